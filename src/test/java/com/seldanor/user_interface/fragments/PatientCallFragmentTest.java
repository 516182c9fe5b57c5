/*
 * Runs the Home tab's flow on the Calls tab at index 1: ten rows, thirteen after a scroll, a
 * search that keeps its filter across pages, a two-row search, a pull, and a tap that opens
 * PatientDetails. The helpers from MainActivityTest do the tab choice, searching, refreshing and
 * waiting for rows.
 */
package com.seldanor.user_interface.fragments;

import static com.seldanor.user_interface.activities.MainActivityTest.pick;
import static com.seldanor.user_interface.activities.MainActivityTest.pullToRefresh;
import static com.seldanor.user_interface.activities.MainActivityTest.rows;
import static com.seldanor.user_interface.activities.MainActivityTest.search;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.activities.MainActivityTest;
import com.seldanor.user_interface.activities.PatientDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Calls tab's patients. */
@RunWith(RobolectricTestRunner.class)
public class PatientCallFragmentTest {

    @Test
    public void listsSearchesRefreshesPagesAndOpensThePatientsDetails() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        MainActivity main = MainActivityTest.startMain().get();
        PatientCallFragment calls = pick(main, 1);
        rows(calls, 10);
        ((RecyclerView) calls.getView().findViewById(R.id.rcv)).scrollBy(0, 10_000);
        // The scroll loads the second page, so three rows are added to the first ten.
        rows(calls, 13);

        // The next page of a search keeps it: twelve names hold an "a", Vinod Iyer does not.
        search(calls, "a");
        rows(calls, 10);
        ((RecyclerView) calls.getView().findViewById(R.id.rcv)).scrollBy(0, 10_000);
        // Paging within the "a" search adds only the two remaining matches.
        rows(calls, 12);

        search(calls, "sh");
        TextView name = rows(calls, 2).findViewById(R.id.tv_name);
        assertEquals("Rahul Sharma", name.getText().toString());
        pullToRefresh(calls);
        // After the pull, ten rows load again and the row that rows returns is clicked; the screen
        // it opens carries patient 101 under key_patient.
        rows(calls, 10).performClick();
        PatientDetails details = (PatientDetails) AppHost.next(main);
        assertEquals("101", details.getIntent().<Patient>getParcelableExtra("key_patient").getPatient_id());
    }
}
