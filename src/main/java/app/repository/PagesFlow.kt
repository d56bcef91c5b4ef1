package app.repository

import app.api.CourseApi
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import retrofit2.Response

/**
 * The course lists CourseRepository builds with flow(...): each asks for the given page of limit
 * courses through CourseListFlow's coursePageFlow (a full page is Success, a shorter one Finished).
 */
fun FilteredPagesFlow(repository: CourseRepository, category: String, search: String, page: Int, limit: Int) =
    pagesFlow(repository, limit) { getCoursesByCategory(category, search, page, limit) }

fun LatestPagesFlow(repository: CourseRepository, page: Int, limit: Int) =
    pagesFlow(repository, limit) { getLatestCourses(page, limit) }

fun PopularPagesFlow(repository: CourseRepository, page: Int, limit: Int) =
    pagesFlow(repository, limit) { getPopularCourses(page, limit) }

fun SearchPagesFlow(repository: CourseRepository, query: String, page: Int, limit: Int) =
    pagesFlow(repository, limit) { searchCourses(query, page, limit) }

private fun pagesFlow(
    repository: CourseRepository,
    limit: Int,
    call: suspend CourseApi.() -> Response<JsonObject>
): suspend FlowCollector<Resources<ArrayList<ModelCourse>>>.() -> Unit = {
    emitAll(repository.coursePageFlow(limit, call))
}
