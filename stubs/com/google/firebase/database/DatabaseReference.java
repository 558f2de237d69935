/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves: the database
 * is one JSON file, named by the system property firebase.database.file (default
 * stubs/sample-database.json). Only the members that the app calls.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the database file later on the main thread, as the real client answers, and hands the
     * node at this path to onDataChange, or a DatabaseError to onCancelled when the file can't be
     * read or isn't JSON, unless the listener was removed first. The file is read once: later
     * changes to it are not delivered.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                JsonElement node;
                try (Reader reader = new FileReader(System.getProperty("firebase.database.file", "stubs/sample-database.json"))) {
                    node = new Gson().getAdapter(JsonElement.class).fromJson(reader);
                } catch (IOException e) {
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                for (String segment : path.split("/")) {
                    if (!segment.isEmpty()) {
                        node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(segment) : null;
                    }
                }
                listener.onDataChange(new DataSnapshot(node));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
