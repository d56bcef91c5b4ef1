/*
 * Declares bookmark storage for articles and videos. Each kind has single and bulk insert,
 * removal, a one-off list, a LiveData list for observers and a membership check. Articles are
 * keyed by id, videos by url.
 */
package com.braveza.academy.data.repository.local.base

import androidx.lifecycle.LiveData
import com.braveza.academy.data.repository.local.model.ModelArticleLocal
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal

interface BaseBookmark {

    fun insertArticle(data: ModelArticleLocal)
    fun insertAllArticles(data: ArrayList<ModelArticleLocal>)
    fun removeArticle(id: String)
    fun getAllArticle(): List<ModelArticleLocal>
    fun getAllArticleLive(): LiveData<List<ModelArticleLocal>>
    fun isArticleBookmarked(id: String): Boolean


    fun insertVideo(data: ModelYoutubeLocal)
    fun insertAllVideos(data: ArrayList<ModelYoutubeLocal>)
    fun removeVideo(url: String)
    fun getAllVideo(): List<ModelYoutubeLocal>
    fun getAllVideoLive(): LiveData<List<ModelYoutubeLocal>>
    fun isVideoBookmarked(url: String): Boolean
}
