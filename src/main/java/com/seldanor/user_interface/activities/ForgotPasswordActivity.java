/*
 * Lets the user request a password reset by email. The reset button first validates the address
 * locally, then checks the network, shows progress and sends the email through WebServiceHelper.
 * The response callback hides progress and shows a toast in every branch. On success it shows the
 * server's message and closes the screen; on a reported failure it shows the server's message if
 * there is one, otherwise a generic failure string. The back icon just closes the screen.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.StringUtils;
import com.seldanor.views.XButton;
import com.seldanor.views.XEditText;
import com.seldanor.views.XTextView;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseAppCompatActivity {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_forgot_password)
  XTextView tvForgotPassword;
  @BindView(R.id.btn_reset)
  XButton btnReset;
  @BindView(R.id.et_email)
  XEditText etEmail;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_forgot_password);
    ButterKnife.bind(this);
  }


  @OnClick({R.id.iv_back, R.id.btn_reset})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_reset:
        // Invalid input gets its own toast inside isValid, and no request is sent.
        if(isValid())callForgotPassword();
        break;
    }
  }

  private void callForgotPassword()
  {
    if(!isNetworkAvailable())return;

    Callback<BaseResponse> callback = new Callback<BaseResponse>()
    {
      @Override
      public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response)
      {
        stopProgress();

        // A non-2xx response is reported generically and never reaches the body checks below.
        if(!response.isSuccessful()) {toast(getString(R.string.ws_failure));return;}

        // Only a body flagged as success closes the screen; a failure message keeps the user here
        // to correct the address.
        if(response.body()!=null && response.body().isSuccess())
        {
          toast(response.body().getMessage());
          finish();
        }else if(response.body()!=null && StringUtils.isValid(response.body().getMessage())) toast(response.body().getMessage());
        else toast(getString(R.string.ws_failure));
      }

      @Override
      public void onFailure(Call<BaseResponse> call, Throwable t)
      {
        stopProgress();
        toast(getString(R.string.ws_failure));
      }
    };

    startProgress(false);
    // Sends the field's raw text, the same string isValid has just checked.
    WebServiceHelper.forgotPassword(etEmail.getText().toString()).enqueue(callback);
  }

  /**
   * Returns false after a toast when the text fails StringUtils.isValidEmail, otherwise true.
   */
  private boolean isValid()
  {
    if(!StringUtils.isValidEmail(etEmail.getText().toString()))
    {
      toast(getString(R.string.validation_email));
      return false;
    }
    return true;
  }
}
