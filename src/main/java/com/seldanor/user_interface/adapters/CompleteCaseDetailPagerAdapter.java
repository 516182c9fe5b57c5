/*
 * Supplies a two-page pager in which both pages get the same patient vitals through one shared
 * argument Bundle. The constructor builds the page list once, and the pager then fetches pages by
 * position from it. Because the fragments are created up front and kept in the list, getItem
 * returns the same instance on every call rather than building a new one.
 */
package com.seldanor.user_interface.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seldanor.models.PatientVitals;
import com.seldanor.user_interface.BaseFragment;
import com.seldanor.user_interface.fragments.CompleteCaseOneFragment;
import com.seldanor.user_interface.fragments.CompleteCaseTwoFragment;
import com.seldanor.utilities.AppConstants;

import java.util.ArrayList;

public class CompleteCaseDetailPagerAdapter extends FragmentPagerAdapter implements AppConstants {

    private ArrayList<BaseFragment> mArrayList;


    public CompleteCaseDetailPagerAdapter(FragmentManager fm, PatientVitals patientVitals) {
        super(fm);

        // One Bundle is handed to both fragments, so each reads the vitals under the same key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_patient_vitals",patientVitals);

        CompleteCaseOneFragment completeCaseOneFragment = new CompleteCaseOneFragment();
        completeCaseOneFragment.setArguments(bundle);

        CompleteCaseTwoFragment completeCaseTwoFragment = new CompleteCaseTwoFragment();
        completeCaseTwoFragment.setArguments(bundle);

        mArrayList = new ArrayList<>();
        mArrayList.add(completeCaseOneFragment);
        mArrayList.add(completeCaseTwoFragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

}
