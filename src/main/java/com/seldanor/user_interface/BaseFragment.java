/*
 * Serves as a base for fragments: it keeps the host activity from onCreate and hands toasts,
 * network checks and progress indicators to helper classes, passing that activity to them. The
 * network and progress methods use mActivity, so they depend on onCreate having run first.
 */
package com.seldanor.user_interface;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.seldanor.utilities.AppConstants;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.UiHelper;

public class BaseFragment extends Fragment implements AppConstants {

    public static String TAG = "BaseFragment";

    public BaseAppCompatActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host extends BaseAppCompatActivity, and
        // mActivity stays null until this line runs.
        mActivity = (BaseAppCompatActivity) getActivity();
        // Turns on options-menu callbacks for every subclass.
        setHasOptionsMenu(true);
    }

    public Toast toast(String msg) {
        return UiHelper.toast(msg);
    }

    public boolean isNetworkAvailable() {
        return Helper.isNetworkAvailable(mActivity);
    }

    public void startProgress(boolean isModal) {
        UiHelper.startProgress(mActivity, isModal);
    }

    public void stopProgress() {
        UiHelper.stopProgress(mActivity);
    }
}
