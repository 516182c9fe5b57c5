/*
 * Lets the user create or edit a prescription report made of a name, a description and an optional
 * picked file, and sends it to the server as a multipart request. onCreate reads the intent extras
 * to choose add or edit mode, and in edit mode fills the text fields from the existing report.
 * Tapping the upload area opens a single-file picker. onActivityResult turns the chosen file into
 * the multipart part kept in a field, which the next submit sends. Submit validates both texts,
 * checks the network, shows progress and enqueues the add or edit call. The callback stops
 * progress, shows a toast, and on success returns RESULT_OK and closes the screen.
 */
package com.seldanor.user_interface.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nononsenseapps.filepicker.FilePickerActivity;
import com.nononsenseapps.filepicker.Utils;
import com.seldanor.R;
import com.seldanor.models.Prescriptions;
import com.seldanor.models.PrescriptionsReport;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.StringUtils;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ReportPrescriptionActivity extends BaseAppCompatActivity {

    @BindView(R.id.et_name)
    XEditText etName;
    @BindView(R.id.et_description)
    XEditText etDescription;
    @BindView(R.id.btn_submit)
    XButton btnSubmit;
    @BindView(R.id.tv_file_name)
    XTextView tvFileName;
    @BindView(R.id.ll_selected_file)
    LinearLayout llSelectedFile;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;

    /**
     * Form field "Prescriptionreport[file]" built from the picked file. It stays null until a file
     * is chosen, and whatever it holds at submit time is what gets sent.
     */
    private MultipartBody.Part part;
    private boolean isInEditMode;
    /**
     * The prescription the report belongs to, read from "key_prescription". Its id is sent by both
     * the add and the edit call.
     */
    private Prescriptions mData;
    /**
     * Set only in edit mode. Both fillUiData and the edit call read from it.
     */
    private PrescriptionsReport prescriptionsReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_prescription);

        ButterKnife.bind(this);

        // When the extra is absent this defaults to false, so the screen opens in add mode.
        isInEditMode = getIntent().getBooleanExtra("key_is_in_edit_mode", false);
        mData = getIntent().getParcelableExtra("key_prescription");

        setUpToolbarWithBackButton();
        if (isInEditMode) {
            updateToolbar(getString(R.string.title_edit_report_prescription));
            // Edit mode needs this extra, because fillUiData on the next line uses it straight
            // away.
            prescriptionsReport = getIntent().getParcelableExtra("key_prescription_report");

            fillUiData();
        } else {
            updateToolbar(getString(R.string.title_add_report_prescription));
        }
    }

    private void fillUiData() {
        etName.setText(prescriptionsReport.getName());
        etDescription.setText(prescriptionsReport.getDescription());
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        if (isValid()) {

            addReportPrescription();
        }
    }

    private void addReportPrescription() {
        String name = etName.getText().toString();
        String description = etDescription.getText().toString();

        // When there is no network the method returns before any progress is shown or any call is
        // made.
        if (!isNetworkAvailable()) {
            return;
        }

        retrofit2.Callback<BaseResponse> callback = new retrofit2.Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Progress is stopped first on every response path so the indicator never stays
                // up.
                stopProgress();
                if (response.isSuccessful()) {
                    // Only a body that reports success closes the screen. RESULT_OK is then passed
                    // back to the activity that started this one.
                    if (response.body() != null && response.body().isSuccess()) {
                        toast(response.body().getMessage());

                        setResult(Activity.RESULT_OK);
                        finish();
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
            public void onFailure(Call<BaseResponse> call, Throwable t) {

                stopProgress();
                toast(getString(R.string.ws_failure));
            }
        };

        startProgress(false);
        // The edit call also sends the existing report id. Both calls send the same part, which is
        // null if no file was picked.
        if (isInEditMode) {
            WebServiceHelper.editPrescriptionReport(prescriptionsReport.getPrescription_report_id(), mData.getPrescriptions_id(), name, description, part).enqueue(callback);
        } else {
            WebServiceHelper.addPrescriptionReport(mData.getPrescriptions_id(), name, description, part).enqueue(callback);
        }
    }

    private boolean isValid() {
        String name = etName.getText().toString();
        String description = etDescription.getText().toString();

        // Name is checked before description, so a tap shows at most one validation toast.
        if (!StringUtils.isValid(name)) {
            toast(getString(R.string.validation_name));
            return false;
        }

        if (!StringUtils.isValid(description)) {
            toast(getString(R.string.validation_description));
            return false;
        }

        return true;
    }

    @OnClick(R.id.ll_upload)
    public void onUploadButtonClicked() {
        Intent i = new Intent(mActivity, FilePickerActivity.class);

        i.putExtra(FilePickerActivity.EXTRA_ALLOW_MULTIPLE, false);

        i.putExtra(FilePickerActivity.EXTRA_ALLOW_CREATE_DIR, false);

        i.putExtra(FilePickerActivity.EXTRA_MODE, FilePickerActivity.MODE_FILE);

        // The picker is set to a single file, no new folders and files only, and it starts at the
        // external storage root.
        i.putExtra(FilePickerActivity.EXTRA_START_PATH, Environment.getExternalStorageDirectory().getPath());

        // The result returns to onActivityResult under this same request code.
        startActivityForResult(i, REQUEST_PICK_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_PICK_FILE ties this result to the picker request in onUploadButtonClicked. Other
        // results are left to super.
        if (requestCode == REQUEST_PICK_FILE && resultCode == Activity.RESULT_OK) {
            List<Uri> files = Utils.getSelectedFilesFromResult(data);
            // Multiple selection is off, so one Uri is expected. Each pass overwrites part and the
            // label, so with more than one Uri the last would be kept.
            for (Uri uri : files) {
                File file = Utils.getFileForUri(uri);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                part = MultipartBody.Part.createFormData("Prescriptionreport[file]", file.getName(), requestFile);
                tvFileName.setText(file.getName());

                hideUploadLayout();

                Log.e(TAG, "File : " + file.getAbsolutePath());
            }
        }
    }

    /**
     * Swaps the upload area for the selected-file row. Nothing in this class shows the upload area
     * again.
     */
    private void hideUploadLayout() {
        llSelectedFile.setVisibility(View.VISIBLE);
        llUpload.setVisibility(View.GONE);
    }
}
