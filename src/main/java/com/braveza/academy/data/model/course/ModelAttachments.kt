/*
 * Holds metadata for one course attachment as an immutable value.
 */
package com.braveza.academy.data.model.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Bundles or Intents.
 */
@Parcelize
data class ModelAttachments(
    val url: String,
    val name: String,
    val filename: String,
    val title: String,
    val description: String,
    val uploadDate: String,
) : Parcelable
