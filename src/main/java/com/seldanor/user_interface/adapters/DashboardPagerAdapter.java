/*
 * Backs the dashboard pager with five fixed pages, from home at position 0 to settings at position
 * 4, and their order in the list is their page position.
 */
package com.seldanor.user_interface.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.fragments.HomeFragment;
import com.seldanor.user_interface.fragments.PatientCallFragment;
import com.seldanor.user_interface.fragments.ProfileFragment;
import com.seldanor.user_interface.fragments.RemoteOnCallFragment;
import com.seldanor.user_interface.fragments.SettingsFragment;

import java.util.ArrayList;

public class DashboardPagerAdapter  extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> mArrayList;


    public DashboardPagerAdapter(FragmentManager fm) {
        super(fm);
        // Insertion order sets the page index, and a getItem position outside 0 to 4 throws from
        // the list.
        mArrayList = new ArrayList<>();
        mArrayList.add(new HomeFragment());
        mArrayList.add(new PatientCallFragment());
        mArrayList.add(new RemoteOnCallFragment());
        mArrayList.add(new ProfileFragment());
        mArrayList.add(new SettingsFragment());

    }

    @Override
    public Fragment getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public int getCount() {
        // This is always five, because the list is never changed after the constructor fills it.
        return mArrayList.size();
    }
}
