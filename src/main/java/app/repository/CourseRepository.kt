/*
 * Serves course data through the BaseCourse contract. Single items and plain pages come from
 * CourseDetailFlow and CourseListFlow. Filtered, popular, search and trending pages wrap page-flow
 * objects that are each given this repository. myCourse calls the API itself and emits Loading
 * first, then one of Success, Finished or Error.
 */
package app.repository

import app.api.CourseApi
import app.json.JsonMappers
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.base.BaseCourse
import com.braveza.academy.data.repository.local.RepositoryErrors
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import kotlinx.coroutines.flow.flow

class CourseRepository(val apiCourse: CourseApi, val repositoryErrors: RepositoryErrors):BaseCourse {
    override fun getItem(id: String) = CourseDetailFlow(id)
    override fun getList(page: Int, limit: Int) = CourseListFlow(page,limit)
    /**
     * Each paged flow object gets this repository instance along with its query and paging
     * arguments.
     */
    override fun getListByCategory(page: Int, category: String, search: String, limit: Int) = flow(FilteredPagesFlow(this,category,search,page,limit))
    override fun getPopular(page: Int,limit: Int) = flow(PopularPagesFlow(this,page,limit))
    override fun getQuery(query: String, page: Int, limit: Int) = flow(SearchPagesFlow(this,query,page,limit))
    override fun getTrending(page: Int,limit: Int) = flow(LatestPagesFlow(this,page,limit))
    override fun myCourse(page: Int, limit: Int) = flow<Resources<ArrayList<ModelCourse>>> {
        emit(Resources.Loading())
        try {
            val response = apiCourse.getMyCourses(page,limit)
            if (response.isSuccessful){
                val data = ArrayList<ModelCourse>()
                // A missing body or missing "data" array leaves the list empty, so the result
                // falls through to Finished.
                response.body()?.get("data")?.asJsonArray?.forEach { data.add(JsonMappers.parseCourse(it.asJsonObject)) }
                // Success marks a full page and Finished a short or empty one: with limit 10, 10
                // items give Success and 7 give Finished.
                if (data.isNotEmpty() && data.size>=limit){
                    emit(Resources.Success(data))
                }else{
                    emit(Resources.Finished(data))
                }
            }else{
                // A 401 gets its own Unauthorized state so callers can tell it apart from other
                // HTTP failures.
                if (response.code()==401){
                    emit(Resources.Error(StateError.Unauthorized("Authorization Error")))

                }else{
                    emit(Resources.Error(StateError.Unknown(response.message())))
                }

            }

        }catch (error:Exception){
            // Failures from the call or the parsing are reported and then emitted as an Error, so
            // collectors get a state instead of an exception.
            repositoryErrors.reportError(error)
            emit(Resources.Error(StateError.Unknown(error.message ?: "Unknown error")))
        }
    }
}
