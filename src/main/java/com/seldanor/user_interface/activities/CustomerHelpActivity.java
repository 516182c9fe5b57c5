/*
 * Sends an email address and a free-text message to the server as feedback after checking them on
 * the device, and closes the screen when the server reports success. onViewClicked runs isValid
 * first. feedbackAPI then reads both fields, returns early when there is no network, shows
 * progress and enqueues the request. The callback hides the progress and chooses which text to
 * toast.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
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

public class CustomerHelpActivity extends BaseAppCompatActivity {

    @BindView(R.id.et_email)
    XEditText etEmail;
    @BindView(R.id.et_message)
    XEditText etMessage;
    @BindView(R.id.btn_submit)
    XButton btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_help);
        ButterKnife.bind(this);

        setUpToolbarWithBackButton();
        updateToolbar(getString(R.string.customer_help));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invisible, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        if (isValid()) {
            feedbackAPI();
        }
    }

    private void feedbackAPI() {
        String email = etEmail.getText().toString();
        String message = etMessage.getText().toString();

        // This early return comes before startProgress, so an offline attempt leaves no progress
        // indicator and sends nothing.
        if (!isNetworkAvailable()) {
            return;
        }

        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // stopProgress runs first on both callback paths to balance startProgress. On
                // Android, Retrofit delivers these callbacks on the main thread, which the toasts
                // and finish depend on.
                stopProgress();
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
        WebServiceHelper.submitFeedback(email, message).enqueue(callback);
    }

    private boolean isValid() {
        String email = etEmail.getText().toString();
        String message = etMessage.getText().toString();

        // The email is checked before the message. With both fields invalid, only validation_email
        // is shown; once the email is fixed and the form is resubmitted,
        // validation_message_feedback appears.
        if (!StringUtils.isValidEmail(email)) {
            toast(getString(R.string.validation_email));
            return false;
        }else if (!StringUtils.isValid(message)) {
            toast(getString(R.string.validation_message_feedback));
            return false;
        }
        return true;
    }
}
