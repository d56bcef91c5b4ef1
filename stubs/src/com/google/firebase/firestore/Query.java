package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for firebase-firestore's Query (not served by any registry): equality filters over the
 * in-process documents of one collection.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String collection, List<Object[]> filters) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(firestore, collection, more);
    }

    /** The matching documents, already complete. */
    @NonNull
    public Task<QuerySnapshot> get() {
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Map<String, Object> doc : firestore.documents(collection)) {
            boolean all = true;
            // Matching uses Java equals, so an Integer value never matches a stored Long or Double
            // of the same number, unlike Firestore, which compares numbers by value.
            for (Object[] f : filters) all &= doc.containsKey((String) f[0]) && Objects.equals(doc.get(f[0]), f[1]);
            if (all) matches.add(doc);
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }
}
