/*
 * Creates a new doctor through the app's own sign-up web call, captures the four-digit code the
 * server prints on standard output, and checks the verification screen with a short code, a wrong
 * code and the right code. verify() writes one digit into each field, clears any field the code is
 * too short to reach, and then presses verify.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.seldanor.App;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.web_services.WebServiceHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four code fields verify a new account. */
@RunWith(RobolectricTestRunner.class)
public class VerificationActivityTest {

    /**
     * Screen under test; it must be set before verify() is called.
     */
    private Activity verification;

    private void verify(String code) {
        int[] fields = {R.id.et_otp_one, R.id.et_otp_two, R.id.et_otp_three, R.id.et_otp_four};
        // Fields beyond the code's length get empty text, so a three-digit code leaves the fourth
        // field blank.
        for (int i = 0; i < 4; i++) {
            ((EditText) verification.findViewById(fields[i])).setText(i < code.length() ? code.substring(i, i + 1) : "");
        }
        verification.findViewById(R.id.btn_verify_now).performClick();
        AppHost.idleFor(10);
    }

    @Test
    public void theCodeFromSignUpVerifiesAndAnIncompleteOrWrongOneGivesItsMessage() throws Exception {
        // A new doctor through the app's sign-up call; the server (started by AppHost's first use)
        // prints the code on its console.
        AppHost.idleFor(0);
        String email = "verify" + System.nanoTime() + "@example.com";
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Standard output is swapped only around the sign-up call and restored in finally, so the
        // code is captured even if the call throws and later output still reaches the console.
        System.setOut(new PrintStream(console, true));
        try {
            App.setUser(WebServiceHelper.getSignUpCall("Dr. Test", "1990-01-01", "MBBS", "Cardiology", "MBBS", "REG-9",
                    "3", "", email, "1", "1", "secret123", null).execute().body().getUser());
        } finally {
            System.setOut(out);
        }
        // The email is quoted so that its dots match literally, and the group takes exactly four
        // digits.
        Matcher m = Pattern.compile("OTP for " + Pattern.quote(email) + ": (\\d{4})").matcher(console.toString());
        assertTrue(m.find());
        String code = m.group(1);
        verification = AppHost.next(AppHost.launch());
        assertEquals(VerificationActivity.class, verification.getClass());

        verify(code.substring(0, 3));
        assertEquals(verification.getString(R.string.validation_otp), ShadowToast.getTextOfLatestToast());
        // Only the first digit changes, by one modulo 10, so 3 becomes 4 and 9 becomes 0. The code
        // always differs from the real one and stays four digits long.
        verify((char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1));
        AppHost.waitFor(() -> "Invalid verification code".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code starts no activity.
        assertNull(shadowOf(verification).getNextStartedActivity());

        verify(code);
        assertEquals(MainActivity.class, AppHost.next(verification).getClass());
        assertEquals("Your account is verified", ShadowToast.getTextOfLatestToast());
        // Reads the user back through the auto-login call and checks that the server now marks the
        // account as verified.
        assertTrue(WebServiceHelper.getAutoLoginCall("20", "A").execute().body().getUser().isVerify());
    }
}
