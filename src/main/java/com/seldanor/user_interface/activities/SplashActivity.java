/*
 * Shows the splash screen and decides how to leave it each time the screen comes to the
 * foreground. With a network and a stored login, it calls the auto-login service; on success it
 * stores the returned user and moves on. A rejected login, an HTTP error or a failure shows a
 * logout dialog whose positive button clears preferences before moving on. Without a login, it
 * moves on after a fixed delay. onPause cancels both the pending delay and the call, and onResume
 * starts them afresh.
 */
package com.seldanor.user_interface.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.seldanor.App;
import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.UiHelper;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.UserResponse;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseAppCompatActivity {

    /**
     * Delay in milliseconds before leaving the splash when no user is logged in; 4000 ms is four
     * seconds.
     */
    int SPLASH_TIMEOUT = 4000;


    /**
     * Built in onCreate and shared by all three error paths, so every logout dialog clears
     * preferences and then continues past the splash.
     */
    private DialogInterface.OnClickListener positiveButtonListener;

    // The delayed start and the auto-login call are dropped when the screen pauses and made again
    // on resume.
    private final Handler handler = new Handler();
    private Call<UserResponse> autoLoginCall;

    @BindView(R.id.tv_version)
    TextView tvVersion;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        TAG = SplashActivity.class.getSimpleName();
        Log.e(TAG, "Device Token : " + FirebaseInstanceId.getInstance().getToken());

        tvVersion.setText("2.0");
        positiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Helper.clearPreferences();
                UiHelper.startAfterSplash(SplashActivity.this);
            }
        };
    }




    @Override
    protected void onResume() {
        super.onResume();

        if (Helper.isNetworkAvailable(this)) {

            if (Helper.isLoggedIn()) {
                // The call is stored so onPause can cancel it. A cancelled call reaches onFailure,
                // which returns on isCanceled, so no dialog appears for a paused screen.
                startProgress(false);
                (autoLoginCall = WebServiceHelper.getAutoLoginCall("20", "A")).enqueue(new retrofit2.Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        stopProgress();
                        if (response.isSuccessful()) {
                            if (response.body().isSuccess()) {
                                App.setUser(response.body().getUser());
                                UiHelper.startAfterSplash(SplashActivity.this);
                            } else {
                                UiHelper.showLogoutDialog(mActivity, getString(R.string.login_error), positiveButtonListener);
                            }
                        } else {
                            UiHelper.showLogoutDialog(mActivity, getString(R.string.login_error), positiveButtonListener);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        // Progress stops before the cancel check, so the indicator does not stay
                        // up after onPause cancels the call.
                        stopProgress();
                        if (call.isCanceled()) return;
                        UiHelper.showLogoutDialog(mActivity, getString(R.string.login_error), positiveButtonListener);
                    }
                });
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UiHelper.startAfterSplash(SplashActivity.this);
                    }
                }, SPLASH_TIMEOUT);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending runnable and message on this handler, and the only
        // one posted is the delayed start.
        handler.removeCallbacksAndMessages(null);
        if (autoLoginCall != null) autoLoginCall.cancel();
    }
}
