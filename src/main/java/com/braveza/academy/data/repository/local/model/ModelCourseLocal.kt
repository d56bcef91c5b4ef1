/*
 * Stores a course as an id and data string, both defaulting empty.
 */
package com.braveza.academy.data.repository.local.model

data class ModelCourseLocal(
    val id: String = "",
    val data: String = "",
)
