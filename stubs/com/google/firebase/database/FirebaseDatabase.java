/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: the database
 * is one JSON file, named by the system property firebase.database.file (default
 * stubs/sample-database.json). Only the members that the app calls.
 */
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The database of the default app; throws while FirebaseApp is not initialized. */
    public static FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The node at path, whose segments are separated by "/". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
