/*
 * Collects the current password, a new password and its confirmation, checks them on the device,
 * then sends the old and new values to the server and closes the screen once the server reports
 * success. A submit click runs isValid first. Only when every check passes does changePassword
 * read the fields, check connectivity, show progress and enqueue the request. The asynchronous
 * callback hides the progress and toasts either the server's message or a generic failure string,
 * so progress started in changePassword is ended by stopProgress on both callback paths.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.StringUtils;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseAppCompatActivity {

    /**
     * These fields are filled in by ChangePasswordActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, and they are null before that call.
     */
    @BindView(R.id.et_old_password)
    XEditText etOldPassword;
    @BindView(R.id.et_new_password)
    XEditText etNewPassword;
    @BindView(R.id.et_confirm_password)
    XEditText etConfirmPassword;
    @BindView(R.id.btn_submit)
    XButton btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        // TAG is assigned here, not declared here, so it is a field inherited from
        // BaseAppCompatActivity that this class's log calls use.
        TAG = ChangePasswordActivity.class.getSimpleName();
        Log.e(TAG, "==== Initialize Change Password ====");

        setUpToolbarWithBackButton();
        updateToolbar(getString(R.string.change_password));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invisible, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        if (isValid()) {
            changePassword();
        }
    }

    private void changePassword() {

        final String oldPassword = etOldPassword.getText().toString();
        final String newPassword = etNewPassword.getText().toString();

        // Returning here comes before startProgress, so an offline attempt leaves no progress
        // indicator showing and sends no request.
        if (!isNetworkAvailable()) {
            return;
        }

        Callback<BaseResponse> callback = new Callback<BaseResponse>() {

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                stopProgress();
                // There are three outcomes. An HTTP 2xx whose body reports success shows the
                // server message and closes the screen. A 2xx with a failed body shows that body's
                // message when StringUtils.isValid accepts it, keeping the screen open. Anything
                // else, including a non-2xx status or a null body, shows ws_failure.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        toast(response.body().getMessage());
                        finish();
                    } else if ((response.body() != null && StringUtils.isValid(response.body().getMessage()))) {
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
        WebServiceHelper.changePassword(oldPassword, newPassword).enqueue(callback);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing exactly one toast. For
     * example, with old "a", new "b1" and confirm "b2", the first three checks pass and the
     * mismatch check shows validation_confirm_password.
     */
    private boolean isValid() {
        String oldPassword = etOldPassword.getText().toString();
        String newPassword = etNewPassword.getText().toString();
        String confirmNewPassword = etConfirmPassword.getText().toString();
        if (!StringUtils.isValid(oldPassword)) {
            toast(getString(R.string.validation_old_password));
            return false;
        } else if (!StringUtils.isValid(newPassword)) {
            toast(getString(R.string.validation_new_password));
            return false;
        } else if (!StringUtils.isValid(confirmNewPassword)) {
            toast(getString(R.string.validation_confirm_password_change));
            return false;
        } else if (!StringUtils.equals(newPassword, confirmNewPassword)) {
            toast(getString(R.string.validation_confirm_password));
            return false;
        }
        return true;
    }
}
