// Stand-in for Firebase's FirebaseApp, because Firebase is not served here: initializeApp keeps the
// application context that the instance-id stand-in stores its token with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Initializes the default app once; later calls give back the same app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    /**
     * The context given to initializeApp, for FirebaseInstanceId (another package, so this one is
     * public though the app does not call it).
     */
    public static synchronized Context getApplicationContext() {
        if (defaultApp == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp(Context) has not been called in this process");
        }
        return defaultApp.context;
    }
}
