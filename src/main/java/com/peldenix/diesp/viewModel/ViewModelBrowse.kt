/*
 * Holds the browse screen's course and category lists as LiveData and fills them by collecting
 * repository flows of Resources states in viewModelScope. The private categoryId, either "all" or
 * a category id, decides whether a search goes to the query endpoint or the category endpoint, and
 * whether a full reload must first empty the list. Course results from Success and Finished states
 * are appended to the current list and reassigned so observers fire, while category results
 * replace the list. The loading flag follows whether the latest course emission is a Loading
 * state.
 */
package com.peldenix.diesp.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.base.BaseCategory
import com.braveza.academy.data.repository.base.BaseCourse
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class ViewModelBrowse @Inject constructor(  private val repositoryCourse: BaseCourse, private  val repositoryCategory: BaseCategory) : ViewModel() {
    /**
     * Null means no error to show; only loadCourses sets a message, and every non-error state it
     * receives resets this to null.
     */
    val error = MutableLiveData<String?>(null)
    /**
     * Starts true so the screen shows loading before the first emission; each course emission then
     * sets it to whether that emission is Loading.
     */
    val loading = MutableLiveData(true)
    val categories = MutableLiveData<ArrayList<ModelCategory>>()
    val courses = MutableLiveData<ArrayList<ModelCourse>>()
    /**
     * The value "all" means no category filter; loadCourses resets it to "all" and
     * loadCourseByCategory replaces it with an id.
     */
    private var categoryId = "all"

    init {
        // Waits for the initial loads only when nothing is loaded yet
        CoroutineScope(viewModelScope.coroutineContext).launch {
            // Each async only returns the Job launched by the load function, so await yields that
            // Job and join then suspends until its flow collection ends.
            val coursesLoad = async { loadCourses() }
            val categoriesLoad = async { loadCategory() }
            coroutineScope {
                if (courses.value.isNullOrEmpty()) {
                    coursesLoad.await().join()
                }
                if (categories.value.isNullOrEmpty()) {
                    categoriesLoad.await().join()
                }
            }
        }
    }

    fun loadCourses() = viewModelScope.launch {
        // Leaving a category empties its items in place; when already on "all", the existing items
        // stay and the fetched ones are appended after them.
        if (categoryId != "all") {
            courses.value?.clear()
        }
        categoryId = "all"
        repositoryCourse.getList().collect {
            loading.value = it is Resources.Loading
            when (it) {
                is Resources.Error -> {
                    // Fixed text is used for the plain error cases, and the carried message or
                    // field data is used otherwise.
                    error.value = when(val err = it.type) {
                        StateError.BadRequest -> {
                            "Bad Request"
                        }
                        is StateError.FieldRequired -> {
                            err.data.toString()
                        }
                        StateError.ServerError -> {
                            "Server Error"
                        }
                        is StateError.Unauthorized -> {
                            err.msg
                        }
                        is StateError.Unknown -> {
                            err.msg
                        }
                        StateError.Wrong -> {
                            "Something Wrong"
                        }
                    }
                }

                is Resources.Finished -> {
                    error.value = null
                    // The same list is appended to and reassigned so LiveData notifies observers;
                    // for example, 5 shown items plus a 3-item emission gives 8.
                    val data = courses.value ?: ArrayList()
                    data.addAll(it.data)
                    courses.value = data
                }

                is Resources.Loading -> {
                    error.value = null
                }

                is Resources.Success -> {
                    error.value = null
                    val data = courses.value ?: ArrayList()
                    data.addAll(it.data)
                    courses.value = data
                }
            }
        }
    }

    fun loadCategory() = viewModelScope.launch {
        repositoryCategory.getCategoryList().collect {
            when(it) {
                is Resources.Success -> {
                    // Category results replace the whole list, unlike courses, which are appended.
                    categories.value = it.data
                }
                is Resources.Error -> {

                }

                is Resources.Finished -> {
                    categories.value = it.data
                }

                is Resources.Loading -> {

                }
            }
        }
    }

    fun searchCourse(query: String) = viewModelScope.launch {
        // Inside a category, the query goes to the category endpoint, which clears and refills the
        // list itself.
        if (categoryId != "all") {
            loadCourseByCategory(categoryId, query)
        } else {
            courses.value?.clear()
            // A blank query such as "  " trims to empty and falls through to a full reload.
            if (query.trim().isNotEmpty()) {
                repositoryCourse.getQuery(query).collect {
                    loading.value = it is Resources.Loading
                    when (it) {
                        is Resources.Error -> {

                        }

                        is Resources.Finished -> {
                            val data = courses.value ?: ArrayList()
                            data.addAll(it.data)
                            courses.value = data
                        }

                        is Resources.Loading -> {}
                        is Resources.Success -> {
                            val data = courses.value ?: ArrayList()
                            data.addAll(it.data)
                            courses.value = data
                        }
                    }
                }
            } else {
                // A new empty list is posted first, and loadCourses then appends the full list
                // without clearing, because categoryId is already "all" here.
                courses.value = ArrayList()
                loadCourses()
            }
        }
    }

    fun loadCourseByCategory(id: String, search: String = "") = viewModelScope.launch {
        // Every call starts from an empty list, so a search inside the category replaces its items.
        courses.value?.clear()
        // Storing the id keeps later searchCourse calls inside this category until loadCourses
        // resets it.
        categoryId = id
        repositoryCourse.getListByCategory(category = id, search = search).collect {
            loading.value = it is Resources.Loading
            when (it) {
                is Resources.Error -> {
                }

                is Resources.Finished -> {
                    val data = courses.value ?: ArrayList()
                    data.addAll(it.data)
                    courses.value = data
                }

                is Resources.Loading -> {
                }

                is Resources.Success -> {
                    val data = courses.value ?: ArrayList()
                    data.addAll(it.data)
                    courses.value = data
                }
            }
        }
    }
}
