/*
 * Serves two patient pages, prescriptions then EMR, each given the same patient in a shared
 * Bundle, and labels them from a parallel title list.
 */
package com.seldanor.user_interface.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seldanor.models.Patient;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.fragments.EMRFragment;
import com.seldanor.user_interface.fragments.PrescriptionsFragment;
import com.seldanor.utilities.AppConstants;

import java.util.ArrayList;

public class DoctorDetailPagerAdapter extends FragmentPagerAdapter implements AppConstants {

    /**
     * Index i in this page list pairs with index i in mTitles.
     */
    private ArrayList<BaseFragment> mArrayList = new ArrayList<>();

    private ArrayList<CharSequence> mTitles;

    public DoctorDetailPagerAdapter(FragmentManager fm, Patient patient) {
        super(fm);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_patient",patient);

        PrescriptionsFragment prescriptionsFragment = new PrescriptionsFragment();
        prescriptionsFragment.setArguments(bundle);
        mArrayList.add(prescriptionsFragment);

        EMRFragment emrFragment = new EMRFragment();
        emrFragment.setArguments(bundle);
        mArrayList.add(emrFragment);

        // Titles follow the page order, so position 0, the prescriptions page, is labelled
        // "Vitals" and position 1 is labelled "EMR".
        mTitles = new ArrayList<>();
        mTitles.add("Vitals");
        mTitles.add("EMR");
    }

    @Override
    public Fragment getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This depends on mTitles having one entry per page, and both lists hold two.
        return mTitles.get(position);
    }
}
