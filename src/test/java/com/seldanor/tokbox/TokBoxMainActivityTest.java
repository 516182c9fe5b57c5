/*
 * Drives the outgoing video call, from PatientDetails' call menu or started directly with a
 * patient id. Fields such as flConnecting and toggleMic are read straight off the activity, which
 * this test can reach because it sits in the same package. The patient end is an OtherSide joined
 * with the session id and token from the server's notice, and the kept call count tells a notice
 * from a rejection.
 */
package com.seldanor.tokbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.user_interface.activities.PatientDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** The outgoing video call. */
@RunWith(RobolectricTestRunner.class)
public class TokBoxMainActivityTest {

    @Before
    public void signIn() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
    }

    @Test
    public void videoCallFromPatientDetailsRingsThePatientConnectsAndHangsUp() throws Exception {
        // Gson fills only the two fields given; PatientDetails receives the object as its
        // key_patient extra.
        Patient patient = new Gson().fromJson("{\"patient_id\":\"101\",\"name\":\"Rahul Sharma\"}", Patient.class);
        Activity details = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PatientDetails.class)
                .putExtra("key_patient", patient));
        int calls = OtherSide.serverCalls().size();
        details.findViewById(R.id.call).performClick();
        // Runs 10 ms of the looper so what the click posted, such as the menu, has run before the
        // latest popup is read.
        AppHost.idleFor(10);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.action_video_call));
        TokBoxMainActivity call = (TokBoxMainActivity) AppHost.next(details);
        assertEquals(View.VISIBLE, call.flConnecting.getVisibility());

        // The server created the session and rang the patient with it.
        AppHost.waitFor(() -> OtherSide.serverCalls().size() > calls);
        JsonObject notice = OtherSide.lastServerCall();
        assertEquals("notify", notice.get("kind").getAsString());
        assertEquals("101", notice.get("patient_id").getAsString());

        OtherSide patientApp = new OtherSide(notice.get("sessionId").getAsString(), notice.get("token").getAsString());
        // Both conditions are needed: the overlay hides on the doctor's side while the stream
        // arrives on the patient's side.
        AppHost.waitFor(() -> call.flConnecting.getVisibility() == View.GONE && patientApp.received != null);
        // Exactly one view sits in the subscriber frame once the patient publishes.
        assertEquals(1, ((ViewGroup) call.findViewById(R.id.fl_subscriber)).getChildCount());
        assertTrue(patientApp.received.hasAudio() && patientApp.received.hasVideo());

        call.toggleMic.performClick();
        // Each toggle is followed by a short looper run before the patient side's view of the
        // stream is checked.
        AppHost.idleFor(10);
        assertFalse(patientApp.received.hasAudio());
        call.toggleCamera.performClick();
        AppHost.idleFor(10);
        assertFalse(patientApp.received.hasVideo());
        // With the camera off, the first child of the publisher frame is expected to be INVISIBLE.
        assertEquals(View.INVISIBLE, ((ViewGroup) call.findViewById(R.id.fl_publisher)).getChildAt(0).getVisibility());
        call.toggleSpeaker.performClick();
        AppHost.idleFor(10);
        assertTrue(((AudioManager) call.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());

        // An answered call is not rejected on the server.
        call.buttonHangupCall.performClick();
        // The patient side sees the hangup as a dropped stream; by then the screen is finishing.
        AppHost.waitFor(() -> patientApp.dropped);
        assertTrue(call.isFinishing());
        assertEquals(calls + 1, OtherSide.serverCalls().size());
        patientApp.session.disconnect();
    }

    @Test
    public void hangingUpBeforeThePatientAnswersRejectsTheCallOnTheServer() throws Exception {
        int calls = OtherSide.serverCalls().size();
        TokBoxMainActivity call = (TokBoxMainActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                TokBoxMainActivity.class).putExtra("key_patient_id", "102").putExtra("is_video_call", "1")
                .putExtra("app_type", "patient"));
        // Waits for the notice, so the last kept call after hangup is the rejection.
        AppHost.waitFor(() -> OtherSide.serverCalls().size() > calls);

        call.buttonHangupCall.performClick();
        AppHost.waitFor(call::isFinishing);
        JsonObject rejection = OtherSide.lastServerCall();
        assertEquals("reject", rejection.get("kind").getAsString());
        // Video rejections are keyed by patient_id, where the audio ones carry rem_clinics_id.
        assertEquals("102", rejection.get("patient_id").getAsString());
    }
}
