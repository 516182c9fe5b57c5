package com.seldanor.tokbox;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.seldanor.R;
import com.seldanor.models.TokBoxData;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.fragments.IncomingCallFragment;
import com.seldanor.utilities.StringUtils;
import com.seldanor.web_services.BaseResponse;
import com.seldanor.web_services.WebServiceHelper;
import com.seldanor.web_services.responses.TokBoxSessionResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the video and audio call screens share. An outgoing call creates a session on the server,
 * rings the callee and waits behind the connecting overlay for the callee's stream. An incoming
 * call shows IncomingCallFragment until it is accepted or rejected. With session extras alone it
 * joins that session at once.
 */
public abstract class TokBoxCallActivity extends BaseAppCompatActivity implements Session.SessionListener,
        View.OnClickListener {

    ToggleButton toggleMic;
    ToggleButton toggleSpeaker;
    FrameLayout flConnecting;
    Publisher mPublisher;
    Subscriber mSubscriber;
    private Session mSession;
    /**
     * A clinic's rem_clinics_id or a patient's patient_id, as "app_type" says.
     */
    private String patientId;
    private String appType;

    /**
     * Run by the subclass's onCreate once its views and mPublisher are there. The subclass
     * subscribes to its kind of reject event.
     */
    void startCall() {
        EventBus.getDefault().register(this);
        patientId = getIntent().getStringExtra("key_patient_id");
        appType = getIntent().getStringExtra("app_type");
        if (getIntent().getBooleanExtra("extra_is_incoming_call", false)) {
            // The fragment reads the same keys as the push put into the extras.
            IncomingCallFragment fragment = new IncomingCallFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_incoming_call, fragment).commit();
        } else if (getIntent().hasExtra("session_id")) {
            connectIncomingCall();
        } else {
            createSession();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mSession != null) {
            mSession.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A checked mic toggle means muted; a checked speaker toggle means speaker on.
            case R.id.toggle_mic:
                mPublisher.setPublishAudio(!toggleMic.isChecked());
                break;
            case R.id.toggle_speaker:
                ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(toggleSpeaker.isChecked());
                break;
            case R.id.button_hangup_call:
                hangUp();
                break;
        }
    }

    /**
     * Called by IncomingCallFragment on accept, and by startCall for a session given in the extras.
     */
    public void connectIncomingCall() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_incoming_call);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
        connect(getIntent().getStringExtra("session_id"), getIntent().getStringExtra("token"));
    }

    public void disConnectCall() {
        if (mSession != null) {
            mSession.disconnect();
            mSession = null;
        }
        finish();
    }

    private void createSession() {
        Callback<TokBoxSessionResponse> callback = new Callback<TokBoxSessionResponse>() {
            @Override
            public void onResponse(Call<TokBoxSessionResponse> call, Response<TokBoxSessionResponse> response) {
                // A call hung up meanwhile rings no one and connects nowhere.
                if (isFinishing()) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    TokBoxData data = response.body().getData();
                    notifyCallee(data.getSessionId(), data.getToken());
                } else {
                    onCallFailed();
                }
            }

            @Override
            public void onFailure(Call<TokBoxSessionResponse> call, Throwable t) {
                onCallFailed();
            }
        };
        WebServiceHelper.createTokBoxSession(patientId).enqueue(callback);
    }

    /**
     * Rings the callee with the new session, then connects to it.
     */
    private void notifyCallee(final String sessionId, final String token) {
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (isFinishing()) return;
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    connect(sessionId, token);
                } else {
                    onCallFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                onCallFailed();
            }
        };
        if (StringUtils.equals(appType, "clinic")) {
            WebServiceHelper.makeCallNotification(patientId, sessionId, token).enqueue(callback);
        } else {
            WebServiceHelper.makeCallNotification2(patientId, sessionId, token).enqueue(callback);
        }
    }

    private void onCallFailed() {
        toast(getString(R.string.ws_failure));
        finish();
    }

    private void connect(String sessionId, String token) {
        mSession = new Session.Builder(mActivity, getString(R.string.opentok_api_key), sessionId).build();
        mSession.setSessionListener(this);
        mSession.connect(token);
    }

    /**
     * An outgoing call the callee has not joined yet is rejected on the server first, and ended
     * whatever the server answers.
     */
    private void hangUp() {
        if (mSubscriber != null || !StringUtils.isValid(appType)) {
            disConnectCall();
            return;
        }
        Callback<BaseResponse> callback = new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                stopProgress();
                disConnectCall();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                stopProgress();
                disConnectCall();
            }
        };
        startProgress(false);
        if (StringUtils.equals(appType, "clinic")) {
            WebServiceHelper.rejectCallBeforeSession(patientId).enqueue(callback);
        } else {
            WebServiceHelper.rejectCallBeforeSession2(patientId).enqueue(callback);
        }
    }

    @Override
    public void onConnected(Session session) {
        session.publish(mPublisher);
    }

    @Override
    public void onDisconnected(Session session) {
        Log.e(TAG, "Session disconnected");
    }

    @Override
    public void onStreamReceived(Session session, Stream stream) {
        mSubscriber = new Subscriber.Builder(mActivity, stream).build();
        session.subscribe(mSubscriber);
        flConnecting.setVisibility(View.GONE);
    }

    /**
     * The other side hung up.
     */
    @Override
    public void onStreamDropped(Session session, Stream stream) {
        disConnectCall();
    }

    @Override
    public void onError(Session session, OpentokError opentokError) {
        Log.e(TAG, "Session error");
    }
}
