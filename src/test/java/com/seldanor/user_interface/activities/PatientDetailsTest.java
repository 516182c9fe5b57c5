/*
 * Opens a patient's details from the Calls tab by searching for the patient's name, then checks
 * the values shown: N/A for missing ones, and the speciality name in the medical-condition field.
 * It also checks the call button's popup. The popup must offer exactly two choices, each starting
 * a call screen with the patient's id, a call type and the app type "patient".
 */
package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.tokbox.TokBoxAudioActivity;
import com.seldanor.tokbox.TokBoxMainActivity;
import com.seldanor.user_interface.fragments.PatientCallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** A patient's details, their speciality, and the call button's choice of video or audio. */
@RunWith(RobolectricTestRunner.class)
public class PatientDetailsTest {

    @Test
    public void showsTheDetailsAndSpecialityAndOffersVideoOrAudio() throws Exception {
        // Rahul's record has every field filled, so each shows its stored value.
        PatientDetails details = open("Rahul");
        assertEquals("Rahul Sharma", text(details, R.id.et_name));
        assertEquals("78", text(details, R.id.et_weight));
        assertEquals("172", text(details, R.id.et_height));
        assertEquals("49", text(details, R.id.et_age));
        assertEquals("Male", text(details, R.id.et_gender));
        assertEquals("No", text(details, R.id.et_blood_sugar));
        assertEquals("Yes", text(details, R.id.et_blood_pressure));
        // The medical-condition field shows the patient's speciality name.
        assertEquals("Cardiology", text(details, R.id.et_patient_medical_condition));
        assertEquals("Sector 15, Noida", text(details, R.id.et_patient_address));
        assertEquals("Hypertension for 5 years", text(details, R.id.et_patient_history));
        assertEquals("Chest pain on exertion", text(details, R.id.et_patient_symptoms));

        // Video passes type "1" and opens TokBoxMainActivity; audio passes "2" and opens
        // TokBoxAudioActivity.
        assertCall(details, R.id.action_video_call, TokBoxMainActivity.class, "1");
        assertCall(details, R.id.action_audio_call, TokBoxAudioActivity.class, "2");
    }

    @Test
    public void showsNaForEmptyValuesAndTheSpecialityOfItsOwnId() throws Exception {
        // Sneha's record lacks weight, height, history and symptoms, and each of these shows N/A.
        PatientDetails details = open("Sneha");
        assertEquals("N/A", text(details, R.id.et_weight));
        assertEquals("N/A", text(details, R.id.et_height));
        assertEquals("Female", text(details, R.id.et_gender));
        assertEquals("N/A", text(details, R.id.et_patient_history));
        assertEquals("N/A", text(details, R.id.et_patient_symptoms));
        // Her speciality differs from Rahul's, so the name is looked up for this patient rather
        // than reused.
        assertEquals("Dermatology", text(details, R.id.et_patient_medical_condition));
    }

    /** Finds the patient in the Calls tab, taps them, and waits for their details. */
    private static PatientDetails open(String name) throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        MainActivity main = MainActivityTest.startMain().get();
        PatientCallFragment calls = MainActivityTest.pick(main, 1);
        // Waiting for all 10 rows, with no refresh running, means the single row found next comes
        // from the search and not from the first load.
        MainActivityTest.rows(calls, 10);
        MainActivityTest.search(calls, name);
        // The search must narrow the list to one row, which is tapped.
        MainActivityTest.rows(calls, 1).performClick();
        PatientDetails details = (PatientDetails) AppHost.next(main);
        // Symptoms are waited on as the sign that the details have loaded; a patient without
        // symptoms shows N/A, so the field is non-empty either way.
        AppHost.waitFor(() -> !text(details, R.id.et_patient_symptoms).isEmpty());
        return details;
    }

    private static void assertCall(PatientDetails details, int item, Class<?> screen, String type) {
        // The popup is opened again for each choice, so each call starts from a fresh menu.
        details.findViewById(R.id.call).performClick();
        AppHost.idleFor(10);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Exactly two items: video and audio.
        assertEquals(2, popup.getMenu().size());
        popup.getMenu().performIdentifierAction(item, 0);
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(screen.getName(), call.getComponent().getClassName());
        // The call screen gets this patient's id, 101, under key_patient_id.
        assertEquals("101", call.getStringExtra("key_patient_id"));
        assertEquals(type, call.getStringExtra("is_video_call"));
        assertEquals("patient", call.getStringExtra("app_type"));
    }

    /**
     * Reads what an EditText shows, as a String.
     */
    static String text(PatientDetails details, int id) {
        return ((EditText) details.findViewById(id)).getText().toString();
    }
}
