/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: the database
 * is one JSON file, named by the system property firebase.database.file (default
 * stubs/sample-database.json). Only the members that the app calls.
 */
package com.google.firebase;

import android.content.Context;

/** The default app, which the database needs before it can be had. */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public static FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public static FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }
}
