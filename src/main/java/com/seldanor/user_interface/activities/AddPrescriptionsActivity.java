/*
 * Shows a prescription form for one patient and sends it to the web service, either as a new
 * prescription or as an edit of a stored one. onCreate reads the edit flag, patient, prescription
 * and vitals record from the intent and fills the patient fields. In edit mode, getPrescription
 * loads the stored prescription into addedPrescription and the text fields. Submitting first runs
 * isValid and then addPrescription, which picks the add or edit call from the same flag. The
 * vitals record in mData provides the ids for the load and for both submit calls.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.models.PatientVitals;
import com.seldanor.models.Prescriptions;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.DateUtils;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PrescriptionDataResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPrescriptionsActivity extends BaseAppCompatActivity {

    @BindView(R.id.btn_submit)
    XButton btnSubmit;
    @BindView(R.id.txt_dashboard_header)
    XTextView txtDashboardHeader;
    @BindView(R.id.txt_header)
    XTextView txtHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    XEditText etName;
    @BindView(R.id.et_clinic_name)
    XEditText etClinicName;
    @BindView(R.id.tv_dob)
    XTextView tvDob;
    @BindView(R.id.ll_date_of_birth)
    LinearLayout llDateOfBirth;
    @BindView(R.id.et_doctor_name)
    XEditText etDoctorName;
    @BindView(R.id.et_medicine)
    XEditText etMedicine;
    @BindView(R.id.et_iv_fluid)
    XEditText etIvFluid;
    @BindView(R.id.et_diagnosis)
    XEditText etDiagnosis;
    @BindView(R.id.et_comments)
    XEditText etComments;
    @BindView(R.id.et_investigation)
    XEditText etInvestigation;
    @BindView(R.id.et_treatment_undertaken)
    XEditText etTreatmentUndertaken;

    /**
     * addedPrescription holds the server copy loaded in edit mode; its id is needed for the edit
     * call, and it is passed to the report list screen.
     */
    protected Patient patient;
    private boolean isInEditMode = false;
    private Prescriptions prescriptions;
    private Prescriptions addedPrescription;

    @BindView(R.id.btn_view_report)
    XTextView btnViewReport;
    @BindView(R.id.ll_view_prescription_report)
    LinearLayout llViewPrescriptionReport;


    /**
     * mData is the vitals record whose patient_vitals_id and patient_id key every request;
     * onCreate's visibility check is the only place that tests it for null.
     */
    private PatientVitals mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_priscriptions);
        ButterKnife.bind(this);
        isInEditMode = getIntent().getBooleanExtra("key_is_in_edit_mode", false);
        patient = getIntent().getParcelableExtra("key_patient");
        prescriptions = getIntent().getParcelableExtra("key_prescription");
        mData = getIntent().getParcelableExtra("key_patient_vitals");
        setUpToolbarWithBackButton();
        TAG = AddPrescriptionsActivity.class.getSimpleName();
        // The report row is visible only when a vitals record with a valid id was passed in.
        if (mData != null && StringUtils.isValid(mData.getPatient_vitals_id()))
            llViewPrescriptionReport.setVisibility(View.VISIBLE);
        else llViewPrescriptionReport.setVisibility(View.GONE);

        Log.e(TAG, "Add Prescription Activity");
        // In edit mode the text fields are filled later, when the load response arrives, after
        // setUpUiData has already filled the patient fields below.
        if (isInEditMode) {
            updateToolbar(getString(R.string.edit_prescription));
            getPrescription();
        } else
            updateToolbar(getString(R.string.prescriptions));
        setUpUiData();
    }

    private void getPrescription() {
        // When offline this returns with no message, which leaves addedPrescription null, so a
        // later edit submit is refused.
        if (!isNetworkAvailable()) return;
        Callback<PrescriptionDataResponse> callback = new Callback<PrescriptionDataResponse>() {
            @Override
            public void onResponse(Call<PrescriptionDataResponse> call, Response<PrescriptionDataResponse> response) {
                // Progress stops on every response; an unsuccessful reply or a body whose
                // isSuccess is false leaves the fields unchanged without telling the user.
                stopProgress();
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    addedPrescription = response.body().getData();
                    setUpEditData(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<PrescriptionDataResponse> call, Throwable t) {
                stopProgress();
                toast(getString(R.string.ws_failure));
            }
        };
        startProgress(false);
        // The load is keyed by the vitals record's id, not by a prescription id.
        WebServiceHelper.viewPatientPrescription(mData.getPatient_vitals_id()).enqueue(callback);
    }

    private void setUpEditData(Prescriptions data) {
        // Each stored value goes through StringUtils.fromHtml, so markup in it is rendered rather
        // than shown as raw tags.
        etDoctorName.setText(StringUtils.fromHtml(data.getConsultant_name()));
        etMedicine.setText(StringUtils.fromHtml(data.getMedicine()));
        etIvFluid.setText(StringUtils.fromHtml(data.getIv_fluid()));
        etDiagnosis.setText(StringUtils.fromHtml(data.getDiagnosis()));
        etComments.setText(StringUtils.fromHtml(data.getComment()));
        etInvestigation.setText(StringUtils.fromHtml(data.getInvestigation()));
        etTreatmentUndertaken.setText(StringUtils.fromHtml(data.getTreatment_undertaken()));
    }

    private void setUpUiData() {
        // Reads the patient from the intent, so it needs a non-null patient.
        etName.setText(patient.getName());
        etClinicName.setText(patient.getName());
        tvDob.setText(patient.getDob());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invisible, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // When validation fails, the toast from isValid is the only result and nothing is sent.
        if (isValid()) {
            addPrescription();
        }
    }

    /**
     * Checks the fields in a fixed order, stopping at the first one that fails StringUtils.isValid
     * and showing that field's message: if both name and medicine are empty, only validation_name
     * is shown.
     */
    private boolean isValid() {
        String name = etName.getText().toString();
        String clinicName = etClinicName.getText().toString();
        String dob = tvDob.getText().toString();
        String doctorName = etDoctorName.getText().toString();
        String medicine = etMedicine.getText().toString();
        String ivFluid = etIvFluid.getText().toString();
        String diagnosis = etDiagnosis.getText().toString();
        String comments = etComments.getText().toString();
        String investigation = etInvestigation.getText().toString();
        String treatmentUndertaken = etTreatmentUndertaken.getText().toString();
        if (!StringUtils.isValid(name)) {
            toast(getString(R.string.validation_name));
            return false;
        }
        if (!StringUtils.isValid(clinicName)) {
            toast(getString(R.string.validation_clinic_name));
            return false;
        }
        if (!StringUtils.isValid(dob)) {
            toast(getString(R.string.validation_date_of_birth));
            return false;
        }
        if (!StringUtils.isValid(doctorName)) {
            toast(getString(R.string.validation_doctor_name));
            return false;
        }
        if (!StringUtils.isValid(medicine)) {
            toast(getString(R.string.validation_medicine));
            return false;
        }
        if (!StringUtils.isValid(ivFluid)) {
            toast(getString(R.string.validation_iv_fluid));
            return false;
        }
        if (!StringUtils.isValid(diagnosis)) {
            toast(getString(R.string.validation_diagnosis));
            return false;
        }
        if (!StringUtils.isValid(comments)) {
            toast(getString(R.string.validation_comments));
            return false;
        }
        if (!StringUtils.isValid(investigation)) {
            toast(getString(R.string.validation_investigation));
            return false;
        }
        if (!StringUtils.isValid(treatmentUndertaken)) {
            toast(getString(R.string.validation_treatment_undertaken));
            return false;
        }
        return true;
    }

    private void addPrescription() {
        // When offline this returns with no message and no progress indicator.
        if (!isNetworkAvailable()) return;
        // An edit needs the id of the prescription loaded by getPrescription, so nothing is sent
        // until that load has succeeded.
        if (isInEditMode && addedPrescription == null) {
            toast(getString(R.string.ws_failure));
            return;
        }
        // Only the seven editable fields are sent; name, clinic and date of birth are validated,
        // but the patient is identified by the ids from mData.
        String doctorName = etDoctorName.getText().toString();
        String medicine = etMedicine.getText().toString();
        String ivFluid = etIvFluid.getText().toString();
        String diagnosis = etDiagnosis.getText().toString();
        String comments = etComments.getText().toString();
        String investigation = etInvestigation.getText().toString();
        String treatmentUndertaken = etTreatmentUndertaken.getText().toString();
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A successful reply shows the server message and opens the main activity; a
                // failed body with a valid message shows that message; anything else shows the
                // generic failure text.
                stopProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        toast(response.body().getMessage());
                        UiHelper.startMainActivity(mActivity, true);

                    } else if (response.body() != null && StringUtils.isValid(response.body().getMessage()))
                        toast(response.body().getMessage());

                    else toast(getString(R.string.ws_failure));
                } else toast(getString(R.string.ws_failure));
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure only hides the progress indicator.
                stopProgress();
            }
        };
        // The timestamp is one second before now: at 12:00:00.500 the formatted date comes from
        // 11:59:59.500; OUTPUT_DATE_FORMAT decides how much of it is sent.
        String date = DateUtils.formatDate(new Date(System.currentTimeMillis() - 1000).getTime(), DateUtils.OUTPUT_DATE_FORMAT);
        startProgress(false);
        // The edit call puts the loaded prescription's id ahead of the same arguments used by the
        // add call.
        if (isInEditMode)
            WebServiceHelper.editVitalsPrescription(addedPrescription.getPrescriptions_id(), mData.getPatient_vitals_id(), mData.getPatient_id(), date, doctorName
                    , medicine, ivFluid, diagnosis, comments, investigation, treatmentUndertaken).enqueue(callback);
        else
            WebServiceHelper.addVitalPrescription(mData.getPatient_vitals_id(), mData.getPatient_id(), date, doctorName
                    , medicine, ivFluid, diagnosis, comments, investigation, treatmentUndertaken).enqueue(callback);
    }


    @OnClick(R.id.btn_view_report)
    public void onViewReportClicked() {
        // addedPrescription is null unless an edit-mode load has succeeded.
        UiHelper.startPrescriptionReportListActivity(mActivity,addedPrescription);
    }
}
