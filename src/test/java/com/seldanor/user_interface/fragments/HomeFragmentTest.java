/*
 * Checks the Home tab's patient list: a first page of ten rows, thirteen after a scroll loads the
 * next page, a search that keeps its filter while paging, a narrower search with two rows, and a
 * pull that brings back ten rows. Finally it searches for a patient and taps the row, which opens
 * the patient's record with Vitals and EMR tabs. The MainActivityTest helpers pick the tab,
 * search, refresh and wait for row counts.
 */
package com.seldanor.user_interface.fragments;

import static com.seldanor.user_interface.activities.MainActivityTest.pick;
import static com.seldanor.user_interface.activities.MainActivityTest.pullToRefresh;
import static com.seldanor.user_interface.activities.MainActivityTest.rows;
import static com.seldanor.user_interface.activities.MainActivityTest.search;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.user_interface.activities.DoctorDetailActivity;
import com.seldanor.user_interface.activities.MainActivity;
import com.seldanor.user_interface.activities.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Home tab's patients. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void listsSearchesRefreshesPagesAndOpensThePatientsRecord() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        MainActivity main = MainActivityTest.startMain().get();
        HomeFragment home = pick(main, 0);
        rows(home, 10);
        RecyclerView rcv = home.getView().findViewById(R.id.rcv);
        // Scrolling far past the end loads the next page: thirteen rows means ten plus three more.
        rcv.scrollBy(0, 10_000);
        rows(home, 13);

        // The next page of a search keeps it: twelve names hold an "a", Vinod Iyer does not.
        search(home, "a");
        // A new search starts again from a first page of ten matches, and the scroll then adds the
        // last two, twelve in all.
        rows(home, 10);
        rcv.scrollBy(0, 10_000);
        rows(home, 12);

        search(home, "sh");
        TextView name = rows(home, 2).findViewById(R.id.tv_name);
        assertEquals("Rahul Sharma", name.getText().toString());
        pullToRefresh(home);
        // Ten rows after the pull is more than the two that match "sh", so the refresh leaves the
        // search behind.
        rows(home, 10);

        search(home, "Sneha");
        rows(home, 1).performClick();
        // The tapped row opens DoctorDetailActivity with the patient parcelled under key_patient;
        // 104 is that patient's id.
        DoctorDetailActivity record = (DoctorDetailActivity) AppHost.next(main);
        assertEquals("Sneha Iyer", ((TextView) record.findViewById(R.id.txt_header)).getText().toString());
        assertEquals("104", record.getIntent().<Patient>getParcelableExtra("key_patient").getPatient_id());
        TabLayout tabs = record.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Vitals", tabs.getTabAt(0).getText().toString());
        assertEquals("EMR", tabs.getTabAt(1).getText().toString());
        // Selecting the EMR tab moves the pager to item 1, so tabs and pages move together.
        tabs.getTabAt(1).select();
        AppHost.idleFor(10);
        assertEquals(1, ((ViewPager) record.findViewById(R.id.pager)).getCurrentItem());
    }
}
