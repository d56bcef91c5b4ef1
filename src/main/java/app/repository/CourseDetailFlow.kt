/*
 * Adds to CourseRepository a flow that fetches one course by id and emits Loading, then a single
 * Success or Error.
 */
package app.repository

import app.json.JsonMappers
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import kotlinx.coroutines.flow.flow

/** Loads a single course by its id. */
fun CourseRepository.CourseDetailFlow(courseId: String) = flow<Resources<ModelCourse>> {
    emit(Resources.Loading())
    try {
        val response = apiCourse.getCourse(courseId)
        if (response.isSuccessful) {
            val jsonData = response.body()?.get("data")?.asJsonObject
            // A missing body or "data" object makes !! throw, which the catch reports and turns
            // into an Error.
            val course = JsonMappers.parseCourse(jsonData!!)
            emit(Resources.Success(data = course))
        } else when (response.code()) {
            // Only 401 is singled out; 403 emits the response message.
            401 -> emit(Resources.Error(StateError.Unauthorized("Authorization Error")))
            else -> emit(Resources.Error(StateError.Unknown(response.message())))
        }
    } catch (e: Exception) {
        repositoryErrors.reportError(e)
        emit(Resources.Error(StateError.Unknown(e.message ?: "Unknown error")))
    }
}
