/*
 * Runs the doctor sign-up screen. It collects profile fields, a date of birth, an optional cropped
 * photo and two spinner choices, checks them in isValid, and posts everything as one multipart
 * sign-up request. On creation it fetches medical conditions and, only after that succeeds,
 * specialists; each list fills a spinner, and the spinner listeners turn the selected position
 * back into an id stored in medicalConditionId or SpecialityId. The photo path runs from a tap
 * through the permission check, the bottom picker, the crop screen and onActivityResult, which
 * builds the shared field part that callSignUpApi sends. A successful sign-up stores the returned
 * user in App and opens the verification screen.
 */
package com.seldanor.user_interface.activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.models.Specilist;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.BitmapLoader;
import com.seldanor.utilities.FontCache;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited members for mActivity, toast, isNetworkAvailable and the
 * startProgress/stopProgress pair that each network call here opens and closes.
 */
public class SignUpActivity extends BaseAppCompatActivity {

    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.iv_edit_profile_pic)
    ImageView ivEditProfilePic;
    @BindView(R.id.et_doctor_name)
    XEditText etDoctorName;
    @BindView(R.id.tv_dob)
    XTextView tvDob;
    @BindView(R.id.ll_date_of_birth)
    LinearLayout llDateOfBirth;
    @BindView(R.id.et_qualifiacation)
    XEditText etQualifiacation;
    @BindView(R.id.et_degree)
    XEditText etDegree;
    @BindView(R.id.et_doctor_reg_no)
    XEditText etDoctorRegNo;
    @BindView(R.id.et_experience)
    XEditText etExperience;
    @BindView(R.id.sp_speciality_id)
    AppCompatSpinner spSpecialityId;
    @BindView(R.id.et_contact_number)
    XEditText etContactNumber;
    @BindView(R.id.et_email)
    XEditText etEmail;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.et_confirm_password)
    XEditText etConfirmPassword;
    @BindView(R.id.sp_medical_condition)
    AppCompatSpinner spMedicalCondition;
    @BindView(R.id.btn_registration)
    XButton btnRegistration;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Read only by the request code 100 branch of onActivityResult, which treats its path as an
     * image file to load, downsample and rotate.
     */
    private Uri outputFileUri;
    /**
     * Target file for the crop screen. selectImage sets it before the crop starts, and the crop
     * branch of onActivityResult reads, previews and uploads it.
     */
    private File croppedFile;
    /**
     * Image form part sent with sign-up. It stays null until a photo result is processed, and
     * callSignUpApi passes it unchanged to getSignUpCall, so a sign-up without a photo passes
     * null.
     */
    private MultipartBody.Part part;


    /**
     * Set only when the first data fetch succeeds. The medical condition listener indexes its list
     * by spinner position, which works because setGeneralData built the adapter from the same list
     * in the same order.
     */
    private PatientRequiredDataResponse mGeneralRequireDataResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        // The crop screen writes into croppedFile, and this screen can be recreated meanwhile.
        if (savedInstanceState != null) croppedFile = (File) savedInstanceState.getSerializable("cropped_file");
        // Stores the pick in myCalendar so the next dialog opens on it. monthOfYear is zero-based
        // like Calendar.MONTH, so year 1990, month 0, day 5 becomes "1990-01-05". That text in
        // tvDob is what isValid checks and callSignUpApi sends.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Log.e("date", "" + sdf.format(myCalendar.getTime()));
                tvDob.setText(sdf.format(myCalendar.getTime()));
            }

        };
        // Restyles the closed spinner's visible view, child 0, on each selection, then maps the
        // position to that row's medical condition id. Setting an adapter makes the spinner select
        // position 0, so the first entry's id is filled in without user action.
        spMedicalCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                ((TextView) parent.getChildAt(0)).setTextSize(12);
                ((TextView) parent.getChildAt(0)).setTypeface(FontCache.getTypeface(getString(R.string.font_regular), mActivity));
                medicalConditionId = mGeneralRequireDataResponse.getData().getMedical_condition().get(position).getMedical_condition_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same styling as the medical spinner. The "" prefix turns the specialist's id into the
        // String kept in SpecialityId.
        spSpecialityId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ((TextView) parent.getChildAt(0)).setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                ((TextView) parent.getChildAt(0)).setTextSize(12);
                ((TextView) parent.getChildAt(0)).setTypeface(FontCache.getTypeface(getString(R.string.font_regular), mActivity));
                SpecialityId = "" + specilists.get(position).getSpecialityId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Starts the chained load: medical conditions first, then specialists from inside its
        // success callback.
        getPatientRequireData();
    }

    /**
     * Saves croppedFile under the same key that onCreate reads back, so a crop result that arrives
     * after recreation still finds its file.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("cropped_file", croppedFile);
    }

    /**
     * Checks each field in a fixed order and returns false at the first failure, so only one toast
     * shows at a time. The two spinner ids come last.
     */
    private boolean isValid() {
        String doctor_name = etDoctorName.getText().toString();
        String date_of_birth = tvDob.getText().toString();
        String qualification = etQualifiacation.getText().toString();
        String degree = etDegree.getText().toString();
        String doctor_reg = etDoctorRegNo.getText().toString();
        String experience = etExperience.getText().toString();
        String contact_number = etContactNumber.getText().toString();
        String email_id = etEmail.getText().toString();
        String medical_condition_id = medicalConditionId;
        String password = etPassword.getText().toString();
        String confirm_password = etConfirmPassword.getText().toString();

        if (!StringUtils.isValid(doctor_name)) {
            toast(getString(R.string.validation_doctor_name));
            return false;
        } else if (!StringUtils.isValid(date_of_birth)) {
            toast(getString(R.string.validation_date_of_birth));
            return false;
        } else if (!StringUtils.isValid(qualification)) {
            toast(getString(R.string.validation_qualification));
            return false;
        } else if (!StringUtils.isValid(degree)) {
            toast(getString(R.string.validation_degree));
            return false;
        } else if (!StringUtils.isValid(doctor_reg)) {
            toast(getString(R.string.validation_doctor_reg_no));
            return false;
        } else if (!StringUtils.isValid(experience)) {
            toast(getString(R.string.validation_experience));
            return false;
        } else if (!StringUtils.isValid(contact_number)) {
            toast(getString(R.string.validation_mobile));
            return false;
        } else if (!StringUtils.isValid(email_id)) {
            toast(getString(R.string.validation_email));
            return false;
        } else if (!StringUtils.isValid(password)) {
            toast(getString(R.string.validation_password));
            return false;
        } else if (!StringUtils.isValid(confirm_password)) {
            toast(getString(R.string.validation_confirm_password_empty));
            return false;
        } else if (!StringUtils.equals(password, confirm_password)) {
            toast(getString(R.string.validation_confirm_password));
            return false;
        } else if (!StringUtils.isValid(medicalConditionId)) {
            toast(getString(R.string.validation_select_medical_condition));
            return false;
        } else if (!StringUtils.isValid(SpecialityId)) {
            toast(getString(R.string.validation_select_Speciality));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the request only when every isValid check passes.
     */
    @OnClick(R.id.btn_registration)
    public void onViewClicked() {
        if (isValid()) {
            callSignUpApi();
        }
    }

    /**
     * Re-reads every field from the views at send time. The network check comes before
     * startProgress, so an offline return leaves no progress indicator open.
     */
    private void callSignUpApi() {
        final String doctor_name = etDoctorName.getText().toString();
        String dob = tvDob.getText().toString();
        String qualification = etQualifiacation.getText().toString();
        String degree = etDegree.getText().toString();
        String doctor_reg = etDoctorRegNo.getText().toString();
        String experience = etExperience.getText().toString();
        // This is the selected row's display text, which is a getTitle value. The numeric id is
        // sent separately as SpecialityId.
        String speciality = spSpecialityId.getSelectedItem().toString();
        String contact_number = etContactNumber.getText().toString();
        String email_id = etEmail.getText().toString();
        String medical_condition_id = medicalConditionId;
        String password = etPassword.getText().toString();
        if (!isNetworkAvailable()) {
            return;
        }
        // Both callbacks call stopProgress first to close the startProgress opened below. On a
        // response there are three outcomes: the body reports success, the body carries a server
        // message, or the generic failure text shows.
        Callback<UserResponse> mSignUpResponseCallback = new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                stopProgress();
                if (response.isSuccessful()) {
                    // The body's own success flag separates a server-side rejection from an HTTP
                    // error. A rejection shows the server's message when it has one.
                    if (response.body() != null && response.body().isSuccess()) {
                        // Stores the user before starting verification. This screen itself stays
                        // open.
                        App.setUser(response.body().getUser());
                        toast(response.body().getMessage());
                        UiHelper.startVerificationActivity(mActivity);

                    } else if (response.body() != null && StringUtils.isValid(response.body().getMessage())) {
                        toast(response.body().getMessage());

                    } else {
                        toast(getString(R.string.ws_failure));
                    }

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

        // Arguments go by position, so this order must match getSignUpCall's parameters. The
        // speciality title and its id SpecialityId are both sent, along with part.
        WebServiceHelper.getSignUpCall(doctor_name, dob, qualification, speciality, degree, doctor_reg, experience,
                contact_number, email_id, medical_condition_id, SpecialityId, password, part).enqueue(mSignUpResponseCallback);

    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }

    /**
     * Builds a new dialog each time, opening on myCalendar, which holds the current date until a
     * date is picked. The max date of one second before now blocks future birth dates.
     */
    @OnClick(R.id.ll_date_of_birth)
    public void onDateOfBirthClicked() {
        dpd = new DatePickerDialog(mActivity, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        dpd.show();
    }

    /**
     * Shared between onDateOfBirthClicked and the date listener so each dialog reopens on the last
     * chosen date.
     */
    private DatePickerDialog dpd;
    DatePickerDialog.OnDateSetListener date;
    private Calendar myCalendar = Calendar.getInstance();

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, writes it to a file in the external
     * storage root named by the current millisecond time, shows it in ivImage at 30 percent of
     * device width, and wraps it as the form part "file". A height of 0 lets Picasso keep the
     * aspect ratio.
     */
    public MultipartBody.Part createPartImageFromBitmap(Bitmap mBitmap, final boolean isProfile) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        File destination = new File(Environment.getExternalStorageDirectory(), "" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            // The boolean result of createNewFile is not checked. The output stream then writes
            // the file whether or not it already existed.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(byteArrayOutputStream.toByteArray());
            } finally {
                fo.close();
            }
            RequestBody imageRequestBody = RequestBody.create(MediaType.parse("image/*"), destination);
            Picasso.with(mActivity).load(destination).resize(UiHelper.getDeviceWidthInPercentage(30), 0).placeholder(R.drawable.user_placeholder).into(ivImage);
            return MultipartBody.Part.createFormData("file", destination.getName(), imageRequestBody);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an I/O exception, so the caller stores null in part.
        return null;
    }

    /**
     * True only when all three permissions are granted. If any one is missing, onEditProfilePic
     * goes to the request path.
     */
    protected boolean isCameraAndGalleryPermissionGranted() {
        return ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * If the system wants a rationale for any of the three permissions, the request waits behind a
     * snackbar's OK action, anchored to the given view. Otherwise it asks at once.
     */
    protected void requestCameraAndGalleryPermission(View view) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
            Snackbar.make(view, R.string.permission_storage_camera_rationale,
                    Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request code must match the check in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(mActivity, AppConstants.PERMISSIONS_GALLERY_AND_CAMERA,
                            AppConstants.REQUEST_CAMERA_AND_GALLERY);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(mActivity, AppConstants.PERMISSIONS_GALLERY_AND_CAMERA,
                    AppConstants.REQUEST_CAMERA_AND_GALLERY);
        }
    }

    /**
     * Tapping the profile image opens the picker directly only when all permissions are already
     * held.
     */
    @OnClick(R.id.iv_image)
    public void onEditProfilePic() {
        if (isCameraAndGalleryPermissionGranted()) {
            selectImage();
        } else {
            requestCameraAndGalleryPermission(ivImage);
        }
    }

    /**
     * Shows a bottom sheet with a camera tile and no gallery tile. Choosing an image starts the
     * square crop and does not build the upload part itself.
     */
    private void selectImage() {

        new TedBottomPicker.Builder(mActivity)
                .setOnImageSelectedListener(new TedBottomPicker.OnImageSelectedListener() {
                    @Override
                    public void onImageSelected(Uri uri) {
                        // Creates a fresh target file for every pick before the crop starts, which
                        // the crop result branch depends on.
                        croppedFile = Helper.getOutputMediaFile();
                        // Crops to a square and writes into croppedFile. The result comes back to
                        // onActivityResult under Crop.REQUEST_CROP.
                        Crop.of(uri, Uri.fromFile(croppedFile)).asSquare().start(mActivity);
                        // here is selected image uri
                    }
                })
                .setPeekHeight(600)
                .showTitle(true)
                .setTitle(R.string.select_from_gallery)
                .setCompleteButtonText(R.string.done)
                .setEmptySelectionText(R.string.select_images)
                .showCameraTile(true)
                .showGalleryTile(false)
                .create()
                .show(getSupportFragmentManager());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied result counts as a refusal and shows the rationale again, unless the user
        // chose "don't ask again", where a request would be refused at once. Only a full grant opens
        // the picker.
        if (requestCode == AppConstants.REQUEST_CAMERA_AND_GALLERY) {
            // Starts true, so an empty grantResults array leaves it true and opens the picker.
            boolean isPermissionGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = false;
                    break;
                }
            }
            if (!isPermissionGranted) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                    // The rationale snackbar here is anchored to ivEditProfilePic, while the first
                    // request anchors it to ivImage.
                    requestCameraAndGalleryPermission(ivEditProfilePic);
                }
            } else {
                selectImage();
            }
        }
    }

    /**
     * Handles only RESULT_OK results. Each of the three request codes ends by replacing part with
     * a new image part.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK) {
            // Request code 100 loads the image at outputFileUri's path, downsamples it, rotates it
            // by the angle Helper.getImageAngle reports, and re-encodes it. Any exception leaves
            // part unchanged.
            if (requestCode == 100) {
                if (outputFileUri != null) {
                    try {
                        String path = outputFileUri.getPath();
                        Log.e("selectedImagePath", "" + path);
                        Bitmap mBitmap = BitmapLoader.downSampleBitmap(path);
                        int angle = Helper.getImageAngle(path);
                        mBitmap = Helper.rotateImage(mBitmap, angle);
                        part = createPartImageFromBitmap(mBitmap, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 200) {
                if (imageReturnedIntent != null) {
                    try {
                        Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageReturnedIntent.getData());
                        if (mBitmap == null) {
                            toast("Not Valid Image");
                        } else {
                            part = createPartImageFromBitmap(mBitmap, true);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Crop.REQUEST_CROP) {
                // Relies on croppedFile having been set in selectImage before the crop started, or
                // restored in onCreate.
                // Rotation is reset in the file itself, so the preview and the upload both read
                // corrected bytes.
                Helper.resetImageIfRotatedAndOverwrite(croppedFile);
                // Uploads the cropped file directly, with no re-encoding, and previews it at 50
                // percent of device width, unlike the 30 percent used by
                // createPartImageFromBitmap.
                RequestBody imageRequestBody = RequestBody.create(MediaType.parse("image/*"), croppedFile);
                Picasso.with(mActivity).load(croppedFile).resize(UiHelper.getDeviceWidthInPercentage(50), 0).placeholder(R.drawable.user_placeholder).into(ivImage);
                part = MultipartBody.Part.createFormData("file", croppedFile.getName(), imageRequestBody);
            }
        }
    }

    /**
     * A successful fetch stores the response, fills the medical spinner and then starts the
     * specialist fetch. Any failure only closes the progress indicator, so neither spinner fills
     * and isValid later rejects the missing selections.
     */
    private void getPatientRequireData() {
        if (!isNetworkAvailable()) {
            return;
        }

        Callback<PatientRequiredDataResponse> mGeneralRequiredDataResponseCallback = new Callback<PatientRequiredDataResponse>() {
            @Override
            public void onResponse(Call<PatientRequiredDataResponse> call, Response<PatientRequiredDataResponse> response) {
                stopProgress();
                // All three conditions must hold before the body is used.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    mGeneralRequireDataResponse = response.body();
                    setGeneralData();
                    getSpecilistRequireData();

                }
            }

            @Override
            public void onFailure(Call<PatientRequiredDataResponse> call, Throwable t) {
                stopProgress();
            }
        };
        startProgress(false);
        WebServiceHelper.getPatientRequireData().enqueue(mGeneralRequiredDataResponseCallback);
    }
    /**
     * Uses getStatus as the success flag. On success it replaces the specilists list that the
     * speciality listener indexes by position.
     */
    private void getSpecilistRequireData() {
        if (!isNetworkAvailable()) {
            return;
        }

        Callback<SpecilistResponce> mSpecilistRequiredDataResponseCallback = new Callback<SpecilistResponce>() {
            @Override
            public void onResponse(Call<SpecilistResponce> call, Response<SpecilistResponce> response) {
                stopProgress();
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    specilists = response.body().getData();
                    setSpecialistData();


                }
            }

            @Override
            public void onFailure(Call<SpecilistResponce> call, Throwable t) {
                stopProgress();
            }
        };
        // Starts after the first fetch has already called stopProgress, so the two progress
        // indicators never overlap.
        startProgress(false);
        WebServiceHelper.getSpecilist().enqueue(mSpecilistRequiredDataResponseCallback);
    }
    /**
     * Starts as an empty list, so the list is never null before the fetch returns.
     */
    List<Specilist> specilists = new ArrayList<>();

     /**
      * Both start empty and change only in the spinner listeners. isValid checks them with
      * StringUtils.isValid before sign-up.
      */
     private String medicalConditionId = "";
    private String SpecialityId = "";

    /**
     * Collects titles in response order so that spinner position i matches
     * getMedical_condition().get(i) in the listener. The dropdown layout serves both the closed
     * view and the list, which the listener then restyles.
     */
    private void setGeneralData() {
        List<String> medicalConditionList = new ArrayList<>();
        for (int i = 0; i < mGeneralRequireDataResponse.getData().getMedical_condition().size(); i++) {
            medicalConditionList.add(mGeneralRequireDataResponse.getData().getMedical_condition().get(i).getTitle());

        }
        ArrayAdapter<String> medicalConditionAdapter = new ArrayAdapter<>(
                mActivity, android.R.layout.simple_spinner_dropdown_item, medicalConditionList);
        spMedicalCondition.setAdapter(medicalConditionAdapter);


    }
    /**
     * Same as setGeneralData, but for specialists. Position i matches specilists.get(i), which the
     * speciality listener reads to set SpecialityId.
     */
    private void setSpecialistData() {
        List<String> specialistList = new ArrayList<>();
        for (int i = 0; i < specilists.size(); i++) {
            specialistList.add(specilists.get(i).getTitle());

        }
        ArrayAdapter<String> specialistAdapter = new ArrayAdapter<>(
                mActivity, android.R.layout.simple_spinner_dropdown_item, specialistList);
        spSpecialityId.setAdapter(specialistAdapter);


    }

}
