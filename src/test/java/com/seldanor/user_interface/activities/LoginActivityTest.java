/*
 * Drives the login screen through signIn. An empty user and a blank password each get their own
 * message, and a wrong password gets the server's refusal with no screen started. A mobile number
 * with the right password opens Main and leaves the server's auth key in App.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.seldanor.App;
import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Signing in with email or mobile number and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Each test sets this before calling signIn, which reads it.
     */
    private Activity login;

    /**
     * Fills both fields, taps sign-in and idles; the outcome is read from the toast or from the
     * started activity.
     */
    private void signIn(String user, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_sign_in).performClick();
        AppHost.idleFor(10);
    }

    @Test
    public void eachEmptyFieldAndAWrongPasswordGiveTheirMessage() throws Exception {
        login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));

        signIn("", "secret123");
        assertEquals(login.getString(R.string.validation_email_mobile_number), ShadowToast.getTextOfLatestToast());
        // A single space counts as no password.
        signIn("doctor@example.com", " ");
        assertEquals(login.getString(R.string.validation_password), ShadowToast.getTextOfLatestToast());
        signIn("doctor@example.com", "wrong-password");
        // A well-formed but wrong password is refused by the server, so its text is waited for
        // rather than read at once.
        AppHost.waitFor(() -> "Invalid email/mobile number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mobileNumberAndPasswordOpenMain() throws Exception {
        login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));

        // A mobile number in the email field signs in as well, so the field accepts either form.
        signIn("9000000001", "secret123");
        assertEquals(MainActivity.class, AppHost.next(login).getClass());
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
        // After sign-in, App holds the auth key the server returned for this account.
        assertEquals("seedauthkeydoctor0000000000000001", App.getAuthKey());
    }
}
