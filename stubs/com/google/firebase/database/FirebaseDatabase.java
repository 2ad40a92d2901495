package com.google.firebase.database;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database client (a server that can't be had here): one
 * in-memory JSON tree per process, loaded on first use from the file that the system property
 * "firebase.database" names (unset: an empty tree). Lists are kept as maps keyed "0", "1", ...
 */
public class FirebaseDatabase {

    static final ObjectMapper mapper = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);
    private static FirebaseDatabase instance;

    final Map<String, Object> root;
    final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    private FirebaseDatabase(Map<String, Object> root) {
        this.root = root;
    }

    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            String file = System.getProperty("firebase.database");
            Object tree = null;
            try {
                tree = file == null ? null : mapper.readValue(new File(file), Object.class);
            } catch (IOException e) {
                throw new IllegalStateException("Can't read " + file, e);
            }
            Object root = normalize(tree);
            instance = new FirebaseDatabase(root instanceof Map
                    ? (Map<String, Object>) root : new LinkedHashMap<String, Object>());
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /**
     * A value as the tree keeps it: maps and lists become maps of their non-null entries.
     */
    static Object normalize(Object value) {
        Map<String, Object> node = new LinkedHashMap<>();
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                put(node, "" + i, normalize(list.get(i)));
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, entry.getKey().toString(), normalize(entry.getValue()));
            }
        } else {
            return value;
        }
        return node.isEmpty() ? null : node;
    }

    static void put(Map<String, Object> node, String key, Object value) {
        if (value == null) {
            node.remove(key);
        } else {
            node.put(key, value);
        }
    }
}
