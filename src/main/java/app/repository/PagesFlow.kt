package app.repository

import app.api.CourseApi
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import retrofit2.Response

/**
 * The course lists CourseRepository builds with flow(...): each asks for the first page of minSize
 * courses through CourseListFlow's coursePageFlow (a full page is Success, a shorter one Finished).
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
    emitAll(repository.coursePageFlow(minSize, call))
}
