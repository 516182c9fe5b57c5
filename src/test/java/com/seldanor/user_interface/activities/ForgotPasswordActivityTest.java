/*
 * Reaches the reset screen through the login screen's forgot-password link and tries three
 * addresses. A malformed address gets the validation message, a well-formed unregistered one gets
 * the server's refusal, and only a registered one gets the reset notice and closes the screen.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Asking the server for a password reset. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void anEmailGetsTheServersResetAndAnInvalidOneItsMessage() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_forgot_password).performClick();
        AppHost.idleFor(10);
        Activity forgot = AppHost.next(login);
        EditText email = forgot.findViewById(R.id.et_email);

        // An address without a dot in its domain gets validation_email right after the click, with
        // no wait for the server.
        email.setText("doctor@example");
        forgot.findViewById(R.id.btn_reset).performClick();
        AppHost.idleFor(10);
        assertEquals(forgot.getString(R.string.validation_email), ShadowToast.getTextOfLatestToast());

        // This address passes the format check, so the refusal text comes from the server and the
        // screen stays open.
        email.setText("nobody@example.com");
        forgot.findViewById(R.id.btn_reset).performClick();
        AppHost.waitFor(() -> "No account is registered with this email".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forgot.isFinishing());

        email.setText("doctor@example.com");
        forgot.findViewById(R.id.btn_reset).performClick();
        // Only the registered address finishes the screen.
        AppHost.waitFor(forgot::isFinishing);
        assertEquals("A password reset link has been sent to your email", ShadowToast.getTextOfLatestToast());
    }
}
