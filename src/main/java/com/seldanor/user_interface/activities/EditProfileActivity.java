/*
 * Lets the user edit a doctor profile. It fills the form from App.getUser_2(), loads the
 * medical-condition and speciality choices from two server calls, lets the user pick and crop a
 * new photo, and submits everything in one update request. Loading is chained: the required-data
 * response fills the medical-condition spinner and the text fields, and only then is the
 * speciality list requested and its spinner filled. The spinner listeners copy the chosen ids into
 * medicalConditionId and SpecialityId, and the image flow leaves a multipart upload in part. On
 * submit, isValid and callUpdateProfile read these fields, and a successful update stores the
 * returned user and closes the screen.
 */
package com.seldanor.user_interface.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.models.Specilist;
import com.seldanor.models.User;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.BitmapLoader;
import com.seldanor.utilities.FontCache;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XEditText;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.PatientRequiredDataResponse;
import com.seldanor.web_services.responses.SpecilistResponce;
import com.seldanor.web_services.responses.UserResponse;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;

public class EditProfileActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.iv_edit_image)
    ImageView ivEditImage;
    @BindView(R.id.et_doctor_name)
    XEditText etDoctorName;
    @BindView(R.id.et_dob)
    XEditText etDob;
    @BindView(R.id.et_qualification)
    XEditText etQualification;
    @BindView(R.id.et_degree)
    XEditText etDegree;
    @BindView(R.id.et_doc_reg_no)
    XEditText etDocRegNo;
    @BindView(R.id.et_experience)
    XEditText etExperience;
    @BindView(R.id.et_contact_number)
    XEditText etContactNumber;
    @BindView(R.id.et_email)
    XEditText etEmail;
    @BindView(R.id.sp_medical_condition)
    AppCompatSpinner spMedicalCondition;
    @BindView(R.id.sp_speciality_id)
    AppCompatSpinner spSpecialityId;
    /**
     * Holds the last successful required-data response and is null until it arrives. Both
     * setGeneralData and the medical-condition listener index into its condition list, so a
     * spinner position is the same as a position in that list.
     */
    private PatientRequiredDataResponse mGeneralRequireDataResponse;
    /**
     * The profile picture upload passed to updateProfile. It stays null until an image has been
     * processed, and each new image replaces it.
     */
    private MultipartBody.Part part;
    /**
     * Target file of the square crop. It is assigned before the crop screen starts, so the
     * crop-result branch of onActivityResult can read it back.
     */
    private File croppedFile;
    private Uri outputFileUri;
    /**
     * Speciality list from the server. A good response replaces it as a whole, and spinner
     * positions map one to one onto it.
     */
    List<Specilist> specilists =new ArrayList<>();


    /**
     * Id chosen in the speciality spinner, kept as text. It stays empty until a selection happens,
     * and isValid rejects the empty value.
     */
    private String SpecialityId = "";
    /**
     * Id chosen in the medical-condition spinner. It stays empty until the first selection, and
     * isValid rejects the empty value.
     */
    private String medicalConditionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        // The crop screen writes into croppedFile, and this screen can be recreated meanwhile.
        if (savedInstanceState != null) croppedFile = (File) savedInstanceState.getSerializable("cropped_file");
        TAG = EditProfileActivity.class.getSimpleName();
        Log.e(TAG, "Initialize The Edit Profile Screen ");
        setUpToolbarWithBackButton();
        updateToolbar(getString(R.string.edit_profile));
        // Starts the chained loading. The listeners below are attached before any response can
        // arrive, because Retrofit runs enqueued callbacks later on the main thread.
        getPatientRequireData();
        spMedicalCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Child 0 is the view the closed spinner shows, so restyling it gives the selection
            // white text at size 12 in the regular font. The position indexes the same list
            // setGeneralData built the adapter from; for example, position 2 picks the third
            // condition's id.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int medicalConditionsIndex, long l) {
        ((TextView)adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(mActivity,R.color.white));
        ((TextView)adapterView.getChildAt(0)).setTextSize(12);
                ((TextView)adapterView.getChildAt(0)).setTypeface(FontCache.getTypeface(getString(R.string.font_regular),mActivity));
                                medicalConditionId = mGeneralRequireDataResponse.getData().getMedical_condition().get(medicalConditionsIndex).getMedical_condition_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spSpecialityId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Applies the same restyling as the listener above. Appending "" turns the id of the
            // speciality at this position into its text form, which becomes SpecialityId.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView)adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(mActivity,R.color.white));
                ((TextView)adapterView.getChildAt(0)).setTextSize(12);
                ((TextView)adapterView.getChildAt(0)).setTypeface(FontCache.getTypeface(getString(R.string.font_regular),mActivity));
                                SpecialityId = specilists.get(i).getSpecialityId()+"";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same key that onCreate reads back, so both places must keep
        // "cropped_file".
        super.onSaveInstanceState(outState);
        outState.putSerializable("cropped_file", croppedFile);
    }

    /**
     * Copies the stored user's fields into the form and loads the photo. It must run after
     * setGeneralData, because setSelection below needs the medical-condition adapter already in
     * place.
     */
    private void setUpUiData() {
        User user = App.getUser_2();
        etDoctorName.setText(user.getDr_name());
        etDegree.setText(user.getDegree_taken());
        etDocRegNo.setText(user.getDoctor_reg_no());
        etExperience.setText(user.getExperience());
        etDob.setText(user.getDob());
        etQualification.setText(user.getQualification());
        etEmail.setText(user.getEmail());
        etContactNumber.setText(user.getContact());
        // Picasso resizes the image to half the device width, and a height of 0 keeps the aspect
        // ratio. Without a usable picture URL, the placeholder itself is loaded.
        if (StringUtils.isValid(user.getProfile_pic()))
            Picasso.with(mActivity).load(user.getProfile_pic()).placeholder(R.drawable.user_placeholder).resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(ivImage);
        else
            Picasso.with(mActivity).load(R.drawable.user_placeholder).resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(ivImage);

        // Finds the position whose id matches the user's stored condition. For example, a stored
        // id "3" checked against ids "1", "3", "5" selects position 1; with no match, position 0
        // stays selected.
        int medicalCondition = 0;
        for (int i = 0; i < mGeneralRequireDataResponse.getData().getMedical_condition().size(); i++) {
            if (StringUtils.equals(App.getUser_2().getMedical_condition_id(),
                    mGeneralRequireDataResponse.getData().getMedical_condition().get(i).getMedical_condition_id())) {
                medicalCondition = i;
                  break;
            }
        }
        // The listener set in onCreate then records this position's id in medicalConditionId, so
        // an unchanged form can still pass isValid.
        spMedicalCondition.setSelection(medicalCondition);
    }

    /* Server call for getting the patient required data*/
    private void getPatientRequireData() {
        //nothing to do if internet not available
        if (!isNetworkAvailable())
            return;

        // Only a successful HTTP status with a body whose success flag is set fills the screen.
        // Any other outcome just hides the progress, so the spinners stay empty and isValid fails
        // on submit.
        Callback<PatientRequiredDataResponse> getResponseCallbacks = new Callback<PatientRequiredDataResponse>() {
            @Override
            public void onResponse(Call<PatientRequiredDataResponse> call, retrofit2.Response<PatientRequiredDataResponse> response) {
                stopProgress();
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    mGeneralRequireDataResponse = response.body();
                    // The order matters: the adapter must exist before setUpUiData selects in it,
                    // and the speciality request starts only after this one has finished.
                    setGeneralData();
                    setUpUiData();
                    getSpecilistRequireData();
                }
            }

            @Override
            public void onFailure(Call<PatientRequiredDataResponse> call, Throwable t) {
                stopProgress();
            }
        };
        // Either callback hides this progress. The speciality call then shows its own progress
        // after this one has been hidden.
        startProgress(false);
        WebServiceHelper.getPatientRequireData().enqueue(getResponseCallbacks);

    }


    /**
     * Second step of loading, reached only from a good required-data response. On success the
     * returned list replaces specilists and fills the speciality spinner; otherwise the spinner
     * stays empty.
     */
    private void getSpecilistRequireData() {
        //nothing to do if internet not available
        if (!isNetworkAvailable())
            return;

        Callback<SpecilistResponce> getResponseCallbacks = new Callback<SpecilistResponce>() {
            @Override
            public void onResponse(Call<SpecilistResponce> call, retrofit2.Response<SpecilistResponce> response) {
                stopProgress();
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                  // The new list replaces the field before setSpecialistData reads it. A body
                  // whose status is false leaves the previous list in place.
                  specilists= response.body().getData();
                  setSpecialistData();
                }
            }

            @Override
            public void onFailure(Call<SpecilistResponce> call, Throwable t) {
                stopProgress();
            }
        };
        startProgress(false);
        WebServiceHelper.getSpecilist().enqueue(getResponseCallbacks);

    }
    /**
     * Builds the medical-condition spinner from the titles in server order, so adapter positions
     * match the list the listener indexes.
     */
    private void setGeneralData() {
        ArrayList<String> medical_condition = new ArrayList<>();
        for (int i = 0; i < mGeneralRequireDataResponse.getData().getMedical_condition().size(); i++) {
            medical_condition.add(mGeneralRequireDataResponse.getData().getMedical_condition().get(i).getTitle());
        }

        ArrayAdapter<String> dataAdapterMedicalCondition =
                new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, medical_condition);
        spMedicalCondition.setAdapter(dataAdapterMedicalCondition);
    }
    /**
     * Fills the speciality spinner from specilists in the same order, then selects the user's
     * current speciality.
     */
    private void setSpecialistData(){
     ArrayList<String> specilistsName = new ArrayList<>();
        for (int i = 0; i < specilists.size(); i++) {
            specilistsName.add(specilists.get(i).getTitle());
        }

        ArrayAdapter<String> dataAdapterSpeciality =
                new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, specilistsName);
        spSpecialityId.setAdapter(dataAdapterSpeciality);
        // Matches the user's stored speciality against each entry's title, not an id. With
        // no match, position 0 is selected.
        int speciality = 0;
        for (int i = 0; i <specilists.size(); i++) {
            if (StringUtils.equals(App.getUser_2().getSpeciality(),
                    specilists.get(i).getTitle())) {
                speciality = i;
                 break;
            }
        }
        // As with the medical condition, the listener records this entry's id into SpecialityId.
        spSpecialityId.setSelection(speciality);

    }


    //Initiate Options Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invisible, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Opens the picker at once when all three permissions are held. Otherwise it asks for them,
     * and onRequestPermissionsResult opens the picker once they are granted.
     */
    @OnClick(R.id.iv_edit_image)
    public void onEditImageClicked() {
        if (isCameraAndGalleryPermissionGranted()) {
            selectImage();
        } else
            requestCameraAndGalleryPermission(ivImage);
    }

    protected boolean isCameraAndGalleryPermissionGranted() {
        // Read storage, write storage and camera must all be granted; if any one is missing, the
        // method returns false.
        int permissionReadStorage = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteStorage = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        return (permissionReadStorage == PackageManager.PERMISSION_GRANTED) && (permissionWriteStorage == PackageManager.PERMISSION_GRANTED)
                && (permissionCamera == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Shows the rationale if any of the three permissions needs one. The request code must match
     * the check in onRequestPermissionsResult.
     */
    protected void requestCameraAndGalleryPermission(View view) {
        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
            // Display a message if the user has denied the permission previously.

            // Display a SnackBar with a button to request the missing permission.
            Snackbar.make(view, R.string.permission_storage_camera_rationale,
                    Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request the permission.
                    ActivityCompat.requestPermissions(mActivity,
                            AppConstants.PERMISSIONS_GALLERY_AND_CAMERA,
                            AppConstants.REQUEST_CAMERA_AND_GALLERY);
                }
            }).show();
        } else {
            // Permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(mActivity, AppConstants.PERMISSIONS_GALLERY_AND_CAMERA,
                    AppConstants.REQUEST_CAMERA_AND_GALLERY);
        }

    }

    /**
     * Shows a bottom-sheet picker with the camera tile and without the gallery tile. The picked
     * image is cropped square into a new file, and the crop result comes back to onActivityResult
     * under Crop.REQUEST_CROP.
     */
    private void selectImage() {

        final TedBottomPicker tedBottomPicker = new TedBottomPicker.Builder(mActivity)
                .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                    @Override
                    public void onImageSelected(Uri uri) {
                        // croppedFile is set before the crop starts, so the result handler and
                        // onSaveInstanceState both see the file the crop writes.
                        croppedFile = Helper.getOutputMediaFile();
                        Uri dest = Uri.fromFile(croppedFile);
                        Crop.of(uri, dest).asSquare().start(mActivity);
                    }
                })
                .setPeekHeight(600)
                .showTitle(true)
                .setTitle(R.string.select_from_gallery)
                .setCompleteButtonText(R.string.done)
                .setEmptySelectionText(R.string.select_images)
                .showCameraTile(true)
                .showGalleryTile(false)
                .create();

        tedBottomPicker.show(getSupportFragmentManager());

    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera-and-storage request is handled here. With an empty grantResults the loop
        // never runs and allGranted stays true, so selectImage runs.
        if (requestCode == AppConstants.REQUEST_CAMERA_AND_GALLERY) {
            {
                // Received result for the storage and camera permissions.
                // Check if all requested permissions have been granted
                boolean allGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {

                    // When everything is granted, the flow continues to the picker just as the
                    // edit click would have.
                    selectImage();

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                    // A denial goes back to the rationale snackbar, anchored on ivEditImage. After
                    // "don't ask again" no rationale is due, and asking again would be refused at once.
                    requestCameraAndGalleryPermission(ivEditImage);
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled pick or crop keeps the previous part
        // and preview.
        if (resultCode == RESULT_OK) {

            // if we are here, everything processed successfully.
            if (requestCode == 100) {

                // Reads the file at outputFileUri, downsamples it, rotates it by the angle
                // Helper.getImageAngle reports, and re-encodes it into part. Any exception is
                // printed, and part keeps its old value.
                if (outputFileUri != null) {
                    final String path;
                    try {
                        path = outputFileUri.getPath();
                        Log.e("selectedImagePath", "" + path);
                        Bitmap resizedBitmap = BitmapLoader.downSampleBitmap(path);
                        int rotationAngle = Helper.getImageAngle(path);
                        resizedBitmap = Helper.rotateImage(resizedBitmap, rotationAngle);
                        part = createPartImageFromBitmap(resizedBitmap, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else if (requestCode == 200) {
                // Decodes the image the returned intent points at and turns it into the upload. A
                // null bitmap shows a toast and keeps the previous part.
                if (data != null) {
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        if (bitmap == null) toast("Not Valid Image");
                        else {
                            part = createPartImageFromBitmap(bitmap, true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                //crop image
                Helper.resetImageIfRotatedAndOverwrite(croppedFile);

                // The rotation reset runs first, so the preview below and the upload both use the
                // corrected file. OkHttp reads a File body when the request is written, not at
                // this point.
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/*"), croppedFile);
                Picasso.with(mActivity).load(croppedFile).resize(UiHelper.getDeviceWidthInPercentage(50), 0).placeholder(R.drawable.user_placeholder).into(ivImage);

                // The form field is named "file" and carries the cropped file's own name.
                part = MultipartBody.Part.createFormData("file", croppedFile.getName(), requestFile);


            }

        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 90 and writes it to a new file in external storage,
     * named by the current millisecond count plus ".jpg". It then previews the file at 30% of the
     * device width and wraps it as the "file" form part. Any IO failure is printed and null is
     * returned, and the callers store that null into part.
     */
    public MultipartBody.Part createPartImageFromBitmap(Bitmap bitmap, boolean isVideo) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        MultipartBody.Part part = null;
        File f = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the stream even when the write throws.
                fo.close();
            }
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), f);
            Picasso.with(mActivity).load(f).resize(UiHelper.getDeviceWidthInPercentage(30), 0).placeholder(R.drawable.user_placeholder).into(ivImage);

            part = MultipartBody.Part.createFormData("file", f.getName(), requestFile);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return part;

    }


    /**
     * Checks the fields in form order and stops at the first one StringUtils.isValid rejects, so
     * only one message shows per tap; the two spinner ids are checked last. etDocRegNo is not
     * among the checks.
     */
    private boolean isValid() {
        String doctorName = etDoctorName.getText().toString();
        String dob = etDob.getText().toString();
        String qualification = etQualification.getText().toString();
        String degree = etDegree.getText().toString();
        String experience = etExperience.getText().toString();
        String contactNumber = etContactNumber.getText().toString();
        String email = etEmail.getText().toString();


        // Example: with the name and date of birth filled but the qualification empty, only the
        // qualification message shows.
        if (!StringUtils.isValid(doctorName)) {
            toast(getString(R.string.validation_doctor_name));
            return false;
        } else if (!StringUtils.isValid(dob)) {
            toast(getString(R.string.validation_date_of_birth));
            return false;
        } else if (!StringUtils.isValid(qualification)) {
            toast(getString(R.string.validation_qualification));
            return false;
        } else if (!StringUtils.isValid(degree)) {
            toast(getString(R.string.validation_degree));
            return false;
        } else if (!StringUtils.isValid(experience)) {
            toast(getString(R.string.validation_experience));
            return false;
        }
        else if (!StringUtils.isValid(contactNumber)) {
            toast(getString(R.string.validation_mobile));
            return false;
        } else if (!StringUtils.isValid(email)) {
            toast(getString(R.string.validation_email));
            return false;
        } else if (!StringUtils.isValid(medicalConditionId)) {
            toast(getString(R.string.validation_select_medical_condition));
            return false;
        } else if (!StringUtils.isValid(SpecialityId)) {
            toast(getString(R.string.validation_select_Speciality));
            return false;
        }

        return true;
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitButtonClicked() {
        // Sends the update only when every check passes; otherwise isValid has already shown the
        // reason.
        if (isValid()) callUpdateProfile();
    }

    private void callUpdateProfile() {
        String doctorName = etDoctorName.getText().toString();
        String dob = etDob.getText().toString();
        String qualification = etQualification.getText().toString();
        String degree = etDegree.getText().toString();
        String experience = etExperience.getText().toString();

        // Sends the selected speciality title as text. isValid requires SpecialityId, which only a
        // selection sets, so the spinner has an item here.
        String speciality = spSpecialityId.getSelectedItem().toString();
        String contactNumber = etContactNumber.getText().toString();
        String email = etEmail.getText().toString();

        // Reads the form first, then returns before any progress is shown when the network is
        // unavailable.
        if (!isNetworkAvailable()) return;

        // When the success flag is set, the callback stores the returned user, shows the server's
        // message and closes the screen. When the flag is not set, it shows the server's message
        // if there is one; every other outcome shows the generic failure text.
        Callback<UserResponse> updateProfileResponseCallback = new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, retrofit2.Response<UserResponse> response) {
                stopProgress();
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        App.setUser(response.body().getUser());
                        toast(response.body().getMessage());
                        finish();
                    } else if (response.body() != null && StringUtils.isValid(response.body().getMessage())) {
                        toast(response.body().getMessage());
                    } else
                        toast(getString(R.string.ws_failure));
                } else {
                    toast(getString(R.string.ws_failure));

                }

            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                stopProgress();
                toast(getString(R.string.ws_failure));
            }
        };


        startProgress(false);
        // Both the speciality title and SpecialityId are sent. The registration number comes from
        // the stored user rather than from etDocRegNo, and part is null when no new image was
        // chosen.
        WebServiceHelper.updateProfile(doctorName, dob, qualification, speciality, degree, App.getUser_2().getDoctor_reg_no(), experience, contactNumber, email,
                medicalConditionId,SpecialityId, part).enqueue(updateProfileResponseCallback);
    }
}
