/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: the database
 * is one JSON file, named by the system property firebase.database.file (default
 * stubs/sample-database.json). Only the members that the app calls.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** A node of the database, null where the node is missing. */
public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The node mapped onto valueType's fields; null for a missing node. */
    public <T> T getValue(Class<T> valueType) {
        return node == null ? null : new Gson().fromJson(node, valueType);
    }
}
