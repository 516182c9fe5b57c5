/*
 * Feeds the messaging service intents shaped like call pushes and checks the effect: no screen
 * when signed out, a ringing and vibrating call screen for CALL_REQUEST, a server rejection on
 * decline, and the matching call screen finished on CALL_REJECTED. The push helper returns only
 * once the service has stopped itself, so the assertions after it see the handled push. Sessions
 * come from the stub server, and OtherSide joins them as the calling app.
 */
package com.seldanor.cloud_messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.TokBoxData;
import com.seldanor.tokbox.OtherSide;
import com.seldanor.tokbox.TokBoxAudioActivity;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.web_services.WebServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Call pushes, delivered as Android delivers them to the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {

    /**
     * shadowOf(app) records the activities the service starts; each test takes the intent from it
     * and starts it through AppHost.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the service with the push and waits until it has handled it. */
    private static void push(String type, String callType, String callId, TokBoxData session) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", type)
                .putExtra("call_type", callType).putExtra("call_id", callId).putExtra("body", "Green Valley Clinic")
                .putExtra("icon", "");
        // Session extras are added only when a session is given; the signed-out push and the
        // rejection pushes send none.
        if (session != null) intent.putExtra("sessionId", session.getSessionId()).putExtra("token", session.getToken());
        FirebaseMessaging service = Robolectric.buildService(FirebaseMessaging.class, intent).create().startCommand(0, 1).get();
        // Waits for stopSelf, then runs 10 ms of the main looper so activity starts and finishes
        // posted by the push have happened.
        AppHost.waitFor(() -> shadowOf(service).isStoppedBySelf());
        AppHost.idleFor(10);
    }

    /** The session a clinic's app would have made on the server for its call. */
    private static TokBoxData clinicSession(String clinicId) throws Exception {
        return WebServiceHelper.createTokBoxSession(clinicId).execute().body().getData();
    }

    @Test
    public void videoCallRequestRingsAndAcceptJoinsThePushedSession() throws Exception {
        // No signIn has run yet in this test, so there is no user when this push arrives.
        push("CALL_REQUEST", "1", "501", null);
        assertNull("ignored while logged out", shadowOf(app).getNextStartedActivity());

        AppHost.signIn("doctor@example.com", "secret123");
        TokBoxData session = clinicSession("501");
        OtherSide clinicApp = new OtherSide(session.getSessionId(), session.getToken());
        // Installed before the push so the MediaPlayer the call screen creates lands in the list;
        // index 0 is the first player made after this call.
        List<MediaPlayer> ringtones = OtherSide.ringtones();
        push("CALL_REQUEST", "1", "501", session);
        // call_type "1" opens the video screen, as the cast requires; "2" in the next test opens
        // the audio screen.
        TokBoxMainActivity call = (TokBoxMainActivity) AppHost.start(shadowOf(app).getNextStartedActivity());
        assertNotNull(call.getSupportFragmentManager().findFragmentById(R.id.fl_incoming_call));
        assertEquals("Green Valley Clinic", ((TextView) call.findViewById(R.id.text_caller_name)).getText().toString());
        assertTrue(OtherSide.ringing(ringtones.get(0)));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        call.findViewById(R.id.image_button_accept_call).performClick();
        // Done once the connecting overlay is gone on the doctor's side and the clinic side has
        // received the doctor's stream.
        AppHost.waitFor(() -> call.findViewById(R.id.fl_connecting).getVisibility() == View.GONE && clinicApp.received != null);
        assertNull(call.getSupportFragmentManager().findFragmentById(R.id.fl_incoming_call));
        assertFalse(OtherSide.ringing(ringtones.get(0)));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isCancelled());
        clinicApp.session.disconnect();
    }

    @Test
    public void audioCallRequestRejectTellsTheServerAndCloses() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        List<MediaPlayer> ringtones = OtherSide.ringtones();
        push("CALL_REQUEST", "2", "502", clinicSession("502"));
        TokBoxAudioActivity call = (TokBoxAudioActivity) AppHost.start(shadowOf(app).getNextStartedActivity());
        assertTrue(OtherSide.ringing(ringtones.get(0)));
        // Baseline taken after the screen opened, so the count below isolates the one call the
        // reject button sends.
        int calls = OtherSide.serverCalls().size();

        call.findViewById(R.id.image_button_reject_call).performClick();
        AppHost.waitFor(call::isFinishing);
        assertFalse(OtherSide.ringing(ringtones.get(0)));
        JsonObject rejection = OtherSide.lastServerCall();
        assertEquals(calls + 1, OtherSide.serverCalls().size());
        assertEquals("reject", rejection.get("kind").getAsString());
        assertEquals("502", rejection.get("rem_clinics_id").getAsString());
    }

    @Test
    public void callRejectedEndsTheCallScreenOfItsKind() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        int calls = OtherSide.serverCalls().size();
        TokBoxMainActivity video = (TokBoxMainActivity) AppHost.start(new Intent(app, TokBoxMainActivity.class)
                .putExtra("key_patient_id", "101").putExtra("is_video_call", "1").putExtra("app_type", "patient"));
        TokBoxAudioActivity audio = (TokBoxAudioActivity) AppHost.start(new Intent(app, TokBoxAudioActivity.class)
                .putExtra("key_patient_id", "503").putExtra("is_video_call", "2").putExtra("app_type", "clinic"));
        // Each started screen adds one call to the server; waiting for both lets the two notices
        // settle before any rejection is pushed.
        AppHost.waitFor(() -> OtherSide.serverCalls().size() == calls + 2);

        // A rejection for video call 101 finishes only the video screen; the audio screen for 503
        // stays open until its own push.
        push("CALL_REJECTED", "1", "101", null);
        assertTrue(video.isFinishing());
        assertFalse(audio.isFinishing());
        push("CALL_REJECTED", "2", "503", null);
        assertTrue(audio.isFinishing());
    }
}
