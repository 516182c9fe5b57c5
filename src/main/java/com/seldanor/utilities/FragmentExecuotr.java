/*
 * Fragment transaction wrappers. addFragment replaces the container's content, and both commit
 * allowing state loss, so they run after state is saved.
 */
package com.seldanor.utilities;

import android.app.Fragment;
import android.app.FragmentManager;

public class FragmentExecuotr {

    public static void addFragment(FragmentManager manager, int containerId, Fragment fragment, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public static void removeFragment(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().remove(fragment).commitAllowingStateLoss();

    }
}
