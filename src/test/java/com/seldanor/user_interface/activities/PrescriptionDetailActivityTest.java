/*
 * Checks, under Robolectric, that a vital opened from patient 101's Vitals tab shows its readings
 * on the first page and its prescription on the second page, and that a vital with no prescription
 * offers to add one instead. Both tests start from PatientRecords.vital, then drive the screen by
 * clicking views and letting posted work run through AppHost before asserting on the text shown.
 */
package com.seldanor.user_interface.activities;

import static com.seldanor.user_interface.activities.PatientRecords.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.seldanor.AppHost;
import com.seldanor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Vitals tab's vital opens its readings and the two case pages. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionDetailActivityTest {

    @Test
    public void vitalShowsReadingsAndBothCasePages() throws Exception {
        // Index 0 here and index 1 in the next test select two different vitals of the same
        // patient: this one has a prescription, the other has none.
        PrescriptionDetailActivity detail = PatientRecords.vital("101", 0, 2);
        assertEquals("78", text(detail.findViewById(R.id.et_weight)));
        assertEquals("150/95", text(detail.findViewById(R.id.et_blood_pressure)));
        assertEquals("97", text(detail.findViewById(R.id.et_spo)));
        assertEquals("Chest pain on exertion", text(detail.findViewById(R.id.et_present_complaints)));

        // btn_next moves to the case page, and the same button's label then changes to
        // edit_prescription, which shows that a prescription already exists.
        detail.findViewById(R.id.btn_next).performClick();
        AppHost.idleFor(10);
        assertEquals(detail.getString(R.string.edit_prescription), text(detail.findViewById(R.id.btn_next)));
        assertEquals("Amlodipine 5 mg", text(detail.findViewById(R.id.et_other_treatment)));
        RecyclerView investigations = detail.findViewById(R.id.rcv_investigation);
        RecyclerView diagnoses = detail.findViewById(R.id.rcv_diagnosis);
        // The two lists fill asynchronously, so the test waits for two investigation rows and one
        // diagnosis row before reading children; reading at once could find empty lists.
        AppHost.waitFor(() -> investigations.getChildCount() == 2 && diagnoses.getChildCount() == 1);
        assertEquals("Lipid profile", text(investigations.getChildAt(1).findViewById(R.id.tv_name)));
        assertEquals("Stable angina", text(diagnoses.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("Probable", text(diagnoses.getChildAt(0).findViewById(R.id.tv_result)));
    }

    @Test
    public void vitalWithoutPrescriptionOffersToAddOne() throws Exception {
        PrescriptionDetailActivity detail = PatientRecords.vital("101", 1, 2);
        assertEquals("99.1", text(detail.findViewById(R.id.et_temperature)));
        // On a vital without a prescription this button opens nothing and only raises a toast,
        // whose text is compared exactly as the app spells it.
        detail.findViewById(R.id.btn_view_vitals).performClick();
        AppHost.idleFor(10);
        assertEquals("No prescription founds!", ShadowToast.getTextOfLatestToast());
        // tv_two switches to the second page, where btn_next offers add_prescriptions rather than
        // edit_prescription.
        detail.findViewById(R.id.tv_two).performClick();
        AppHost.idleFor(10);
        assertEquals(detail.getString(R.string.add_prescriptions), text(detail.findViewById(R.id.btn_next)));
    }
}
