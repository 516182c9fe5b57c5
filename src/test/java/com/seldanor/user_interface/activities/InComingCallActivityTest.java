/*
 * Checks the incoming-call prompt. It must ring and vibrate on start; accepting stops both and
 * opens the video call on the session the prompt was given, and rejecting stops the ringing and
 * opens nothing. Each session comes from the app's own createTokBoxSession call for patient 503.
 * OtherSide joins the same session as the clinic end of the call.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.TokBoxData;
import com.seldanor.tokbox.OtherSide;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.web_services.WebServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The incoming-call prompt. */
@RunWith(RobolectricTestRunner.class)
public class InComingCallActivityTest {

    /**
     * Builds the intent the prompt reads: the caller's name, the patient id, and the session's id
     * and token.
     */
    private static Intent prompt(TokBoxData session) {
        return new Intent(RuntimeEnvironment.getApplication(), InComingCallActivity.class)
                .putExtra("caller_name", "Hilltop Rural Clinic").putExtra("key_patient_id", "503")
                .putExtra("session_id", session.getSessionId()).putExtra("token", session.getToken());
    }

    @Test
    public void ringsAndAcceptOpensTheVideoCallOnTheSession() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        TokBoxData session = WebServiceHelper.createTokBoxSession("503").execute().body().getData();
        OtherSide clinicApp = new OtherSide(session.getSessionId(), session.getToken());
        // The ringtone list is taken before the prompt starts, and its first entry is then
        // expected to be the prompt's ringtone.
        List<MediaPlayer> ringtones = OtherSide.ringtones();
        Activity prompt = AppHost.start(prompt(session));
        assertEquals("Hilltop Rural Clinic", ((TextView) prompt.findViewById(R.id.text_caller_name)).getText().toString());
        assertTrue(OtherSide.ringing(ringtones.get(0)));
        Vibrator vibrator = (Vibrator) prompt.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        prompt.findViewById(R.id.image_button_accept_call).performClick();
        AppHost.idleFor(10);
        // Accepting must finish the prompt, stop the ringtone and cancel the vibration before the
        // call screen takes over.
        assertTrue(prompt.isFinishing());
        assertFalse(OtherSide.ringing(ringtones.get(0)));
        assertTrue(shadowOf(vibrator).isCancelled());
        TokBoxMainActivity call = (TokBoxMainActivity) AppHost.next(prompt);
        // The call counts as connected once the connecting overlay is gone and the clinic side has
        // received something on the session.
        AppHost.waitFor(() -> call.findViewById(R.id.fl_connecting).getVisibility() == View.GONE && clinicApp.received != null);
        // The clinic side leaves the session at the end.
        clinicApp.session.disconnect();
    }

    @Test
    public void rejectClosesThePrompt() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        List<MediaPlayer> ringtones = OtherSide.ringtones();
        Activity prompt = AppHost.start(prompt(WebServiceHelper.createTokBoxSession("503").execute().body().getData()));
        assertTrue(OtherSide.ringing(ringtones.get(0)));

        prompt.findViewById(R.id.image_button_reject_call).performClick();
        AppHost.idleFor(10);
        assertTrue(prompt.isFinishing());
        assertFalse(OtherSide.ringing(ringtones.get(0)));
        // Rejecting starts no other screen.
        assertNull(shadowOf(prompt).getNextStartedActivity());
    }
}
