/*
 * Builds the home screen: a pager of five dashboard pages with a tab strip, a toolbar whose title
 * follows the selected page, and a camera-and-microphone permission request when either permission
 * is missing. onCreate binds the views, sets up the toolbar, registers the page listener, asks for
 * permissions and only then attaches the adapter. The tab strip takes its tabs from the pager, so
 * the adapter is set before the tab icons are assigned.
 */
package com.seldanor.user_interface.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldanor.R;
import com.seldanor.user_interface.BaseAppCompatActivity;
import com.seldanor.user_interface.adapters.DashboardPagerAdapter;
import com.seldanor.views.CustomViewPager;

public class MainActivity extends BaseAppCompatActivity {

    @BindView(R.id.pager)
    CustomViewPager pager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private DashboardPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // TAG takes this class's simple name, "MainActivity".
        TAG = MainActivity.class.getSimpleName();
        /**
         * setup toolbar
         */
        setUpToolbar();
        /**
         * set toolbar
         */
        updateToolbar(getString(R.string.home));

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String title = getString(R.string.home);
                if (position == 0) {
                    title = getString(R.string.home);
                } else if (position == 1) {
                    title = getString(R.string.calls);
                } else if (position == 2) {
                    title = getString(R.string.remote_clinics);
                } else if (position == 3) {
                    title = getString(R.string.profile);
                } else if (position == 4) {
                    title = getString(R.string.settings);
                }
                updateToolbar(title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The permission request is asynchronous, so the pager is set up whether or not permission
        // is granted.
        if (!isCameraAndMicroPhonePermissionGranted()) {
            requestCameraAndMicroPhonePermission();
        }
        setPagerAdapter();
    }

    private void setPagerAdapter() {
        mPagerAdapter = new DashboardPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(mPagerAdapter);
        pager.setPagingEnabled(false);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0) to getTabAt(4) need
        // at least five pages or they return null.
        tabLayout.setupWithViewPager(pager);
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_tab_home);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_tab_call);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_remote_clinic);
        tabLayout.getTabAt(3).setIcon(R.drawable.ic_tab_profile);
        tabLayout.getTabAt(4).setIcon(R.drawable.ic_tab_setting);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected boolean isCameraAndMicroPhonePermissionGranted() {
        // This is true only when both camera and audio recording are granted; if either is missing
        // it is false, and onCreate then requests both.
        return ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    protected void requestCameraAndMicroPhonePermission() {
        // Should we show an explanation?
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.CAMERA)
                || ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.RECORD_AUDIO)) {

            // This branch shows no explanation and requests at once with request code 1, while the
            // other branch passes REQUEST_CAMERA_AND_MICROPHONE, so a result handler sees one code
            // or the other.
            ActivityCompat.requestPermissions(mActivity, PERMISSIONS_CAMERA_MICROPHONE, 1);

        } else {

            // No explanation needed, we can request the permission.

            ActivityCompat.requestPermissions(mActivity, PERMISSIONS_CAMERA_MICROPHONE, REQUEST_CAMERA_AND_MICROPHONE);
        }
    }
}
