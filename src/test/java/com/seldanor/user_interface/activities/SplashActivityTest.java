/*
 * Checks where the launcher's splash screen leads: to login after its delay when no one is signed
 * in, to main or to verification when a stored session is accepted, and to a logout dialog when
 * the server refuses the stored key. Time is moved forward by idling the looper through AppHost
 * rather than by real waiting.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.seldanor.App;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.utilities.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's splash and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedOutSplashGoesToLoginAfterItsDelay() throws Exception {
        Activity splash = AppHost.launch();
        assertEquals(SplashActivity.class, splash.getClass());

        // Nothing has started after 3000 ms, and the login intent has started after another 1000
        // ms, so the delay is over three seconds and at most four. peekNextStartedActivity leaves
        // the queue untouched for the get that follows.
        AppHost.idleFor(3000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        AppHost.idleFor(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionAutoLogsInToMainWhenVerifiedElseToVerification() throws Exception {
        // Each signIn stores a session before a fresh launch: the first account is verified and
        // reaches main, while the second is not and reaches verification.
        AppHost.signIn("doctor@example.com", "secret123");
        assertEquals(MainActivity.class, AppHost.next(AppHost.launch()).getClass());

        AppHost.signIn("newdoc@example.com", "secret123");
        assertEquals(VerificationActivity.class, AppHost.next(AppHost.launch()).getClass());
    }

    @Test
    public void refusedSessionShowsLogoutDialogWhoseButtonLogsOut() throws Exception {
        // A user whose auth key the server does not recognise is stored through App.setUser, so
        // the splash tries it when it starts.
        User stale = new User();
        stale.setAuthKey("unknownauthkey");
        App.setUser(stale);
        Activity splash = AppHost.launch();

        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.login_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's positive button clears the session and opens login, which the two
        // assertions below confirm.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(10);

        assertFalse(Helper.isLoggedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
