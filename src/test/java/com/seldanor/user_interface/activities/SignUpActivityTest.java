/*
 * Exercises doctor sign-up under Robolectric. The first test opens sign-up from the login screen,
 * fills every field, grants the photo permissions, picks a stored image from a bottom sheet and
 * crops it, then registers and reads the new account back with AppHost.signIn. The helpers act on
 * the screen kept in the signUp field, which open() must set first. The second test walks the
 * validation messages in the order the form checks its fields and ends with a taken email. The
 * third checks that a permanently denied photo permission starts nothing further.
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.User;

import java.io.File;
import java.io.FileOutputStream;

import gun0912.tedbottompicker.TedBottomPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing up as a doctor. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    /**
     * Set by open(), and every helper reads views from it, so calling a helper before open()
     * throws a NullPointerException.
     */
    private FragmentActivity signUp;

    /** Opens sign-up from the login screen and waits for both spinners to be filled from the server. */
    private void open() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_sign_up).performClick();
        AppHost.idleFor(10);
        signUp = (FragmentActivity) AppHost.next(login);
        // Each spinner is expected to hold three entries once both server lists arrive; selecting
        // items before then would act on empty adapters.
        AppHost.waitFor(() -> spinner(R.id.sp_medical_condition).getCount() == 3 && spinner(R.id.sp_speciality_id).getCount() == 3);
    }

    private Spinner spinner(int id) {
        return signUp.findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) signUp.findViewById(id)).setText(text);
    }

    private void register() {
        signUp.findViewById(R.id.btn_registration).performClick();
        AppHost.idleFor(10);
    }

    /**
     * The picker is found as the latest dialog shown.
     */
    private void pickDateOfBirth() {
        signUp.findViewById(R.id.ll_date_of_birth).performClick();
        AppHost.idleFor(10);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 5 appears as 06 in tv_dob.
        picker.updateDate(1985, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idleFor(10);
    }

    @Test
    public void newDoctorWithCroppedPhotoIsCreatedAndGoesToVerification() throws Exception {
        // The image is written to the public pictures directory before the sheet opens, so it is
        // among the files the sheet lists.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "portrait.png");
        photo.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open();
        assertEquals("Hypertension", spinner(R.id.sp_medical_condition).getItemAtPosition(1));
        assertEquals("General Medicine", spinner(R.id.sp_speciality_id).getItemAtPosition(2));
        spinner(R.id.sp_medical_condition).setSelection(1);
        spinner(R.id.sp_speciality_id).setSelection(2);

        // The photo: permission asked and granted, picked from the sheet, cropped by android-crop.
        signUp.findViewById(R.id.iv_edit_profile_pic).performClick();
        AppHost.idleFor(10);
        // Robolectric records the permission request as a started activity with this action.
        // Reading it also removes it from the queue, so the next getNextStartedActivity returns
        // the crop intent.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(signUp).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(signUp).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Granting permissions in the shadow application does not call the activity back, so the
        // result is delivered by hand with three grants.
        signUp.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppHost.idleFor(10);
        DialogFragment sheet = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag(TedBottomPicker.class.getName());
        ViewGroup root = (ViewGroup) sheet.getView();
        // The image list is taken as the last child of the sheet's root view. The loop walks the
        // positions until it reaches the written file and throws if the file is absent.
        ListView images = (ListView) root.getChildAt(root.getChildCount() - 1);
        int position = 0;
        while (!((File) images.getItemAtPosition(position)).getName().equals("portrait.png")) position++;
        images.performItemClick(null, position, position);
        // Selecting the image starts the crop activity. The test launches it from the recorded
        // intent and waits until the latest dialog is no longer showing before it presses done.
        Intent cropRequest = shadowOf(signUp).getNextStartedActivity();
        Activity crop = AppHost.start(cropRequest);
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        crop.findViewById(R.id.btn_done).performClick();
        AppHost.waitFor(crop::isFinishing);
        // The crop's result goes back under its request intent, so the sign-up screen takes the
        // cropped image.
        shadowOf(signUp).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // nanoTime makes the email and phone different on each run, so registering does not clash
        // with accounts from earlier runs; the phone is 8 followed by the last nine digits, ten
        // digits in all.
        String unique = String.valueOf(System.nanoTime()), email = "dr" + unique + "@example.com";
        type(R.id.et_doctor_name, "Dr. New Doctor");
        pickDateOfBirth();
        assertEquals("1985-06-20", ((TextView) signUp.findViewById(R.id.tv_dob)).getText().toString());
        type(R.id.et_qualifiacation, "MBBS");
        type(R.id.et_degree, "MD");
        type(R.id.et_doctor_reg_no, "REG-77");
        type(R.id.et_experience, "5");
        type(R.id.et_contact_number, "8" + unique.substring(unique.length() - 9));
        type(R.id.et_email, email);
        type(R.id.et_password, "pass1234");
        type(R.id.et_confirm_password, "pass1234");
        register();
        // Registration leads to the verification screen rather than main, and the account read
        // back below is unverified.
        assertEquals(VerificationActivity.class, AppHost.next(signUp).getClass());

        User created = AppHost.signIn(email, "pass1234");
        assertEquals("Dr. New Doctor", created.getDr_name());
        assertEquals("1985-06-20", created.getDob());
        // The condition selected at spinner position 1 is stored as id 2, while the speciality
        // comes back by its name.
        assertEquals("2", created.getMedical_condition_id());
        assertEquals("General Medicine", created.getSpeciality());
        assertFalse(created.isVerify());
        assertFalse(created.getProfile_pic().isEmpty());
    }
    @Test
    public void eachEmptyFieldMismatchedPasswordsAndATakenEmailGiveTheirMessage() throws Exception {
        open();
        // fields, values and messages run in parallel: before field i is filled, registering must
        // show message i. A zero marks the date of birth, which is set through the picker instead
        // of being typed.
        int[] fields = {R.id.et_doctor_name, 0, R.id.et_qualifiacation, R.id.et_degree, R.id.et_doctor_reg_no,
                R.id.et_experience, R.id.et_contact_number, R.id.et_email, R.id.et_password, R.id.et_confirm_password};
        String[] values = {"Dr. Test", null, "MBBS", "MD", "REG-1", "2", "8000000000", "doctor@example.com", "pass1234", "pass9999"};
        int[] messages = {R.string.validation_doctor_name, R.string.validation_date_of_birth, R.string.validation_qualification,
                R.string.validation_degree, R.string.validation_doctor_reg_no, R.string.validation_experience,
                R.string.validation_mobile, R.string.validation_email, R.string.validation_password,
                R.string.validation_confirm_password_empty};
        for (int i = 0; i < fields.length; i++) {
            register();
            assertEquals(signUp.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            if (fields[i] == 0) pickDateOfBirth();
            else type(fields[i], values[i]);
        }
        // With every field filled but a confirmation that differs from the password, the mismatch
        // message comes after all the emptiness checks.
        register();
        assertEquals(signUp.getString(R.string.validation_confirm_password), ShadowToast.getTextOfLatestToast());

        type(R.id.et_confirm_password, "pass1234");
        register();
        // This address is one the server already holds, so the server refuses the sign-up and no
        // next screen is started.
        AppHost.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void aPhotoPermissionDeniedForGoodIsNotAskedAgain() throws Exception {
        open();
        signUp.findViewById(R.id.iv_edit_profile_pic).performClick();
        AppHost.idleFor(10);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(signUp).getNextStartedActivity().getAction());
        // After AppHost delivers the denial, no activity is started, so the screen neither asks
        // again nor opens the picker.
        AppHost.answerPermissions(signUp, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }
}
