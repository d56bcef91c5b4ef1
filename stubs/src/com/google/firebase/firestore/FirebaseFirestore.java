package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-firestore (not served by any registry), with only what RegisterActivity
 * calls: collection, whereEqualTo, get, add. Documents are kept in this process, shared by every
 * caller, and queried for real; {@link #reset()} empties them (for tests).
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private final Map<String, List<Map<String, Object>>> collections = new HashMap<>();

    @NonNull
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Drops every document of every collection. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.collections.clear();
        }
    }

    synchronized String add(String collection, Map<String, Object> data) {
        List<Map<String, Object>> docs = collections.computeIfAbsent(collection, c -> new ArrayList<>());
        docs.add(new HashMap<>(data));
        return collection + "-" + docs.size();
    }

    synchronized List<Map<String, Object>> documents(String collection) {
        return new ArrayList<>(collections.getOrDefault(collection, new ArrayList<>()));
    }
}
