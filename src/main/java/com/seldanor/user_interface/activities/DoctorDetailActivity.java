/*
 * Shows tabbed detail pages for a Patient passed in the launching Intent under "key_patient", and
 * titles the toolbar with that patient's name. onCreate binds the views, sets up the toolbar and
 * reads the extra. It then builds a DoctorDetailPagerAdapter over the patient, and the TabLayout
 * takes its tabs from that adapter.
 */
package com.seldanor.user_interface.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.models.Patient;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.adapters.DoctorDetailPagerAdapter;
import com.seldanor.utilities.UiHelper;

public class DoctorDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private Patient mData;
    private DoctorDetailPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail);
        ButterKnife.bind(this);

        setUpToolbarWithBackButton();

        // The extra is read before updateToolbar and setPagerAdapter because both use mData, so
        // the launching Intent must carry a Patient under this key.
        mData = getIntent().getParcelableExtra("key_patient");
        updateToolbar(mData.getName());
        setPagerAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invisible, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void setPagerAdapter() {
        mPagerAdapter = new DoctorDetailPagerAdapter(getSupportFragmentManager(), mData);
        pager.setAdapter(mPagerAdapter);
        // setupWithViewPager is called after setAdapter so the tabs are built from the adapter's
        // pages. Text colors and font are applied afterwards because they act on tabs that must
        // already exist.
        tabLayout.setupWithViewPager(pager);
        tabLayout.setTabTextColors(ContextCompat.getColor(mActivity, R.color.gray),
                ContextCompat.getColor(mActivity, R.color.white));
        UiHelper.changeTabsFont(tabLayout, mActivity);

    }
}
