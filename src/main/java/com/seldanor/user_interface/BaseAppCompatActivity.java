package com.seldanor.user_interface;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

import com.seldanor.R;
import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.UiHelper;
import com.seldanor.views.XTextView;

/**
 * Base activity whose helpers forward to the utility classes, like BaseFragment, and which owns
 * the shared toolbar (R.id.toolbar with the two header texts).
 */
public class BaseAppCompatActivity extends AppCompatActivity implements AppConstants {

    public static String TAG = "BaseAppCompatActivity";

    public BaseAppCompatActivity mActivity;

    /**
     * The header that updateToolbar writes: the dashboard header on the main screen, the plain
     * header on screens with a back arrow. The other one stays empty.
     */
    private XTextView mHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /**
     * Must run after setContentView, with a layout holding the toolbar and a theme without an
     * action bar.
     */
    public void setUpToolbar() {
        setUpToolbar(R.id.txt_dashboard_header);
    }

    public void setUpToolbarWithBackButton() {
        setUpToolbar(R.id.txt_header);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setUpToolbar(int headerId) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is shown by the header text, not by the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mHeader = (XTextView) findViewById(headerId);
    }

    /**
     * One of the setUpToolbar methods must have run first.
     */
    public void updateToolbar(String title) {
        mHeader.setText(title);
    }

    /**
     * No subclass handles the up arrow, so it goes back here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Toast toast(String msg) {
        return UiHelper.toast(msg);
    }

    public boolean isNetworkAvailable() {
        return Helper.isNetworkAvailable(this);
    }

    public void startProgress(boolean isModal) {
        UiHelper.startProgress(this, isModal);
    }

    public void stopProgress() {
        UiHelper.stopProgress(this);
    }
}
