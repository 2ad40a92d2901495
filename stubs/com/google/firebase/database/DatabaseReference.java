package com.google.firebase.database;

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
    }

    /**
     * Answers at once with the snapshot at this path.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(database.root).child(path));
        return listener;
    }
}
