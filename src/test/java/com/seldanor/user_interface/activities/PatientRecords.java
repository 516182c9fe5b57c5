package com.seldanor.user_interface.activities;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.web_services.WebServiceHelper;

import org.robolectric.RuntimeEnvironment;

/** Test helper: a patient's record screen as the Home list opens it, and taps on its lists. */
public final class PatientRecords {

    private PatientRecords() {
    }

    /** Signs in, takes the patient from the server's Home list and opens it as UiHelper.startDoctorDetailActivity does. */
    public static Activity open(String patientId) throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        for (Patient p : WebServiceHelper.getHomePage("", "1").execute().body().getData()) {
            if (p.getPatient_id().equals(patientId)) {
                return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                        .putExtra("key_patient", p));
            }
        }
        throw new AssertionError("no patient " + patientId);
    }

    /** The list of the record screen's tab (0 Vitals, 1 EMR), once the server has filled it with count rows. */
    public static RecyclerView list(Activity detail, int tab, int count) {
        Fragment page = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(tab);
        RecyclerView rcv = page.getView().findViewById(R.id.rcv);
        AppHost.waitFor(() -> rcv.getAdapter().getItemCount() == count && rcv.getChildCount() == count);
        return rcv;
    }

    /** Taps the row at position of a list and lets the tap run. */
    public static void tap(RecyclerView rcv, int position) {
        rcv.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idleFor(10);
    }

    /** From the record screen of patientId, taps the vital at row and follows to its detail. */
    public static PrescriptionDetailActivity vital(String patientId, int row, int rows) throws Exception {
        Activity detail = open(patientId);
        tap(list(detail, 0, rows), row);
        return (PrescriptionDetailActivity) AppHost.next(detail);
    }

    /** Opens the vital's detail and follows its button on the second case page to the prescription form. */
    public static Activity prescriptionForm(String patientId, int row, int rows, String button) throws Exception {
        PrescriptionDetailActivity detail = vital(patientId, row, rows);
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.btn_next).performClick();
            AppHost.idleFor(10);
        }
        org.junit.Assert.assertEquals(button, text(detail.findViewById(R.id.btn_next)));
        return AppHost.next(detail);
    }

    /** The text a TextView (or EditText) shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
