package app.repository

import app.api.CourseApi
import app.json.JsonMappers
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/** Loads one page of courses. */
fun CourseRepository.CourseListFlow(page: Int, pageSize: Int) = coursePageFlow(pageSize) { getCourses(page, pageSize) }

/** Loads the page of courses that call asks for; the page flows of PagesFlow.kt share it. */
fun CourseRepository.coursePageFlow(pageSize: Int, call: suspend CourseApi.() -> Response<JsonObject>) =
    flow<Resources<ArrayList<ModelCourse>>> {
    emit(Resources.Loading())
    try {
        val response = apiCourse.call()
        if (response.isSuccessful) {
            val mappedList = arrayListOf<ModelCourse>()
            // A missing "data" array leaves the list empty, so the page is emitted as Finished.
            response.body()?.get("data")?.asJsonArray?.forEach { element ->
                mappedList.add(JsonMappers.parseCourse(element.asJsonObject))
            }
            // An empty page or one smaller than pageSize is reported as Finished.
            if (mappedList.isEmpty() || mappedList.size < pageSize) {
                // Finished still carries this page's items: 7 items with pageSize 10 end paging,
                // while 10 items emit Success.
                emit(Resources.Finished(mappedList))
            } else {
                emit(Resources.Success(mappedList))
            }
        } else when (response.code()) {
            401 -> emit(Resources.Error(StateError.Unauthorized("Authorization Error")))
            else -> emit(Resources.Error(StateError.Unknown(response.message())))
        }
    } catch (e: Exception) {
        // One element that fails to parse drops the whole page and emits a single Error.
        repositoryErrors.reportError(e)
        emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
    }
}
