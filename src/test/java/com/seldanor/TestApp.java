package com.seldanor;

import android.provider.Settings;

/**
 * Robolectric starts this in App's place (its Test + application name rule) for every test: Android
 * gives each device an ANDROID_ID (Helper.getDeviceId), Robolectric's settings hold none.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        super.onCreate();
    }
}
