/*
 * Runs one profile edit end to end with Robolectric. It reads the fields on tab 3 of MainActivity,
 * opens EditProfileActivity through the edit action, and changes the name, the experience, both
 * spinners and the photo. It then submits and checks three things: the toast, the same fragment
 * after MainActivity is restarted, and what a new sign-in returns from the server. pickPhoto and
 * crop are public helpers meant to be called in that order, because crop needs the request that
 * pickPhoto returns.
 */
package com.seldanor.user_interface.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;

import android.support.v7.widget.AppCompatSpinner;
import android.widget.EditText;

import com.seldanor.App;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.user_interface.activities.EditProfileActivity;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.activities.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.soundcloud.android.crop.CropImageActivity;

import gun0912.tedbottompicker.TedBottomPicker;

import java.io.File;
import java.io.FileOutputStream;

/** The Profile tab shows the signed-in doctor; Edit Profile saves on the server and the tab shows it after. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    @Test
    public void showsTheDoctorAndWhatEditProfileSaved() throws Exception {
        // The password given here is the one the sign-in at the end uses to read back the stored
        // profile.
        User doctor = MainActivityTest.newDoctor("secret123");
        ActivityController<MainActivity> controller = MainActivityTest.startMain();
        MainActivity main = controller.get();
        ProfileFragment profile = MainActivityTest.pick(main, 3);
        assertEquals(doctor.getDr_name(), text(profile.getView().findViewById(R.id.et_doctor_name)));
        assertEquals(doctor.getEmail(), text(profile.getView().findViewById(R.id.et_email)));
        assertEquals("Cardiology", text(profile.getView().findViewById(R.id.et_speciality)));

        main.findViewById(R.id.action_edit).performClick();
        EditProfileActivity edit = (EditProfileActivity) AppHost.next(main);
        // MainActivity is stopped while the edit screen is in front, so that the restart and
        // resume below follow the lifecycle Android runs when the edit screen closes.
        controller.pause().stop();
        AppCompatSpinner speciality = edit.findViewById(R.id.sp_speciality_id);
        // The speciality spinner is filled after the screen starts, so the test waits for all 3
        // entries before it checks selections or picks position 2.
        AppHost.waitFor(() -> speciality.getAdapter() != null && speciality.getAdapter().getCount() == 3);
        assertEquals(doctor.getDr_name(), text(edit.findViewById(R.id.et_doctor_name)));
        assertEquals("Cardiology", speciality.getSelectedItem());
        assertEquals("Diabetes", ((AppCompatSpinner) edit.findViewById(R.id.sp_medical_condition)).getSelectedItem());

        ((EditText) edit.findViewById(R.id.et_doctor_name)).setText("Dr. Edited Name");
        ((EditText) edit.findViewById(R.id.et_experience)).setText("9");
        // Position 2 is the entry that later reads "General Medicine". Position 1 of the condition
        // spinner is the one the server stores as id "2".
        speciality.setSelection(2);
        ((AppCompatSpinner) edit.findViewById(R.id.sp_medical_condition)).setSelection(1);
        AppHost.idleFor(50);
        // The photo is chosen before submit, so the saved profile has a picture path.
        crop(edit, pickPhoto(edit));
        edit.findViewById(R.id.btn_submit).performClick();
        // The toast is checked only after the screen finishes, which is when the submit has been
        // handled.
        AppHost.waitFor(edit::isFinishing);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        // The fragment checked after this is the same object as before, so the tab must update its
        // fields in place on resume.
        controller.restart().resume();
        assertEquals("Dr. Edited Name", text(profile.getView().findViewById(R.id.et_doctor_name)));
        assertEquals("9", text(profile.getView().findViewById(R.id.et_experience)));
        assertEquals("General Medicine", text(profile.getView().findViewById(R.id.et_speciality)));

        // A fresh sign-in shows what the server kept. The speciality is stored by name and the
        // condition by id, and the picture path ends in .jpg even though face.png was picked.
        User saved = AppHost.signIn(doctor.getEmail(), "secret123");
        assertEquals("Dr. Edited Name", saved.getDr_name());
        assertEquals("General Medicine", saved.getSpeciality());
        assertEquals("2", saved.getMedical_condition_id());
        assertTrue(saved.getProfile_pic().endsWith(".jpg"));
    }

    /** The photo: permission asked and granted, a picture picked from the sheet; gives android-crop's request. */
    public static ShadowActivity.IntentForResult pickPhoto(EditProfileActivity edit) throws Exception {
        // The fixed name in the public Pictures folder is what the search of the picker's list
        // below looks for.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "face.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 120×160 ARGB bitmap, saved as PNG at quality 100, gives the picker and
            // cropper a real image to decode.
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.findViewById(R.id.iv_edit_image).performClick();
        AppHost.idleFor(10);
        // Robolectric records the permission request without answering it. The test grants the
        // permissions on the application and then delivers the result to the activity by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result array holds three grants, which matches a request for three permissions.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AppHost.idleFor(10);
        Fragment sheet = edit.getSupportFragmentManager().findFragmentByTag(TedBottomPicker.class.getName());
        ViewGroup root = (ViewGroup) sheet.getView();
        // The sheet's last child view is taken as the list of images.
        ListView images = (ListView) root.getChildAt(root.getChildCount() - 1);
        // The position counts up from 0 to the row whose file is face.png.
        int position = 0;
        while (!((File) images.getItemAtPosition(position)).getName().equals("face.png")) position++;
        // Clicking that row starts the crop request that is returned.
        images.performItemClick(null, position, position);
        return shadowOf(edit).getNextStartedActivityForResult();
    }

    /** android-crop crops the picked picture and hands its result to edit. */
    public static void crop(EditProfileActivity edit, ShadowActivity.IntentForResult cropping) {
        // The cropper is built with the very intent the edit screen started, so it works on the
        // picked file.
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, cropping.intent).setup().get();
        // Done is pressed only after the cropper's dialog has closed.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        crop.findViewById(R.id.btn_done).performClick();
        AppHost.waitFor(crop::isFinishing);
        // The cropper's result code and data go back to the edit screen as if Android had returned
        // them.
        shadowOf(edit).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    static String text(EditText field) {
        return field.getText().toString();
    }
}
