/*
 * Checks a patient's EMR tab: its one record shows a description and a name, and a tap sends a
 * chooser wrapping a view intent for the record's PDF. A second test loads both the Vitals and EMR
 * pages, cuts the network, and pulls to refresh on each page, expecting its refresh indicator to
 * stop.
 */
package com.seldanor.user_interface.fragments;

import static com.seldanor.user_interface.activities.PatientRecords.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.user_interface.activities.MainActivityTest;
import com.seldanor.user_interface.activities.PatientRecords;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The EMR tab lists the patient's records and a tap opens the record's file; a pull while offline on the Vitals and EMR tabs. */
@RunWith(RobolectricTestRunner.class)
public class EMRFragmentTest {

    @Test
    public void recordTapOpensItsFile() throws Exception {
        Activity detail = PatientRecords.open("101");
        ((android.support.design.widget.TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.idleFor(10);
        // After the second tab is selected, the EMR list is read once its single row is present.
        RecyclerView rcv = PatientRecords.list(detail, 1, 1);
        assertEquals("Admission for chest pain, 2022", text(rcv.getChildAt(0).findViewById(R.id.tv_description)));
        assertEquals("Rahul Sharma", text(rcv.getChildAt(0).findViewById(R.id.tv_name)));

        PatientRecords.tap(rcv, 0);
        // The record opens through a chooser, so the view intent is read from its EXTRA_INTENT.
        // Its data is the file URL from the server, and its type marks a PDF.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8089/files/emr-sample.pdf", view.getDataString());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aPullWhileOfflineStopsTheSpinnerOfTheVitalsAndEmrTabs() throws Exception {
        Activity detail = PatientRecords.open("101");
        // Both pages are loaded before the network is cut, so the pull acts on lists that are
        // already shown rather than on a first load.
        PatientRecords.list(detail, 0, 2);
        ((android.support.design.widget.TabLayout) detail.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.idleFor(10);
        PatientRecords.list(detail, 1, 1);
        // Clearing the active network info leaves the app with no connection.
        shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int tab = 0; tab < 2; tab++) {
            // Fragments 0 and 1 are taken as the Vitals and EMR pages.
            Fragment page = ((FragmentActivity) detail).getSupportFragmentManager().getFragments().get(tab);
            SwipeRefreshLayout swp = page.getView().findViewById(R.id.swp);
            swp.setRefreshing(true); // as the pull does before it calls its listener
            MainActivityTest.pullToRefresh(page);
            // The indicator was set on by hand, so it being off proves the offline path of the
            // refresh listener turned it off.
            assertFalse(swp.isRefreshing());
        }
    }
}
