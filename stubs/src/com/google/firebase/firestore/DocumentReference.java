package com.google.firebase.firestore;

import androidx.annotation.NonNull;

/** Stand-in for firebase-firestore's DocumentReference (not served by any registry): the id add gave. */
public class DocumentReference {
    private final String id;

    DocumentReference(String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
