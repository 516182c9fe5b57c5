/*
 * Rings and vibrates for an incoming call and lets the user accept or reject it. onCreate sets
 * window flags so the screen can appear over the lock screen, reads the call details from intent
 * extras and starts the alert. Both buttons stop the alert and close the screen; accept first
 * hands the patient id, session id and token to UiHelper.startTokBoxCallActivity. onStop also
 * stops the alert, so it ends whenever the screen leaves view.
 */
package com.seldanor.user_interface.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.utilities.RingtonePlayer;
import com.seldanor.utilities.StringUtils;
import com.seldanor.utilities.UiHelper;

public class InComingCallActivity extends BaseAppCompatActivity
{
    @BindView(R.id.image_caller_avatar)
    ImageView imageCallerAvatar;
    @BindView(R.id.text_caller_name)
    TextView textCallerName;
    @BindView(R.id.call_type)
    TextView callType;
    @BindView(R.id.text_also_on_call)
    TextView textAlsoOnCall;
    @BindView(R.id.text_other_inc_users)
    TextView textOtherIncUsers;
    @BindView(R.id.layout_info_about_call)
    LinearLayout layoutInfoAboutCall;
    @BindView(R.id.image_button_reject_call)
    ImageButton imageButtonRejectCall;
    @BindView(R.id.image_button_accept_call)
    ImageButton imageButtonAcceptCall;
    @BindView(R.id.fragmentIncomeCall)
    RelativeLayout fragmentIncomeCall;
    private String patientId;
    private String token;
    private String sessionId;
    /**
     * Stays null until startCallNotification runs, which is why stopCallNotification checks it.
     */
    private Vibrator vibrator;
    private RingtonePlayer ringtonePlayer;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The flags are added before setContentView so the call screen shows and wakes the device
        // even while it is locked.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.fragment_income_call);
        ButterKnife.bind(this);
        ringtonePlayer = new RingtonePlayer(mActivity);

        // The extra named key_patient_id is passed to the call screen on accept.
        patientId = getIntent().getStringExtra("key_patient_id");
        // token and sessionId are not read again until accept, where they are passed on unchanged.
        token = getIntent().getStringExtra("token");
        sessionId = getIntent().getStringExtra("session_id");
        name = getIntent().getStringExtra("caller_name");
        // If StringUtils.isValid rejects the name, the layout's default text stays.
        if(StringUtils.isValid(name)) textCallerName.setText(name);

        startCallNotification();
    }

    @OnClick({R.id.image_button_reject_call, R.id.image_button_accept_call})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.image_button_reject_call:
                stopCallNotification();
                finish();
                break;
            case R.id.image_button_accept_call:
                stopCallNotification();
                // The alert is stopped before the call screen is launched so the ringing does not
                // overlap it; finish then removes this screen.
                UiHelper.startTokBoxCallActivity(mActivity,patientId,sessionId,token);
                finish();
                break;
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Stops ringing when the user leaves or another screen covers this one, and also runs
        // again after accept or reject.
        stopCallNotification();
    }

    public void startCallNotification()
    {
        ringtonePlayer.play(false);
        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        // Android reads the pattern as alternating off/on times in ms: wait 0, vibrate 1000, pause
        // 1000. Repeat index 1 loops from the vibrate entry, so the device buzzes 1 s on, 1 s off
        // until cancel.
        long[] pattern = {0, 1000, 1000};
        // Devices without vibration hardware skip this and only ring.
        if (vibrator.hasVibrator())
        {
            vibrator.vibrate(pattern, 1);
        }
    }


    private void stopCallNotification()
    {
        // The null checks let this run from onStop and from the button handlers in any order.
        if (ringtonePlayer != null)
            ringtonePlayer.stop();
        if (vibrator != null)
            vibrator.cancel();
    }
}
