/*
 * Opens the prescription form through PatientRecords helpers, fills or clears its fields, submits,
 * and reads the outcome from toasts, started activities or the prescription stored on the stub
 * server. FIELDS and the validation messages are paired by index, so both arrays must keep the
 * same order and length.
 */
package com.seldanor.user_interface.activities;

import static com.seldanor.user_interface.activities.PatientRecords.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.Prescriptions;
import com.seldanor.web_services.WebServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A vital's prescription added from its detail, then edited; an edit needs its loaded prescription. */
@RunWith(RobolectricTestRunner.class)
public class AddPrescriptionsActivityTest {

    /**
     * The first three entries come filled from the patient record when adding, which is why the
     * add test writes only from index 3 on.
     */
    private static final int[] FIELDS = {R.id.et_name, R.id.et_clinic_name, R.id.tv_dob, R.id.et_doctor_name,
            R.id.et_medicine, R.id.et_iv_fluid, R.id.et_diagnosis, R.id.et_comments, R.id.et_investigation,
            R.id.et_treatment_undertaken};

    private static void submit(Activity form) {
        form.findViewById(R.id.btn_submit).performClick();
        // Runs 10 ms of the looper so the click's toast and posted work have happened before the
        // caller checks.
        AppHost.idleFor(10);
    }

    @Test
    public void addedThenEditedPrescriptionIsKept() throws Exception {
        Activity add = PatientRecords.prescriptionForm("102", 0, 1, "Add Prescription");
        assertEquals("Priya Nair", text(add.findViewById(R.id.et_name)));
        assertEquals("1990-07-21", text(add.findViewById(R.id.tv_dob)));
        // Each field gets "Added i" for its index: medicine at 4 becomes "Added 4", investigation
        // at 8 "Added 8", treatment at 9 "Added 9", the values the edit form and stored record are
        // checked against.
        for (int i = 3; i < FIELDS.length; i++) {
            ((TextView) add.findViewById(FIELDS[i])).setText("Added " + i);
        }
        submit(add);
        Intent[] started = new Intent[1];
        // The server answer is asynchronous, so the started intent is polled for and kept for the
        // check below.
        AppHost.waitFor(() -> (started[0] = shadowOf(add).getNextStartedActivity()) != null);
        assertEquals("Prescription added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());

        Activity edit = PatientRecords.prescriptionForm("102", 0, 1, "Edit Prescription");
        // The edit form loads its prescription from the server, so the test waits until a field
        // shows the added value before changing anything.
        AppHost.waitFor(() -> text(edit.findViewById(R.id.et_medicine)).equals("Added 4"));
        assertEquals("Added 9", text(edit.findViewById(R.id.et_treatment_undertaken)));
        ((TextView) edit.findViewById(R.id.et_medicine)).setText("Edited medicine");
        submit(edit);
        AppHost.waitFor(() -> "Prescription updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the stored record back from the server: medicine carries the edit, investigation
        // keeps the value from the add.
        Prescriptions kept = WebServiceHelper.viewPatientPrescription("203").execute().body().getData();
        assertEquals("Edited medicine", kept.getMedicine());
        assertEquals("Added 8", kept.getInvestigation());
    }

    @Test
    public void eachEmptyFieldGivesItsMessage() throws Exception {
        Activity add = PatientRecords.prescriptionForm("101", 1, 2, "Add Prescription");
        int[] messages = {R.string.validation_name, R.string.validation_clinic_name, R.string.validation_date_of_birth,
                R.string.validation_doctor_name, R.string.validation_medicine, R.string.validation_iv_fluid,
                R.string.validation_diagnosis, R.string.validation_comments, R.string.validation_investigation,
                R.string.validation_treatment_undertaken};
        for (int field : FIELDS) {
            ((TextView) add.findViewById(field)).setText("x");
        }
        // Only one field is empty per submit, so each toast is that field's message alone;
        // refilling it with "x" keeps this true for the next step.
        for (int i = 0; i < FIELDS.length; i++) {
            TextView field = add.findViewById(FIELDS[i]);
            field.setText("");
            submit(add);
            assertEquals(add.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            field.setText("x");
        }
    }

    @Test
    public void anEditWhosePrescriptionDidNotLoadIsNotSent() throws Exception {
        PrescriptionDetailActivity detail = PatientRecords.vital("101", 1, 2);
        // Copies the detail screen's extras and adds edit mode, so the form opens as an edit of
        // that vital.
        Activity edit = AppHost.start(new Intent(detail.getIntent()).setClass(detail, AddPrescriptionsActivity.class)
                .putExtra("key_is_in_edit_mode", true));
        // Waits for the progress dialog to close, so the load attempt is over before the fields
        // are filled.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        for (int field : FIELDS) {
            ((TextView) edit.findViewById(field)).setText("x");
        }
        submit(edit);
        assertEquals(edit.getString(R.string.ws_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }
}
