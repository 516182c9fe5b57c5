/*
 * Keeps process-wide state: the signed-in user, its auth key and a shared user list. onCreate
 * restores the key from preferences, so getAuthKey returns it after a restart even before setUser
 * runs. setUser then replaces the user and saves the new key.
 */
package com.seldanor;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.seldanor.models.User;
import com.seldanor.utilities.Helper;
import com.seldanor.utilities.StringUtils;

import java.util.ArrayList;

public class App extends Application {
    private static App mAppInstance;
    public static ArrayList<User> mUserListResponse = new ArrayList<>();
    private static String authKey;
    private static User user;

    public static User getUser_2() {
        return user;
    }

    public static void setUser(User user) {
        App.user = user;
        // The key is taken from the given user and written under the same preference name that
        // onCreate reads, so the next process start picks it up.
        authKey = user.getAuthKey();
        Helper.setStringValue("pref_auth_key", authKey);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        mAppInstance = this;
        // This runs at process start; user stays null until setUser is called, even though authKey
        // may already be restored here.
        authKey = Helper.getStringValue("pref_auth_key");
    }

    /***
     * Function is used to get app instance
     *
     * @return the running application instance
     */
    public static App getAppInstance() {
        return mAppInstance;
    }

    public static String getAuthKey() {
        return authKey;
    }

    public void initCredentials(String name, String path, String apiKey, String apiSecret) {

    }


    public static ArrayList<User> getmUserListResponse() {
        return mUserListResponse;
    }

    /**
     * Builds a new list on each call holding only users whose tag is "clinic", leaving the shared
     * list unchanged; an empty shared list gives an empty result.
     */
    public static ArrayList<User> getDisplayCallList() {
        ArrayList<User> list = new ArrayList<>();
        for (User u : App.getmUserListResponse()) {
            if (StringUtils.equals("clinic", u.getTag())) {
                list.add(u);
            }
        }

        return list;
    }
}
