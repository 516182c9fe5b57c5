/*
 * Shows one patient's details read-only in a form and lets the user start a video or audio call to
 * that patient. The patient comes from the launching intent. onCreate fetches that patient's
 * details, a successful reply then fetches the specialist list, and only that second reply fills
 * the fields. The two requests run one after the other, so setDetailsData always has both
 * patientDetails and specilists set. The call icon opens a popup whose two items start the
 * matching call screen through UiHelper.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.Specilist;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PatientDetailsResponce;
import com.seldanor.web_services.responses.SpecilistResponce;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientDetails extends BaseAppCompatActivity {

    @BindView(R.id.txt_dashboard_header)
    XTextView txtDashboardHeader;
    @BindView(R.id.txt_header)
    XTextView txtHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_weight)
    XEditText etWeight;
    @BindView(R.id.et_height)
    XEditText etHeight;
    @BindView(R.id.et_gender)
    XEditText etGender;
    @BindView(R.id.et_age)
    XEditText etAge;
    @BindView(R.id.et_blood_sugar)
    XEditText etBloodSugar;
    @BindView(R.id.et_blood_pressure)
    XEditText etBloodPressure;
    @BindView(R.id.et_patient_medical_condition)
    XEditText etPatientMedicalCondition;
    @BindView(R.id.et_patient_address)
    XEditText etPatientAddress;
    @BindView(R.id.et_patient_history)
    XEditText etPatientHistory;
    @BindView(R.id.et_patient_symptoms)
    XEditText etPatientSymptoms;
    @BindView(R.id.et_name)
    XEditText etName;
    @BindView(R.id.call)
    ImageView call;


    /**
     * The patient passed in the intent under key_patient; it supplies the id for both the details
     * request and the call.
     */
    Patient mData;
    /**
     * Set by the details reply and read by setDetailsData; the name is fully qualified because
     * this activity is itself called PatientDetails.
     */
    com.seldanor.models.PatientDetails patientDetails;
    /**
     * Starts empty and is replaced wholesale by the list in the specialist reply.
     */
    List<Specilist> specilists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_details);
        ButterKnife.bind(this);

        /**
         * setup toolbar
         */
        setUpToolbarWithBackButton();
        /**
         * set toolbar
         */
        updateToolbar(getString(R.string.patient_detailes));

        // The intent must carry a Patient under key_patient, because getPatientDetails reads its
        // id straight away and a missing extra fails there.
        mData = getIntent().getParcelableExtra("key_patient");
        getPatientDetails();

    }

    private void getPatientDetails() {
        Callback<PatientDetailsResponce> callback = new Callback<PatientDetailsResponce>() {
            @Override
            public void onResponse(Call<PatientDetailsResponce> call, Response<PatientDetailsResponce> response) {
                // Progress is stopped here before getSpecilistRequireData starts its own, so the
                // indicator goes off briefly between the two requests.
                stopProgress();
                if (response.isSuccessful()) {
                    // A reply that is not HTTP-successful or has a false status only stops
                    // progress; the fields stay empty and no toast appears.
                    if (response.body() != null && response.body().getStatus()) {
                        patientDetails = response.body().getData();
                        getSpecilistRequireData();
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientDetailsResponce> call, Throwable t) {
                stopProgress();
                toast(getString(R.string.ws_failure));
                Log.e("error: ", String.valueOf(t));
            }
        };

        // With no network the details request is not sent, so the specialist request never follows
        // and the fields stay empty.
        if (!isNetworkAvailable()) {
            return;
        }

        startProgress(false);
        WebServiceHelper.getPatientDetails(mData.getPatient_id()).enqueue(callback);
    }

    private void setDetailsData() {
        String name, weight, height, age,
                patientAddress, patientHistory, patientSymptoms, genderType, checkBloodSugar, checkBloodPressure;

        // A text field becomes N/A only when it is exactly empty; the values are read without a
        // null check, so the reply must provide them.
        name = patientDetails.getName().equalsIgnoreCase("") ? "N/A" : patientDetails.getName();
        // The int part of each number is compared with 0 to choose N/A, while toString shows the
        // value unchanged.
        weight = (patientDetails.getWeight().intValue() == 0) ? "N/A" : patientDetails.getWeight().toString();
        height = (patientDetails.getHeight().intValue() == 0) ? "N/A" : patientDetails.getHeight().toString();
        age = (patientDetails.getAge().intValue() == 0) ? "N/A" : patientDetails.getAge().toString();
        patientAddress = patientDetails.getAddress().equalsIgnoreCase("") ? "N/A" : patientDetails.getAddress();
        patientHistory = patientDetails.getHistory().equalsIgnoreCase("") ? "N/A" : patientDetails.getHistory();
        patientSymptoms = patientDetails.getSymptoms().equalsIgnoreCase("") ? "N/A" : patientDetails.getSymptoms();


        genderType = "N/A";
        // Gender ids 1, 2 and 3 give Male, Female and Other; any other id, such as 0, leaves N/A.
        if (patientDetails.getGenderId().intValue() == 1) {
            genderType = "Male";
        } else if (patientDetails.getGenderId().intValue() == 2) {
            genderType = "Female";
        } else if (patientDetails.getGenderId().intValue() == 3) {
            genderType = "Other";
        }

        checkBloodSugar = "N/A";
        // Sugar and blood pressure are flags: 1 gives Yes, 0 gives No, and any other value, such
        // as 2, stays N/A.
        if (patientDetails.getSugar().intValue() == 1) {
            checkBloodSugar = "Yes";
        } else if (patientDetails.getSugar().intValue() == 0) {
            checkBloodSugar = "No";
        }

        checkBloodPressure = "N/A";
        if (patientDetails.getBloodPressure().intValue() == 1) {
            checkBloodPressure = "Yes";
        } else if (patientDetails.getBloodPressure().intValue() == 0) {
            checkBloodPressure = "No";
        }

        // the specialist list is searched for the entry with the patient's speciality id
        String specialityTitle = "N/A";
        // The title falls back to "N/A" when it is null or empty, or no entry has the id.
        for (Specilist specilist : specilists) {
            // The loop does not stop on a match, so when several entries share the id, the last
            // one with a non-empty title is shown.
            if (patientDetails.getSpecialityId().equals(specilist.getSpecialityId()) && specilist.getTitle() != null &&
                    !specilist.getTitle().equalsIgnoreCase("")) {

                specialityTitle = specilist.getTitle();
            }
        }

        etName.setText(name);
        etWeight.setText(weight);
        etHeight.setText(height);
        etAge.setText(age);
        etGender.setText(genderType);
        etBloodSugar.setText(checkBloodSugar);
        etBloodPressure.setText(checkBloodPressure);
        // The medical condition field shows the speciality title found above.
        etPatientMedicalCondition.setText(specialityTitle);
        etPatientAddress.setText(patientAddress);
        etPatientHistory.setText(patientHistory);
        etPatientSymptoms.setText(patientSymptoms);

    }


    private void getSpecilistRequireData() {
        Callback<SpecilistResponce> callback = new Callback<SpecilistResponce>() {
            @Override
            public void onResponse(Call<SpecilistResponce> call, Response<SpecilistResponce> response) {
                stopProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus()) {
                        specilists = response.body().getData();
                        setDetailsData();
                    }
                }
            }

            @Override
            public void onFailure(Call<SpecilistResponce> call, Throwable t) {
                // A failed specialist request leaves the fields unfilled and says so.
                stopProgress();
                toast(getString(R.string.ws_failure));
            }
        };

        if (!isNetworkAvailable()) {
            return;
        }

        startProgress(false);
        WebServiceHelper.getSpecilist().enqueue(callback);
    }

    @OnClick(R.id.call)
    public void onViewClicked(View view) {
        // Only the call icon is bound to this handler, so the check passes for every click that
        // reaches it.
        if (view.getId() == R.id.call) {
            showDialogOfTheCall(mData,view);
        }
    }

    private void showDialogOfTheCall(final Patient patient, View view) {
        // The popup is anchored to the tapped icon and filled from menu_popup; its video and audio
        // items map to call types "1" and "2".
        PopupMenu popup = new PopupMenu(mActivity, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_video_call:
                        Log.e(TAG, "Video Call");
                        startCall(patient.getPatient_id(), "1", patient);
                        break;
                    case R.id.action_audio_call:
                        Log.e(TAG, "Audio Call");
                        startCall(patient.getPatient_id(), "2", patient);
                        break;
                }
                // Returning true marks every item as handled, including ids the switch does not
                // match.
                return true;
            }
        });
        popup.inflate(R.menu.menu_popup);
        popup.show();
    }

    /**
     * Starts a call with the given patient.
     *
     * @param id       id of the patient
     * @param callType "1" for a video call, anything else for an audio call
     * @param patient  the patient to call
     */
    private void startCall(String id, String callType, Patient patient) {

        // Both screens receive the id from patient, together with the call type and the role
        // string "patient".
        if (callType.equalsIgnoreCase("1")) {
            UiHelper.startTokBoxMainActivity(mActivity, patient.getPatient_id(), callType, "patient");
        } else {
            UiHelper.startTokBoxAudioActivity(mActivity, patient.getPatient_id(), callType, "patient");
        }
    }
}
