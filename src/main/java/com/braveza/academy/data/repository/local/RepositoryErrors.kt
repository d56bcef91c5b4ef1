package com.braveza.academy.data.repository.local

import com.braveza.academy.data.repository.local.base.BaseError
import com.braveza.academy.data.repository.local.model.ModelErrorsLocal

/**
 * Placeholder: nothing is stored and nothing is ever returned.
 */
class RepositoryErrors : BaseError {

    /**
     * Always empty, because insert keeps nothing.
     */
    override fun getAll(): List<ModelErrorsLocal> {
    return emptyList()
    }

    override fun insert(data: ModelErrorsLocal) {
// no data back up for errors presently
    }

    override fun reportError(e: Exception) {
        // no data back up for errors presently
    }

}
