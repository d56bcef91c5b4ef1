package app.repository

import app.api.CourseApi
import app.json.JsonMappers
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * The course lists CourseRepository builds with flow(...): each asks for the first page of minSize
 * courses and maps it like CourseListFlow (a full page is Success, a shorter one Finished).
 */
fun FilteredPagesFlow(repository: CourseRepository, category: String, search: String, minSize: Int) =
    pagesFlow(repository, minSize) { getCoursesByCategory(category, search, 1, minSize) }

fun LatestPagesFlow(repository: CourseRepository, minSize: Int) =
    pagesFlow(repository, minSize) { getLatestCourses(1, minSize) }

fun PopularPagesFlow(repository: CourseRepository, minSize: Int) =
    pagesFlow(repository, minSize) { getPopularCourses(1, minSize) }

fun SearchPagesFlow(repository: CourseRepository, query: String, min: Int) =
    pagesFlow(repository, min) { searchCourses(query, 1, min) }

private fun pagesFlow(
    repository: CourseRepository,
    minSize: Int,
    call: suspend CourseApi.() -> Response<JsonObject>
): suspend FlowCollector<Resources<ArrayList<ModelCourse>>>.() -> Unit = {
    emit(Resources.Loading())
    try {
        val response = repository.apiCourse.call()
        if (response.isSuccessful) {
            val mappedList = arrayListOf<ModelCourse>()
            response.body()?.get("data")?.asJsonArray?.forEach { element ->
                mappedList.add(JsonMappers.parseCourse(element.asJsonObject))
            }
            if (mappedList.isEmpty() || mappedList.size < minSize) {
                emit(Resources.Finished(mappedList))
            } else {
                emit(Resources.Success(mappedList))
            }
        } else when (response.code()) {
            401 -> emit(Resources.Error(StateError.Unauthorized("Authorization Error")))
            else -> emit(Resources.Error(StateError.Unknown(response.message())))
        }
    } catch (e: Exception) {
        repository.repositoryErrors.reportError(e)
        emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
    }
}
