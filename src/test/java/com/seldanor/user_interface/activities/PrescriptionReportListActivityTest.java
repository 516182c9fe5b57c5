/*
 * Drives a prescription's report list from start to finish under Robolectric, against the backend
 * reached through WebServiceHelper. The first test opens a vital's prescription and lists its one
 * report. It then adds a report through form validation and the file picker, edits it and deletes
 * it, checking both the screen and what the server returns for prescription 301. Screens are
 * chained with AppHost.next, and the results of finished activities are handed back by the test
 * itself with receiveResult. The second test checks that the report list closes itself when the
 * vital has no prescription yet.
 */
package com.seldanor.user_interface.activities;

import static com.seldanor.user_interface.activities.PatientRecords.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nononsenseapps.filepicker.FilePickerActivity;
import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.PrescriptionsReport;
import com.seldanor.web_services.WebServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** A prescription's reports, listed, added with a file chosen in the file picker, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionReportListActivityTest {

    /**
     * Idles the looper after each click so that click handlers and any work they post have run
     * before the next assertion.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.idleFor(10);
    }

    /** Submits the report form and hands its result back to the list, as Android does when it finishes. */
    private static void submit(Activity form, Activity list, String message) {
        // The form finishes asynchronously, so the test waits for isFinishing before it reads the
        // toast and the result code.
        click(form, R.id.btn_submit);
        AppHost.waitFor(form::isFinishing);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The form's own intent is passed as the request intent, so the list's onActivityResult
        // runs as though the form had returned RESULT_OK with no data.
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
    }

    private static List<PrescriptionsReport> kept() throws Exception {
        // Reads prescription 301's reports straight from the server with a blocking call, so the
        // assertions check what was stored rather than what the list shows.
        return WebServiceHelper.getPrescriptionResport("301").execute().body().getData();
    }

    @Test
    public void reportIsAddedWithPickedFileEditedAndDeleted() throws Exception {
        PrescriptionDetailActivity detail = PatientRecords.vital("101", 0, 2);
        click(detail, R.id.btn_view_vitals);
        Activity prescription = AppHost.next(detail);
        // The medicine field is filled after a fetch; waiting for its text makes sure the
        // prescription page has loaded before its report button is used.
        AppHost.waitFor(() -> text(prescription.findViewById(R.id.et_medicine)).equals("Aspirin 75 mg once daily"));
        click(prescription, R.id.btn_view_report);
        Activity list = AppHost.next(prescription);
        RecyclerView rcv = list.findViewById(R.id.rcv);
        AppHost.waitFor(() -> rcv.getChildCount() == 1);
        assertEquals("Treadmill test", text(rcv.getChildAt(0).findViewById(R.id.tv_name)));

        click(list, R.id.btn_add);
        Activity form = AppHost.next(list);
        // Submitting the empty form first shows the order of validation: the name is checked
        // before the description, and each failed check leaves the form open with its own toast.
        click(form, R.id.btn_submit);
        assertEquals(form.getString(R.string.validation_name), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_name)).setText("Chest X-ray");
        click(form, R.id.btn_submit);
        assertEquals(form.getString(R.string.validation_description), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_description)).setText("Clear lung fields");

        click(form, R.id.ll_upload);
        // Clicking upload starts the picker for a result. The test takes that recorded request and
        // starts the picker itself, so the file is written and the storage permission granted
        // before the chooser lists the directory.
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        File file = new File(Environment.getExternalStorageDirectory(), "xray.png");
        byte[] content = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(file.toPath(), content);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity chooser = AppHost.start(picker.intent);
        RecyclerView files = chooser.findViewById(android.R.id.list);
        // The listing is expected to hold two rows, with the written file in the second one.
        AppHost.waitFor(() -> files.getChildCount() == 2);
        assertEquals("xray.png", text(files.getChildAt(1).findViewById(android.R.id.text1)));
        files.getChildAt(1).performClick();
        chooser.findViewById(com.nononsenseapps.filepicker.R.id.nnf_button_ok).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent go to the form under the picker's request intent,
        // so the form takes the picked file. Afterwards the form shows the file's name and hides
        // the upload area.
        shadowOf(form).receiveResult(picker.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(file.getName(), text(form.findViewById(R.id.tv_file_name)));
        assertEquals(View.GONE, form.findViewById(R.id.ll_upload).getVisibility());
        submit(form, list, "Report added successfully");
        AppHost.waitFor(() -> rcv.getChildCount() == 2);
        assertEquals("Chest X-ray", text(rcv.getChildAt(1).findViewById(R.id.tv_name)));
        // Index 1 is the new report, placed after the existing one. Its stored URL must end with
        // the picked name, and the download must equal the written bytes, so the upload carried
        // the content.
        PrescriptionsReport added = kept().get(1);
        assertTrue(added.getFile().endsWith(file.getName()));
        try (InputStream in = new URL(added.getFile()).openStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }

        rcv.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        Activity edit = AppHost.next(list);
        assertEquals("Chest X-ray", text(edit.findViewById(R.id.et_name)));
        ((TextView) edit.findViewById(R.id.et_description)).setText("Small effusion");
        submit(edit, list, "Report updated successfully");
        // The wait checks both the row count and the new description, because the list refreshes
        // after the edit form has finished.
        AppHost.waitFor(() -> rcv.getChildCount() == 2
                && text(rcv.getChildAt(1).findViewById(R.id.tv_description)).equals("Small effusion"));

        rcv.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        // Deleting asks for confirmation in an AlertDialog, and only its positive button removes
        // the report.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> rcv.getChildCount() == 1);
        assertEquals("Report deleted successfully", ShadowToast.getTextOfLatestToast());
        // After the deletion only the original report is left, identified by id 401.
        assertEquals(1, kept().size());
        assertEquals("401", kept().get(0).getPrescription_report_id());
    }

    @Test
    public void reportsOfAVitalWithoutPrescriptionAskForOneFirst() throws Exception {
        // Opens the prescription form of the vital that has no prescription.
        Activity add = PatientRecords.prescriptionForm("101", 1, 2, "Add Prescription");
        click(add, R.id.btn_view_report);
        Activity list = AppHost.next(add);
        assertEquals("Please add Prescription First", ShadowToast.getTextOfLatestToast());
        // The list shows its toast and finishes itself straight away, because there is no
        // prescription to list reports for.
        assertTrue(list.isFinishing());
    }
}
