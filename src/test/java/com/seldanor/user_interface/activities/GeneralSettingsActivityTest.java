/*
 * Checks that the About us, Terms and Privacy rows of Settings all open GeneralSettingsActivity,
 * each with its own header and its own server text.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About us, Terms and Privacy from the Settings tab, each with its own text from the server. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    @Test
    public void aboutTermsAndPrivacyEachShowTheirOwnText() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        assertPage(R.id.ll_about_us, "About Us", "connects doctors with rural clinics");
        assertPage(R.id.ll_terms_condition, "Terms and Conditions", "lawful medical consultations");
        assertPage(R.id.ll_privacy_policy, "Privacy Policy", "shared only with the treating doctor");
    }

    /**
     * Opens a new Main screen for each call and taps the row. It waits for a non-empty body and
     * checks for the expected phrase and for no literal <p>, which shows the server's HTML is
     * rendered rather than shown as tags.
     */
    private static void assertPage(int row, String title, String text) throws Exception {
        Activity page = MainActivityTest.fromSettings(row);
        assertEquals(GeneralSettingsActivity.class, page.getClass());
        assertEquals(title, ((TextView) page.findViewById(R.id.txt_header)).getText().toString());
        TextView body = page.findViewById(R.id.tv_text);
        AppHost.waitFor(() -> body.getText().length() > 0);
        // The body text is passed as the failure message, so a mismatch shows what was displayed.
        assertTrue(body.getText().toString(), body.getText().toString().contains(text));
        assertTrue(!body.getText().toString().contains("<p>"));
    }
}
