/*
 * Shows an incoming call screen with the caller's name and picture, and rings and vibrates until
 * the user answers or declines. Caller details come from the fragment arguments read in
 * onCreateView, which also starts the ringing. Accepting stops the alert and hands the call to the
 * host activity, cast to one of two activity types chosen by the call type argument. Declining
 * stops the alert and asks the server to reject the call, and the host activity disconnects only
 * once the server reports success.
 */
package com.seldanor.user_interface.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.seldanor.R;
import com.seldanor.tokbox.TokBoxAudioActivity;
import com.seldanor.tokbox.TokBoxCallActivity;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.utilities.RingtonePlayer;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingCallFragment extends BaseFragment {

    @BindView(R.id.image_caller_avatar)
    CircleImageView imageCallerAvatar;
    @BindView(R.id.text_caller_name)
    TextView textCallerName;
    @BindView(R.id.image_button_accept_call)
    ImageButton imageButtonAcceptCall;
    @BindView(R.id.image_button_reject_call)
    ImageButton imageButtonRejectCall;
    @BindView(R.id.text_also_on_call)
    TextView textAlsoOnCall;
    @BindView(R.id.text_other_inc_users)
    TextView textOtherIncUsers;
    @BindView(R.id.layout_info_about_call)
    LinearLayout layoutInfoAboutCall;
    @BindView(R.id.fragmentIncomeCall)
    RelativeLayout fragmentIncomeCall;
    @BindView(R.id.call_type)
    TextView callType;
    Unbinder unbinder;
    private TokBoxMainActivity mMainActivity;
    private TokBoxAudioActivity mAudioActivity;
    private RingtonePlayer ringtonePlayer;
    private Vibrator vibrator;
    private String callerName;
    private String userId;
    private String callTypes;
    private String profilePicture;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_call, container, false);
        unbinder = ButterKnife.bind(this, view);
        callerName = getArguments().getString("caller_name");
        userId = getArguments().getString("key_patient_id");
        // Holds the call type as text; onViewClicked treats "2" as TokBoxAudioActivity, and any
        // other value goes to TokBoxMainActivity.
        callTypes = getArguments().getString("is_video_call");
        profilePicture = getArguments().getString("profile_picture");
        textCallerName.setText(callerName);

        if (StringUtils.isValid(profilePicture)) {
            // A target height of 0 lets Picasso keep the aspect ratio while the width is set to
            // half the device width.
            Picasso.with(mActivity).load(profilePicture).placeholder(R.drawable.user_placeholder)
                    .resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(imageCallerAvatar);
        } else {
            Picasso.with(mActivity).load(R.drawable.user_placeholder).resize(UiHelper.getDeviceWidthInPercentage(50), 0).into(imageCallerAvatar);
        }

        // The player must exist before startCallNotification, which plays it at once.
        ringtonePlayer = new RingtonePlayer(mActivity);
        startCallNotification();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.image_button_accept_call, R.id.image_button_reject_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_button_accept_call:
                stopCallNotification();
                // The host activity must be of the matching type for the cast, or a
                // ClassCastException is thrown.
                if (callTypes.equalsIgnoreCase("2")) {
                    mAudioActivity = (TokBoxAudioActivity) getActivity();
                    mAudioActivity.connectIncomingCall();
                } else {
                    mMainActivity = (TokBoxMainActivity) getActivity();
                    mMainActivity.connectIncomingCall();
                }
                break;
            case R.id.image_button_reject_call:
                stopCallNotification();
                rejectCall();
                break;
        }
    }

    public void startCallNotification() {
        ringtonePlayer.play(false);
        vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern waits 0 ms, vibrates for 1000 ms and pauses for 1000 ms; repeat index 1
        // loops the on-off pair until cancel is called.
        long[] pattern = {0, 1000, 1000};
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, 1);
        }
    }

    /**
     * The null checks let this run even if the alert was never started.
     */
    private void stopCallNotification() {
        if (ringtonePlayer != null) {
            ringtonePlayer.stop();
        }

        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping again here covers leaving the screen without tapping either button.
        ringtonePlayer.stop();
        if (vibrator != null)
            vibrator.cancel();
    }

    private void rejectCall() {
        // With no network, the reject request is not sent and nothing else happens.
        if (!isNetworkAvailable()) return;
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                stopProgress();
                // The host activity must be a TokBoxCallActivity; it disconnects only on a
                // successful HTTP status with a body flagged successful.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    ((TokBoxCallActivity) getActivity()).disConnectCall();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                stopProgress();
                // A failed request is sent again with the same user id, repeating while the
                // network check passes and the fragment is still on its screen.
                if (isAdded()) rejectCall();
            }
        };
        // Progress is shown while the request runs and is stopped in both callbacks.
        startProgress(false);
        WebServiceHelper.rejectCallBeforeSession(userId).enqueue(callback);
    }


}
