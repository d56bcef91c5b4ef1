/*
 * Repository contract for categories. The getCategoryList defaults read config when each call is
 * made, so config must be set before any call that omits the page size.
 */
package com.braveza.academy.data.repository.base

import appconfig.config
import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.repository.state.Resources
import kotlinx.coroutines.flow.Flow

interface BaseCategory {
    suspend fun getNothing(): Int
    fun getCategoryList(page: Int = 1, pageSize: Int = config.NUMBER_OF_ITEM_PER_QUERY): Flow<Resources<ArrayList<ModelCategory>>>
}
