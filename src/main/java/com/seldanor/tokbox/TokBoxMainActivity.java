package com.seldanor.tokbox;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.seldanor.R;
import com.seldanor.models.events.VideoCallRejectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Video call screen: the call of TokBoxCallActivity with the camera, its preview and the callee's
 * picture.
 */
public class TokBoxMainActivity extends TokBoxCallActivity {

    @BindView(R.id.button_hangup_call)
    ImageButton buttonHangupCall;
    @BindView(R.id.toggle_camera)
    ToggleButton toggleCamera;
    private FrameLayout flSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tok_box_main);
        ButterKnife.bind(this);
        TAG = TokBoxMainActivity.class.getSimpleName();
        flSubscriber = findViewById(R.id.fl_subscriber);
        mPublisher = new Publisher.Builder(mActivity).build();
        ((FrameLayout) findViewById(R.id.fl_publisher)).addView(mPublisher.getView());
        startCall();
    }

    @Override
    @OnClick({R.id.toggle_mic, R.id.button_hangup_call, R.id.toggle_camera, R.id.toggle_speaker})
    public void onViewClicked(View view) {
        // A checked camera toggle means the camera is off.
        if (view.getId() == R.id.toggle_camera) {
            mPublisher.setPublishVideo(!toggleCamera.isChecked());
        } else {
            super.onViewClicked(view);
        }
    }

    /**
     * A push that the call was rejected, by the callee or by a caller who gave up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallRejectEvent(VideoCallRejectEvent event) {
        disConnectCall();
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        super.onStreamReceived(session, stream);
        flSubscriber.addView(mSubscriber.getView());
    }
}
