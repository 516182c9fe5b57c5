/*
 * Exercises the Edit Profile screen of a freshly signed-up doctor in four cases: each required
 * field blanked in turn, an email already used by another account, a photo permission that is
 * denied, and a photo crop that spans a recreation of the activity. The speciality spinner loads
 * its three entries from the server, so the form is only touched once they are there. Picking and
 * cropping the photo go through ProfileFragmentTest's helpers.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.EditText;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.user_interface.fragments.ProfileFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Edit Profile's checks, a change the server refuses, and its photo's permission and crop. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void eachEmptyFieldAndATakenEmailGiveTheirMessage() throws Exception {
        // A new doctor keeps these edits off the shared account, and that doctor's own saved
        // values fill the form, so each value restored below is valid.
        MainActivityTest.newDoctor("secret123");
        EditProfileActivity edit = (EditProfileActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        AppCompatSpinner speciality = edit.findViewById(R.id.sp_speciality_id);
        // The form is only read after the speciality spinner holds its three entries, so the
        // values kept in the loop are the loaded ones.
        AppHost.waitFor(() -> speciality.getAdapter() != null && speciality.getAdapter().getCount() == 3);
        AppHost.idleFor(50);

        // fields and messages are parallel arrays: index 5 blanks et_contact_number and expects
        // validation_mobile, so a new field needs its message at the same index.
        int[] fields = {R.id.et_doctor_name, R.id.et_dob, R.id.et_qualification, R.id.et_degree, R.id.et_experience,
                R.id.et_contact_number, R.id.et_email};
        int[] messages = {R.string.validation_doctor_name, R.string.validation_date_of_birth, R.string.validation_qualification,
                R.string.validation_degree, R.string.validation_experience, R.string.validation_mobile, R.string.validation_email};
        for (int i = 0; i < fields.length; i++) {
            EditText field = edit.findViewById(fields[i]);
            String kept = field.getText().toString();
            // A single space rather than "" shows that whitespace-only input is rejected too.
            field.setText(" ");
            edit.findViewById(R.id.btn_submit).performClick();
            AppHost.idleFor(10);
            assertEquals(edit.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            // Restoring the value leaves only one field blank per round, so each toast belongs to
            // the field under test.
            field.setText(kept);
        }

        ((EditText) edit.findViewById(R.id.et_email)).setText("doctor@example.com");
        edit.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aPhotoPermissionDeniedForGoodIsNotAskedAgain() throws Exception {
        MainActivityTest.newDoctor("secret123");
        EditProfileActivity edit = (EditProfileActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        edit.findViewById(R.id.iv_edit_image).performClick();
        AppHost.idleFor(10);
        // Robolectric records the runtime permission request as a started activity with this
        // action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(edit).getNextStartedActivity().getAction());
        AppHost.answerPermissions(edit, PackageManager.PERMISSION_DENIED);
        // After the denial nothing more is started: no second request and no picker.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    @Test
    public void aPhotoCroppedWhileTheScreenIsRecreatedIsSaved() throws Exception {
        User doctor = MainActivityTest.newDoctor("secret123");
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        // The crop request is left pending while the activity is recreated, and its result goes to
        // the new instance.
        ShadowActivity.IntentForResult cropping = ProfileFragmentTest.pickPhoto(controller.get());
        controller.recreate();
        EditProfileActivity edit = controller.get();
        AppCompatSpinner speciality = edit.findViewById(R.id.sp_speciality_id);
        AppHost.waitFor(() -> speciality.getAdapter() != null && speciality.getAdapter().getCount() == 3);
        AppHost.idleFor(50);
        // The crop result is delivered to the recreated screen, which must still save the photo on
        // submit.
        ProfileFragmentTest.crop(edit, cropping);
        edit.findViewById(R.id.btn_submit).performClick();
        AppHost.waitFor(edit::isFinishing);
        // A profile picture path ending in .jpg shows that the cropped photo reached the server.
        assertTrue(AppHost.signIn(doctor.getEmail(), "secret123").getProfile_pic().endsWith(".jpg"));
    }
}
