/*
 * A video plus its course's id and title; all default empty, equality is by identity.
 */
package com.braveza.academy.data.repository.local.model

class ModelYoutubeLocal(
    val url: String = "",
    val title: String = "",
    val courseId: String = "",
    val thumbnail: String = "",
    val description: String = "",
    val courseTitle: String = "",
)
