package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase client's DataSnapshot: a node of FirebaseDatabase's tree.
 */
public class DataSnapshot {

    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    public DataSnapshot child(String path) {
        Object found = node;
        for (String key : path.split("/")) {
            found = found instanceof Map ? ((Map<?, ?>) found).get(key) : null;
        }
        return new DataSnapshot(found);
    }

    public boolean hasChild(String path) {
        return child(path).node != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Object child : ((Map<?, ?>) node).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /**
     * String, Number, Boolean, an ArrayList where the keys run "0", "1", ..., else a Map; null
     * where there is no node.
     */
    public Object getValue() {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        ArrayList<Object> list = new ArrayList<>();
        Map<Object, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = new DataSnapshot(entry.getValue()).getValue();
            // Only keys "0", "1", ... without gaps, met in stored order, give a list here. The
            // Firebase client also gives a list for integer keys with some gaps.
            if (entry.getKey().equals("" + list.size())) {
                list.add(value);
            }
            copy.put(entry.getKey(), value);
        }
        return list.size() == map.size() ? list : copy;
    }
}
