package com.seldanor.tokbox;

import android.os.Bundle;

import com.opentok.android.Publisher;
import com.seldanor.R;
import com.seldanor.models.events.AudioCallRejectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Audio call screen: the call of TokBoxCallActivity without video.
 */
public class TokBoxAudioActivity extends TokBoxCallActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tok_box_audio);
        TAG = TokBoxAudioActivity.class.getSimpleName();
        toggleMic = findViewById(R.id.toggle_mic);
        toggleSpeaker = findViewById(R.id.toggle_speaker);
        flConnecting = findViewById(R.id.fl_connecting);
        toggleMic.setOnClickListener(this);
        toggleSpeaker.setOnClickListener(this);
        findViewById(R.id.button_hangup_call).setOnClickListener(this);
        mPublisher = new Publisher.Builder(mActivity).videoTrack(false).build();
        startCall();
    }

    /**
     * A push that the call was rejected, by the callee or by a caller who gave up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioCallRejectEvent(AudioCallRejectEvent event) {
        disConnectCall();
    }
}
