/*
 * Tests the clinic list on tab 2 of MainActivity through MainActivityTest's helpers rows, search
 * and pullToRefresh. The first test steps through the list's states. These are three rows, a
 * search that leaves one, a search with no match that shows the empty text, a refresh back to
 * three, and a search answered after the activity is destroyed. The second test picks each item of
 * a row's call menu and checks the intent that starts.
 */
package com.seldanor.user_interface.fragments;

import static com.seldanor.user_interface.activities.MainActivityTest.pick;
import static com.seldanor.user_interface.activities.MainActivityTest.pullToRefresh;
import static com.seldanor.user_interface.activities.MainActivityTest.rows;
import static com.seldanor.user_interface.activities.MainActivityTest.search;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.tokbox.TokBoxAudioActivity;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.activities.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** The Remote clinics tab: clinics on call, search, the empty message, and the call button's choice. */
@RunWith(RobolectricTestRunner.class)
public class RemoteOnCallFragmentTest {

    @Test
    public void listsSearchesShowsTheEmptyMessageAndRefreshes() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        ActivityController<MainActivity> controller = MainActivityTest.startMain();
        MainActivity main = controller.get();
        RemoteOnCallFragment clinics = pick(main, 2);
        View empty = clinics.getView().findViewById(R.id.tv_empty_text);
        RecyclerView rcv = clinics.getView().findViewById(R.id.rcv);
        // Three rows must show before the empty text is checked.
        rows(clinics, 3);
        assertEquals(View.GONE, empty.getVisibility());

        // The lowercase "river" still finds "Riverside", so case does not decide the match.
        search(clinics, "river");
        TextView name = rows(clinics, 1).findViewById(R.id.tv_name);
        assertEquals("Riverside Health Centre", name.getText().toString());

        search(clinics, "nowhere");
        // The empty text appears only after the reply arrives, so the test waits for it.
        AppHost.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rcv.getAdapter().getItemCount());
        assertEquals(View.GONE, rcv.getVisibility());

        // After the refresh, all three clinics show again.
        pullToRefresh(clinics);
        rows(clinics, 3);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, rcv.getVisibility());

        // A reply that comes after the screen is gone is taken without its views.
        search(clinics, "river");
        // The recycler view captured earlier can still be read after destroy, which is how the
        // test sees that the late reply was applied.
        controller.pause().stop().destroy();
        AppHost.waitFor(() -> rcv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aClinicsCallButtonOffersVideoOrAudio() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        MainActivity main = MainActivityTest.startMain().get();
        RemoteOnCallFragment clinics = pick(main, 2);
        View row = rows(clinics, 3);
        // Video opens TokBoxMainActivity with call type "1", and audio opens TokBoxAudioActivity
        // with "2".
        assertCall(main, row, R.id.action_video_call, TokBoxMainActivity.class, "1");
        assertCall(main, row, R.id.action_audio_call, TokBoxAudioActivity.class, "2");
    }

    /**
     * Each call clicks the row's button again, because only the latest popup is read. "501" is the
     * patient id expected for the first row.
     */
    private static void assertCall(MainActivity main, View row, int item, Class<?> screen, String type) {
        row.findViewById(R.id.btn_call).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(item, 0);
        // Reading the started intent removes it, so the second check sees only the audio call.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), call.getComponent().getClassName());
        assertEquals("501", call.getStringExtra("key_patient_id"));
        assertEquals(type, call.getStringExtra("is_video_call"));
        assertEquals("clinic", call.getStringExtra("app_type"));
    }
}
