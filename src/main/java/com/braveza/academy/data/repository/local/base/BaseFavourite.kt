/*
 * Declares favourites storage: articles are read as LiveData and saved from ModelArticle, courses
 * come back as a plain list, and removal and checks take an id.
 */
package com.braveza.academy.data.repository.local.base

import androidx.lifecycle.LiveData
import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.local.model.ModelArticleLocal

interface BaseFavourite {
    fun getArticles(): LiveData<List<ModelArticleLocal>>
    fun getCourses(): ArrayList<ModelCourse>
    fun saveArticle(article: ModelArticle)
    fun removeArticle(id: String)
    fun isFavourite(id: String): Boolean
}
