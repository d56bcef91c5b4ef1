// Stand-in for firebase-firestore (not served by any registry): the `Firebase.firestore` extension
// RegisterActivity reads. Documents live in this process only (see FirebaseFirestore).
@file:JvmName("FirestoreKt")

package com.google.firebase.firestore

import com.google.firebase.Firebase

/** The default in-process database. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
