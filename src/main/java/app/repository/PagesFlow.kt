package app.repository

import app.api.CourseApi
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import retrofit2.Response

/**
 * The course lists CourseRepository builds with flow(...): each asks for the given page of minSize
 * courses through CourseListFlow's coursePageFlow (a full page is Success, a shorter one Finished).
 */
fun FilteredPagesFlow(repository: CourseRepository, category: String, search: String, page: Int, minSize: Int) =
    pagesFlow(repository, minSize) { getCoursesByCategory(category, search, page, minSize) }

fun LatestPagesFlow(repository: CourseRepository, page: Int, minSize: Int) =
    pagesFlow(repository, minSize) { getLatestCourses(page, minSize) }

fun PopularPagesFlow(repository: CourseRepository, page: Int, minSize: Int) =
    pagesFlow(repository, minSize) { getPopularCourses(page, minSize) }

fun SearchPagesFlow(repository: CourseRepository, query: String, page: Int, minSize: Int) =
    pagesFlow(repository, minSize) { searchCourses(query, page, minSize) }

private fun pagesFlow(
    repository: CourseRepository,
    minSize: Int,
    call: suspend CourseApi.() -> Response<JsonObject>
): suspend FlowCollector<Resources<ArrayList<ModelCourse>>>.() -> Unit = {
    emitAll(repository.coursePageFlow(minSize, call))
}
