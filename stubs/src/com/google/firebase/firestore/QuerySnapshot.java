package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

/** Stand-in for firebase-firestore's QuerySnapshot (not served by any registry): a query's matches. */
public class QuerySnapshot {
    private final List<Map<String, Object>> documents;

    QuerySnapshot(List<Map<String, Object>> documents) {
        this.documents = documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }
}
