/*
 * Drives the outgoing audio call, either from the remote clinics tab of MainActivity or started
 * directly with a clinic id. Each test reads the size of the server's kept call list before
 * acting, so a new notice or rejection shows as the count growing by one. OtherSide joins the
 * session the notice carries and plays the clinic app.
 */
package com.seldanor.tokbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.fragments.RemoteOnCallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** The outgoing audio call. */
@RunWith(RobolectricTestRunner.class)
public class TokBoxAudioActivityTest {

    /**
     * Runs before each test so App holds a user when any screen starts.
     */
    @Before
    public void signIn() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
    }

    @Test
    public void audioCallFromRemoteClinicsRingsTheClinicConnectsUntilItHangsUp() throws Exception {
        // Both permissions are granted on the application before any screen starts, so no request
        // has to be answered in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Tab index 2 was just selected; the fragment is found by type among the manager's
        // fragments, and get() throws if none is present.
        RecyclerView clinics = ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RemoteOnCallFragment).findFirst().get().getView().findViewById(R.id.rcv);
        // The list fills from the server asynchronously; waitFor runs the looper until a first row
        // exists.
        AppHost.waitFor(() -> clinics.getChildCount() > 0);
        View row = clinics.getChildAt(0);
        assertEquals("Green Valley Clinic", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        int calls = OtherSide.serverCalls().size();
        row.findViewById(R.id.btn_call).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the audio item, as a tap on it would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_audio_call));
        TokBoxAudioActivity call = (TokBoxAudioActivity) AppHost.next(main);
        View connecting = call.findViewById(R.id.fl_connecting);
        assertEquals(View.VISIBLE, connecting.getVisibility());

        // The notice reaches the server asynchronously; the count rising above the baseline marks
        // its arrival.
        AppHost.waitFor(() -> OtherSide.serverCalls().size() > calls);
        JsonObject notice = OtherSide.lastServerCall();
        assertEquals("notify", notice.get("kind").getAsString());
        assertEquals("501", notice.get("rem_clinics_id").getAsString());

        OtherSide clinicApp = new OtherSide(notice.get("sessionId").getAsString(), notice.get("token").getAsString());
        AppHost.waitFor(() -> connecting.getVisibility() == View.GONE && clinicApp.received != null);
        assertTrue(clinicApp.received.hasAudio());
        assertFalse(clinicApp.received.hasVideo());
        call.findViewById(R.id.toggle_mic).performClick();
        assertFalse(clinicApp.received.hasAudio());
        call.findViewById(R.id.toggle_speaker).performClick();
        assertTrue(((AudioManager) call.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());

        // The clinic hanging up ends the call on the doctor's side; the count then holds only the
        // notice, no rejection.
        clinicApp.session.disconnect();
        AppHost.waitFor(call::isFinishing);
        assertEquals(calls + 1, OtherSide.serverCalls().size());
    }

    @Test
    public void hangingUpBeforeTheClinicAnswersRejectsTheCallOnTheServer() throws Exception {
        int calls = OtherSide.serverCalls().size();
        TokBoxAudioActivity call = (TokBoxAudioActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(),
                TokBoxAudioActivity.class).putExtra("key_patient_id", "502").putExtra("is_video_call", "2")
                .putExtra("app_type", "clinic"));
        // Waits for the opening notice, so lastServerCall after hangup reads the rejection rather
        // than the notice.
        AppHost.waitFor(() -> OtherSide.serverCalls().size() > calls);

        call.findViewById(R.id.button_hangup_call).performClick();
        AppHost.waitFor(call::isFinishing);
        JsonObject rejection = OtherSide.lastServerCall();
        assertEquals("reject", rejection.get("kind").getAsString());
        assertEquals("502", rejection.get("rem_clinics_id").getAsString());
    }
}
