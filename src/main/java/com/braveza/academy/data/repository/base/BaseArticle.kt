package com.braveza.academy.data.repository.base

import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.repository.state.Resources
import kotlinx.coroutines.flow.Flow

interface BaseArticle {
    /**
     * from is the page and to the page size; a full page is Success, a shorter one Finished.
     */
    fun getList(from: Int, to: Int): Flow<Resources<List<ModelArticle>>>
    fun getItem(id: String): Flow<Resources<ModelArticle>>
}
