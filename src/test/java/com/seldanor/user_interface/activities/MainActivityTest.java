package com.seldanor.user_interface.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.seldanor.AppHost;
import com.seldanor.R;
import com.seldanor.models.User;
import com.seldanor.web_services.WebServiceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The main screen's five tabs; its helpers serve the tests of the tabs' fragments too. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void toolbarTitleFollowsTheTab() throws Exception {
        AppHost.signIn("doctor@example.com", "secret123");
        MainActivity main = startMain().get();
        TextView title = main.findViewById(R.id.txt_dashboard_header);
        assertEquals("Home", title.getText().toString());
        String[] titles = {"Home", "Calls", "Remote Clinics", "Profile", "Settings"};
        for (int i = 4; i >= 0; i--) {
            pick(main, i);
            assertEquals(i, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
            assertEquals(titles[i], title.getText().toString());
        }
    }

    /** Starts Main with the intent of UiHelper.startMainActivity(activity, true), for the signed-in doctor. */
    public static ActivityController<MainActivity> startMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Selects a tab as a tap on it would, and gives the page's fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T pick(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        AppHost.idleFor(10);
        ViewPager pager = main.findViewById(R.id.pager);
        return (T) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    /** Taps a row of the Settings tab of a new Main screen and gives the screen it opens. */
    public static Activity fromSettings(int row) throws Exception {
        MainActivity main = startMain().get();
        pick(main, 4).getView().findViewById(row).performClick();
        return AppHost.next(main);
    }

    /** Types a search and presses the keyboard's search key. */
    public static void search(Fragment page, String text) {
        EditText field = page.getView().findViewById(R.id.et_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Pulls the list down to refresh: the listener that the pull would call. */
    public static void pullToRefresh(Fragment page) {
        SwipeRefreshLayout swp = page.getView().findViewById(R.id.swp);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swp, "mListener").onRefresh();
    }

    /** Waits for the page's list to hold count rows, then gives its first row's view. */
    public static View rows(Fragment page, int count) {
        RecyclerView rcv = page.getView().findViewById(R.id.rcv);
        AppHost.waitFor(() -> rcv.getAdapter().getItemCount() == count && !refreshing(page));
        rcv.scrollToPosition(0);
        AppHost.idleFor(50);
        return rcv.findViewHolderForAdapterPosition(0).itemView;
    }

    static boolean refreshing(Fragment page) {
        return ((SwipeRefreshLayout) page.getView().findViewById(R.id.swp)).isRefreshing();
    }

    /** Signs up a new doctor through the app's sign-up call and signs in as them. */
    public static User newDoctor(String password) throws Exception {
        AppHost.idleFor(0); // loading AppHost starts the stand-in server
        String n = String.valueOf(System.nanoTime() % 1_000_000_000L);
        WebServiceHelper.getSignUpCall("Dr. Test " + n, "1985-01-01", "MBBS", "Cardiology", "MD", "REG-" + n, "5",
                "7" + n, "test" + n + "@example.com", "1", "1", password, null).execute();
        return AppHost.signIn("test" + n + "@example.com", password);
    }
}
