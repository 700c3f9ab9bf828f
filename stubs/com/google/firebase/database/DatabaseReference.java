// Stand-in for the Firebase Realtime Database client: a path in the JSON tree of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class DatabaseReference {
    private final String file;
    private final String[] path;

    DatabaseReference(String file, String[] path) {
        this.file = file;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = pathString;
        return new DatabaseReference(file, childPath);
    }

    /** Reads the node once and answers on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Object node;
        try {
            // The Firebase client fetches data from its server, but this stub reads the whole
            // local JSON file on each call, and a missing or unparsable file gives onCancelled.
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError();
            main.post(() -> listener.onCancelled(error));
            return;
        }
        for (String key : path) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        final DataSnapshot snapshot = new DataSnapshot(path.length == 0 ? null : path[path.length - 1], node);
        main.post(() -> listener.onDataChange(snapshot));
    }
}
