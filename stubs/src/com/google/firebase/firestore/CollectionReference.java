package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for firebase-firestore's CollectionReference (not served by any registry): a whole
 * collection as a query, and add, which stores a document in this process.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new ArrayList<>());
    }

    @NonNull
    public Task<DocumentReference> add(@NonNull Object data) {
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) data;
        return Tasks.forResult(new DocumentReference(firestore.add(collection, fields)));
    }
}
