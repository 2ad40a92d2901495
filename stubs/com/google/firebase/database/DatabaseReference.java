package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase client's DatabaseReference: a path into FirebaseDatabase's tree.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(database, path + "/" + child);
    }

    public void keepSynced(boolean keepSynced) {
    }

    /**
     * Stores the value as the client would: beans through their getters, lists, maps, strings,
     * numbers and booleans; null removes the node.
     */
    public void setValue(Object value) {
        Object stored = FirebaseDatabase.normalize(
                FirebaseDatabase.mapper.convertValue(value, Object.class));
        String[] keys = path.split("/");
        Map<String, Object> node = database.root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        FirebaseDatabase.put(node, keys[keys.length - 1], stored);
        for (Map.Entry<ValueEventListener, String> attached
                : new ArrayList<>(database.listeners.entrySet())) {
            String at = attached.getValue();
            if (at.equals(path) || at.startsWith(path + "/") || path.startsWith(at + "/")) {
                new DatabaseReference(database, at).addListenerForSingleValueEvent(attached.getKey());
            }
        }
    }

    /**
     * Answers at once with the snapshot at this path, and again after each change at, above or
     * below it.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.put(listener, path);
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /**
     * Answers once, at once, with the snapshot at this path; a path that the system property
     * "firebase.denied" names (comma-separated) is refused, as the server's rules would.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (Arrays.asList(System.getProperty("firebase.denied", "").split(",")).contains(path)) {
            listener.onCancelled(new DatabaseError(DatabaseError.PERMISSION_DENIED));
        } else {
            listener.onDataChange(new DataSnapshot(database.root).child(path));
        }
    }
}
