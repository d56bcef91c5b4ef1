package com.braveza.academy.data.repository.base

import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.repository.state.Resources
import kotlinx.coroutines.flow.Flow

interface BaseArticle {
    /**
     * A full page is Success, a shorter one Finished.
     */
    fun getList(page: Int, limit: Int): Flow<Resources<List<ModelArticle>>>
    fun getItem(id: String): Flow<Resources<ModelArticle>>
}
