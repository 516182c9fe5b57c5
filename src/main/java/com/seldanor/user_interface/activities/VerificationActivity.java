/*
 * Collects a one-time code typed across four single-character fields and sends it for
 * verification. Text watchers move focus forward when a field receives its character and back when
 * a field is emptied, so the four fields behave like one input. Tapping verify runs isValid, then
 * verifyOtp joins the four texts in order and posts them. A successful reply shows the server
 * message and opens the main screen; any other reply shows the server message or a generic failure
 * toast. Tapping back finishes the activity.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;

import retrofit2.Call;
import retrofit2.Response;

public class VerificationActivity extends BaseAppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_forgot_password)
    XTextView tvForgotPassword;
    @BindView(R.id.et_otp_one)
    XEditText etOtpOne;
    @BindView(R.id.et_otp_two)
    XEditText etOtpTwo;
    @BindView(R.id.et_otp_three)
    XEditText etOtpThree;
    @BindView(R.id.et_otp_four)
    XEditText etOtpFour;
    @BindView(R.id.btn_verify_now)
    XButton btnVerifyNow;
    @BindView(R.id.tv_resend_code)
    XTextView tvResendCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);

        TAG = VerificationActivity.class.getSimpleName();
        Log.e(TAG, "==== Initialize The Verification ====");

        // The first field only moves focus forward, since there is no earlier field to return to.
        etOtpOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length check advances focus only when the field holds exactly one character;
                // for example, typing 7 into an empty first field moves focus to the second field.
                if (StringUtils.isValid(s.toString()) && s.length() == 1) {
                    etOtpTwo.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        etOtpTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (StringUtils.isValid(s.toString()) && s.length() == 1) {
                    etOtpThree.requestFocus();
                } else if (!StringUtils.isValid(s.toString()) && s.length() == 0) {
                    etOtpOne.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        etOtpThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (StringUtils.isValid(s.toString()) && s.length() == 1) {
                    etOtpFour.requestFocus();
                } else if (!StringUtils.isValid(s.toString()) && s.length() == 0) {
                    etOtpTwo.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        etOtpFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The last field only moves focus back; filling it keeps focus here.
                if (!StringUtils.isValid(s.toString()) && s.length() == 0) {
                    etOtpThree.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }

    private void verifyOtp() {

        // Stops before any request or progress indicator when no network is available.
        if (!isNetworkAvailable())
            return;
        // Joins the fields in order with no separator, so fields holding 1, 2, 3 and 4 produce
        // "1234".
        String otp = etOtpOne.getText().toString() + etOtpTwo.getText().toString() + etOtpThree.getText().toString() + etOtpFour.getText().toString();
        retrofit2.Callback<BaseResponse> verificationCallback = new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                stopProgress();
                // An HTTP success is not enough: the body must be non-null and report isSuccess
                // before the main screen opens. Otherwise the server's message is shown when
                // isValid accepts it, or the generic failure text when it does not.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().isSuccess()) {
                        toast(response.body().getMessage());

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
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network errors and other failures end with the same generic toast as an HTTP
                // error.
                stopProgress();
                toast(getString(R.string.ws_failure));
            }
        };
        // Progress starts just before enqueue, and every callback path stops it first.
        startProgress(false);
        WebServiceHelper.verifyOtp(otp).enqueue(verificationCallback);

    }

    /**
     * One handler for three views, told apart by id. The binding routes all three clicks here and
     * passes the clicked view.
     */
    @OnClick({R.id.iv_back, R.id.btn_verify_now, R.id.tv_resend_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_verify_now:
                if(isValid()){
                    verifyOtp();
                }
                break;
            case R.id.tv_resend_code:
                break;
        }
    }

    /**
     * Checks the four fields in order and returns at the first one isValid rejects, so the
     * validation toast appears once even when several fields are empty.
     */
    private boolean isValid() {

        String otpOne = etOtpOne.getText().toString();
        String otpTwo = etOtpTwo.getText().toString();
        String otpThree = etOtpThree.getText().toString();
        String otpFour = etOtpFour.getText().toString();


        if (!StringUtils.isValid(otpOne)) {
            toast(getString(R.string.validation_otp));
            return false;
        }
        if (!StringUtils.isValid(otpTwo)) {
            toast(getString(R.string.validation_otp));
            return false;
        }
        if (!StringUtils.isValid(otpThree)) {
            toast(getString(R.string.validation_otp));
            return false;
        }
        if (!StringUtils.isValid(otpFour)) {
            toast(getString(R.string.validation_otp));
            return false;
        }


        return true;
    }

}
