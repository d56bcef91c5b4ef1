/*
 * Loads one page of categories as a Flow that emits Loading and then one outcome state. The data
 * array from the Gson body is converted to an org.json JSONArray for JsonMappers, and the page
 * size decides whether more pages may follow.
 */
package app.repository

import app.api.CategoryApi
import app.json.JsonMappers
import com.braveza.academy.data.repository.base.BaseCategory
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import kotlinx.coroutines.flow.flow
import org.json.JSONArray

class CategoryRepositoryImpl(
    private val apiCategory: CategoryApi,
    private val repositoryErrors: RepositoryErrors
) : BaseCategory {
    override suspend fun getNothing() = 0
    override fun getCategoryList(page: Int, pageSize: Int) = flow {
        emit(Resources.Loading())
        try {
            val response = apiCategory.getCategories(page, pageSize)
            if (response.isSuccessful) {
                val json = response.body()
                val jsonArray = json?.get("data")?.asJsonArray
                // If the body or its data entry is missing, toString gives the text null and the
                // JSONArray constructor throws, which lands in the catch.
                val jsonArrayOrg = JSONArray(jsonArray.toString())
                val categories = JsonMappers.parseCategories(jsonArrayOrg)
                // A full page gives Success and anything shorter gives Finished, which marks the
                // last page: with pageSize 10, 10 items emit Success, while 7 or 0 emit Finished.
                if (categories.isEmpty().not() && categories.size >= pageSize) {
                    emit(Resources.Success(categories))
                } else {
                    emit(Resources.Finished(categories))
                }
            } else if (response.code() == 401) {
                emit(Resources.Error(StateError.Unauthorized("Authorization Error")))
            } else {
                emit(Resources.Error(StateError.Unknown(response.message())))
            }
        } catch (e: Exception) {
            repositoryErrors.reportError(e)
            emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
        }
    }
}
