package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.EditText;

import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J9: Edit Profile's checks, and a change the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void eachEmptyFieldAndATakenEmailGiveTheirMessage() throws Exception {
        MainActivityTest.newDoctor("secret123");
        EditProfileActivity edit = (EditProfileActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        AppCompatSpinner speciality = edit.findViewById(R.id.sp_speciality_id);
        AppHost.waitFor(() -> speciality.getAdapter() != null && speciality.getAdapter().getCount() == 3);
        AppHost.idleFor(50);

        int[] fields = {R.id.et_doctor_name, R.id.et_dob, R.id.et_qualification, R.id.et_degree, R.id.et_experience,
                R.id.et_contact_number, R.id.et_email};
        int[] messages = {R.string.validation_doctor_name, R.string.validation_date_of_birth, R.string.validation_qualification,
                R.string.validation_degree, R.string.validation_experience, R.string.validation_mobile, R.string.validation_email};
        for (int i = 0; i < fields.length; i++) {
            EditText field = edit.findViewById(fields[i]);
            String kept = field.getText().toString();
            field.setText(" ");
            edit.findViewById(R.id.btn_submit).performClick();
            AppHost.idleFor(10);
            assertEquals(edit.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            field.setText(kept);
        }

        ((EditText) edit.findViewById(R.id.et_email)).setText("doctor@example.com");
        edit.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }
}
