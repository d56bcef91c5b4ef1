/*
 * Fetches articles through ArticleApi and wraps each outcome in a Resources flow. Both flows emit
 * Loading first, then a result: Success, Finished for lists, or Error. HTTP 401 maps to
 * Unauthorized, 403 to a generic Unknown message, and other failures to Unknown with the HTTP
 * status message. Thrown exceptions go to RepositoryErrors before an Unknown error is emitted.
 */
package app.repository

import android.util.Log

import com.google.gson.JsonObject
import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.repository.base.BaseArticle
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError

import app.api.ArticleApi
import app.json.JsonMappers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class ArticleRepository(
    private val apiArticle: ArticleApi,
    private val repositoryErrors: RepositoryErrors
) : BaseArticle {

    /**
     * The limit goes both to the API and to toResources, where it decides whether this page counts
     * as full.
     */
    override fun getList(page: Int, limit: Int): Flow<Resources<List<ModelArticle>>> = flow {
        emit(Resources.Loading())
        try {
            val response = apiArticle.getArticles(page, limit)
            emit(response.toResources(limit))
        } catch (e: Exception) {
            repositoryErrors.reportError(e)
            emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
        }
    }

    override fun getItem(id: String): Flow<Resources<ModelArticle>> = flow {
        emit(Resources.Loading())
        try {
            val response = apiArticle.getArticle(id)
            if (response.isSuccessful) {
                // A successful response without a body or without a data object throws in this
                // chain, and the catch below turns that into an Unknown error.
                val dataObject = response.body()?.get("data")?.asJsonObject!!
                emit(Resources.Success(JsonMappers.parseArticle(dataObject)))
            } else if (response.code() == 401) {
                emit(Resources.Error(StateError.Unauthorized("Authorization Error")))
            } else if (response.code() == 403) {
                emit(Resources.Error(StateError.Unknown("Something went wrong")))
            } else {
                emit(Resources.Error(StateError.Unknown(response.message())))
            }
        } catch (e: Exception) {
            repositoryErrors.reportError(e)
            emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
        }
    }

    private fun Response<JsonObject>.toResources(limit: Int): Resources<List<ModelArticle>> {
        return when {
            this.isSuccessful -> {
                val values = mutableListOf<ModelArticle>()
                // A missing body or data array gives an empty list and so Finished; a data value
                // that is not an array makes asJsonArray throw into getList's catch.
                this.body()?.get("data")?.asJsonArray?.forEach { jsonElement ->
                    try {
                        values.add(JsonMappers.parseArticle(jsonElement.asJsonObject))
                    } catch (e: Exception) {
                        Log.e("RepositoryArticle", e.message ?: "Unknown error")
                    }
                }
                // Success only when the page is full. With limit = 20, 20 items give Success and 12
                // give Finished, meaning no further pages. An empty list is always Finished, even
                // when limit is 0.
                if (values.isNotEmpty() && values.size >= limit) {
                    Resources.Success(values)
                } else {
                    Resources.Finished(values)
                }

            }

            this.code() == 401 -> {
                Resources.Error(StateError.Unauthorized("Authorization Error"))
            }

            this.code() == 403 -> {
                Resources.Error(StateError.Unknown("Something went wrong"))
            }

            else -> Resources.Error(StateError.Unknown(this.message()))
        }
    }
}
