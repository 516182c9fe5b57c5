/*
 * Drives logout from the Settings tab, at index 4 of MainActivity, through its confirmation dialog
 * twice. Declining must leave Helper.isLoggedIn true. Confirming must clear it and start
 * LoginActivity with exactly two flags.
 */
package com.seldanor.user_interface.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.user_interface.activities.LoginActivity;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.activities.MainActivityTest;
import com.seldanor.utilities.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log out from the Settings tab: confirmed, the session cleared, Login shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void logOutAsksThenClearsTheSessionAndGoesToLogin() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        MainActivity main = MainActivityTest.startMain().get();
        SettingsFragment settings = MainActivityTest.pick(main, 4);
        // The session must exist first, or the cancel check below would prove nothing.
        assertTrue(Helper.isLoggedIn());
        settings.getView().findViewById(R.id.btn_logout).performClick();
        // Idling lets the dialog show before it is read.
        AppHost.idleFor(10);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.logout_confirmation), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The negative button is pressed first to show that declining keeps the session.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idleFor(10);
        assertTrue(Helper.isLoggedIn());

        // A second click opens a new dialog, and that one becomes the latest.
        settings.getView().findViewById(R.id.btn_logout).performClick();
        AppHost.idleFor(10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(10);
        assertFalse(Helper.isLoggedIn());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The equality check means no other flag is set. NEW_TASK together with CLEAR_TASK drops
        // the old task, so Back cannot return to MainActivity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}
