/*
 * Declares error storage: listing records, inserting them and recording an exception.
 */
package com.braveza.academy.data.repository.local.base

import com.braveza.academy.data.repository.local.model.ModelErrorsLocal

interface BaseError {
    fun getAll(): List<ModelErrorsLocal>
    fun insert(data: ModelErrorsLocal)
    fun reportError(e: Exception)
}
