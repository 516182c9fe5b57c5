/*
 * Drives the change-password screen through its four local checks, a refused old password and an
 * accepted change. The screen is opened from a Settings row by a freshly signed-up doctor. Each
 * attempt goes through submit, which fills the three fields and taps the button, so every outcome
 * is read from the latest toast. A later sign-in with the new password proves the change reached
 * the server.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password from the Settings tab: its checks, the old password checked by the server, the change. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void checksTheFieldsAndTheOldPasswordThenChangesIt() throws Exception {
        User doctor = MainActivityTest.newDoctor("first123");
        ChangePasswordActivity change = (ChangePasswordActivity) MainActivityTest.fromSettings(R.id.ll_change_password);
        // Each blank field, with the other two filled, must give its own message: old, then new,
        // then confirmation.
        submit(change, "", "second123", "second123");
        assertEquals(change.getString(R.string.validation_old_password), ShadowToast.getTextOfLatestToast());
        submit(change, "first123", "", "second123");
        assertEquals(change.getString(R.string.validation_new_password), ShadowToast.getTextOfLatestToast());
        submit(change, "first123", "second123", "");
        assertEquals(change.getString(R.string.validation_confirm_password_change), ShadowToast.getTextOfLatestToast());
        // A confirmation that differs by one character, second123 against second124, gets a
        // different message from an empty confirmation.
        submit(change, "first123", "second123", "second124");
        assertEquals(change.getString(R.string.validation_confirm_password), ShadowToast.getTextOfLatestToast());

        // This attempt passes the local checks, so the refusal arrives as the server's toast text
        // and the screen must stay open.
        submit(change, "wrong123", "second123", "second123");
        AppHost.waitFor(() -> "Old password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        submit(change, "first123", "second123", "second123");
        AppHost.waitFor(change::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Signing in with second123 returns the same email only if the server stored the new
        // password.
        assertEquals(doctor.getEmail(), AppHost.signIn(doctor.getEmail(), "second123").getEmail());
    }

    private static void submit(ChangePasswordActivity change, String old, String password, String confirm) {
        ((EditText) change.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) change.findViewById(R.id.et_confirm_password)).setText(confirm);
        change.findViewById(R.id.btn_submit).performClick();
        AppHost.idleFor(10);
    }
}
