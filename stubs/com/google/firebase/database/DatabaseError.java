/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: the database
 * is one JSON file, named by the system property firebase.database.file (default
 * stubs/sample-database.json). Only the members that the app calls.
 */
package com.google.firebase.database;

/** Why a read failed. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        return new RuntimeException("Firebase Database error: " + message);
    }
}
