/*
 * Checks that the customer-help screen, opened from the Settings tab, refuses a malformed email
 * and a blank message with their own toasts and stays open. It then checks that valid feedback
 * closes the screen after the server's thanks.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Customer help from the Settings tab: its checks, then the feedback sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHelpActivityTest {

    @Test
    public void checksTheFieldsThenSendsTheFeedback() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        CustomerHelpActivity help = (CustomerHelpActivity) MainActivityTest.fromSettings(R.id.ll_customer_help);
        send(help, "not-an-email", "Hello");
        assertEquals(help.getString(R.string.validation_email), ShadowToast.getTextOfLatestToast());
        // A single space counts as no message, so whitespace alone does not pass the check.
        send(help, "doctor@example.com", " ");
        assertEquals(help.getString(R.string.validation_message_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(help.isFinishing());

        send(help, "doctor@example.com", "The search could be faster.");
        AppHost.waitFor(help::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills both fields, taps submit and idles so the click can run; callers read the result from
     * the latest toast.
     */
    private static void send(CustomerHelpActivity help, String email, String message) {
        ((EditText) help.findViewById(R.id.et_email)).setText(email);
        ((EditText) help.findViewById(R.id.et_message)).setText(message);
        help.findViewById(R.id.btn_submit).performClick();
        AppHost.idleFor(10);
    }
}
