/*
 * Declares paged course queries that emit Resources-wrapped course lists as Flows, plus a
 * single-course lookup by id; page defaults to 1 and limit defaults to
 * config.NUMBER_OF_ITEM_PER_QUERY, with category required and search defaulting to empty for
 * getListByCategory.
 */
package com.braveza.academy.data.repository.base

import android.util.Log
import appconfig.config
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import kotlinx.coroutines.flow.Flow

interface BaseCourse {
    fun getList(page: Int = 1, limit: Int = config.NUMBER_OF_ITEM_PER_QUERY): Flow<Resources<ArrayList<ModelCourse>>>
    fun getListByCategory(page: Int = 1,category:String,search:String="", limit: Int = config.NUMBER_OF_ITEM_PER_QUERY): Flow<Resources<ArrayList<ModelCourse>>>
    /**
     * When limit is omitted, the default is read and then logged at error level under the tag
     * "NUmber" on each such call before it is used.
     */
    fun getPopular(page: Int = 1, limit: Int = config.NUMBER_OF_ITEM_PER_QUERY.apply {
        Log.e("NUmber",this.toString())
    }): Flow<Resources<ArrayList<ModelCourse>>>

    fun getTrending(page: Int = 1, limit: Int = config.NUMBER_OF_ITEM_PER_QUERY): Flow<Resources<ArrayList<ModelCourse>>>
    fun getItem(id: String): Flow<Resources<ModelCourse>>
    fun getQuery(query: String, page: Int = 1, limit: Int = config.NUMBER_OF_ITEM_PER_QUERY): Flow<Resources<ArrayList<ModelCourse>>>
    fun myCourse(page: Int = 1, limit: Int = config.NUMBER_OF_ITEM_PER_QUERY): Flow<Resources<ArrayList<ModelCourse>>>
}
