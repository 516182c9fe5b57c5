/*
 * Shows a sign-in form and, when the sign-in button is tapped, checks that both fields are filled,
 * then posts the credentials through WebServiceHelper and handles the reply asynchronously. A
 * single click handler routes three views: sign-in, forgot password and sign-up, and the last two
 * just open other screens through UiHelper. A good reply stores the returned user in App and opens
 * the main screen, and every other outcome ends in a toast. Progress is started just before the
 * request and stopped first thing in each callback.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseAppCompatActivity {
    @BindView(R.id.et_email)
    XEditText etEmail;
    @BindView(R.id.et_password)
    XEditText etPassword;
    @BindView(R.id.btn_sign_in)
    XButton btnSignIn;
    @BindView(R.id.tv_forgot_password)
    XTextView tvForgotPassword;
    @BindView(R.id.tv_sign_up)
    XTextView tvSignUp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView because the views are looked up in the layout just
        // set; after it, the five view fields are non-null.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_sign_in, R.id.tv_forgot_password, R.id.tv_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_in:
                // Nothing is sent unless isValid passes, and isValid has already shown its own
                // toast when it fails.
                if (isValid()) {
                    login();
                }
                break;
            case R.id.tv_forgot_password:
                UiHelper.startForgotPasswordActivity(mActivity);
                break;
            case R.id.tv_sign_up:
                UiHelper.startSignUpActivity(mActivity);
                break;
        }
    }

    private void login() {
        // The first field accepts either an email or a mobile number and is sent exactly as typed,
        // untrimmed.
        String emailOrMobileNumber = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        Callback<UserResponse> callback = new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                stopProgress();
                // There are three outcomes: a body flagged successful logs the user in, a body
                // with a usable message shows that message, and anything else, including an HTTP
                // error or an empty body, shows the generic ws_failure text.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        toast(response.body().getMessage());
                        // The user is stored before the main screen starts, so that screen can
                        // already read it from App.
                        App.setUser(response.body().getUser());
                        UiHelper.startMainActivity(mActivity, true);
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

        // With no network the request is not sent and no progress is shown.
        if (!isNetworkAvailable()) {
            return;
        }

        startProgress(false);
        WebServiceHelper.getLoginCall(emailOrMobileNumber, password).enqueue(callback);

    }

    private boolean isValid() {
        String emailOrMobileNumber = etEmail.getText().toString();
        String password = etPassword.getText().toString();

        // Email is checked first, so with both fields empty only the email message appears.
        if (!StringUtils.isValid(emailOrMobileNumber)) {
            toast(getString(R.string.validation_email_mobile_number));
            return false;
        }

        if (!StringUtils.isValid(password)) {
            toast(getString(R.string.validation_password));
            return false;
        }
        return true;
    }

}
