// Stand-in for the Firebase Realtime Database client: one node of the JSON tree, as read once.
package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The node's value, or null at a missing node. */
    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }

    /** The child nodes, in the order of the JSON file. */
    public Iterable<DataSnapshot> getChildren() {
        // Firebase instead orders children by key. Here "Sweets" stays ahead of "Grills".
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String k = keys.next();
                children.add(new DataSnapshot(k, object.opt(k)));
            }
        }
        return children;
    }
}
