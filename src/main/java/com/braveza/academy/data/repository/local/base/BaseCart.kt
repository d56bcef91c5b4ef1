/*
 * Declares the cart store: entries are added and removed as ModelCourseLocal rows or by id, and
 * are read back as ModelCourse.
 */
package com.braveza.academy.data.repository.local.base

import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.local.model.ModelCourseLocal

interface BaseCart {
    fun getAll(): List<ModelCourse>
    fun insert(data: ModelCourseLocal)
    fun remove(data: ModelCourseLocal)
    fun removeById(id: String)
    fun exist(id: String): Boolean
    fun isEmpty(): Boolean
}
