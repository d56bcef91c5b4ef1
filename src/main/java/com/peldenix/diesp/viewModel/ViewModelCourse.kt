/*
 * Holds course screen state as LiveData fed by repository flows, each loader collecting a flow of
 * Resources in viewModelScope and mapping Loading, Success, Finished and Error emissions onto the
 * observed fields. Every loader but loadCourseData writes the shared loading flag, so the latest
 * emission from any of them decides it. The full course list is fetched once by loadCourses, while
 * searches and category filters overwrite courses and backup keeps the full list so a blank search
 * or a later loadCourses can put it back. My-courses results are reused until a newer purchase or
 * a category load makes a refetch necessary.
 */
package com.peldenix.diesp.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braveza.academy.data.model.ModelCategory
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.model.course.ModelMCQ
import com.braveza.academy.data.prefs.PrefsCache
import com.braveza.academy.data.repository.base.BaseCategory
import com.braveza.academy.data.repository.base.BaseCourse
import com.braveza.academy.data.repository.state.Resources
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ViewModelCourse @Inject constructor(
    private val repositoryCourse: BaseCourse,
    private val repositoryCategory: BaseCategory
) : ViewModel() {

    val error = MutableLiveData<String>()
    /**
     * Starts true so observers show progress before any loader has emitted.
     */
    val loading = MutableLiveData<Boolean>(true)
    val categories = MutableLiveData<ArrayList<ModelCategory>>()
    val courseQuestions = MutableLiveData<ArrayList<ModelMCQ>>()
    val courseDetails = MutableLiveData<Resources<ModelCourse>>()
    val myCourses = MutableLiveData<ArrayList<ModelCourse>>()

    // Holds the full course list while search or category results are shown
    private val backup = MutableLiveData<ArrayList<ModelCourse>>()
    val courses = MutableLiveData<ArrayList<ModelCourse>>()

    /**
     * Set on the first Success or Finished of the full list and never set back to false in this
     * class, so the full list is fetched at most once per view model.
     */
    private var courseLoaded = false
    /**
     * True only after a my-courses Finished, and cleared again when a category load starts.
     */
    private var myCourseLoaded = false

    /**
     * Time in milliseconds of the latest my-courses emission, compared with
     * PrefsCache.lastPurchase to decide whether a reload is needed.
     */
    private var lastLoad = 0L

    /**
     * Each emission, Loading and Error included, replaces courseDetails whole, so observers handle
     * every state themselves.
     */
    fun loadCourseData(id: String) = viewModelScope.launch {
        repositoryCourse.getItem(id).collect {
            courseDetails.value = it
        }
    }

    /**
     * A blank or whitespace-only query starts no request and only restores a copy of the backup,
     * if one exists.
     */
    fun searchCourse(query: String) = viewModelScope.launch {
        if (query.trim().isNotEmpty()) {
            repositoryCourse.getQuery(query).collect {
                loading.value = it is Resources.Loading

                // The backup is taken once, on the first search emission after the full list was
                // fetched, as a copy, so clearing courses below leaves it intact; later searches keep
                // that first snapshot.
                if (backup.value == null && courseLoaded) {
                    backup.value = courses.value?.let { list -> ArrayList(list) }
                }
                // Cleared in place on every emission, so each emission replaces the shown results
                // instead of adding to earlier ones.
                courses.value?.clear()

                when (it) {
                    is Resources.Loading -> {}

                    is Resources.Success -> {
                        courses.value = (courses.value ?: arrayListOf()).apply { addAll(it.data) }
                    }

                    is Resources.Finished -> {
                        courses.value = (courses.value ?: arrayListOf()).apply { addAll(it.data) }
                    }

                    is Resources.Error -> {}
                }
            }

        } else if(backup.value != null) {
            // A fresh copy is posted so later in-place clears of courses cannot empty the backup.
            courses.value = backup.value?.let { ArrayList(it) }
        }
    }

    /**
     * After the first successful load this returns at once, showing a copy of the backup if one
     * exists and otherwise leaving courses as they are.
     */
    fun loadCourses() = viewModelScope.launch {
        if (courseLoaded) {
            if (backup.value != null) courses.value = backup.value?.let { ArrayList(it) }
            return@launch
        }
        // Search or category results shown before the first full load are replaced, not added to.
        courses.value?.clear()
        // Success and Finished both append their data to the current list.
        repositoryCourse.getList().collect {
            loading.value = it is Resources.Loading
            when (it) {
                is Resources.Loading -> {}

                is Resources.Success -> {
                    courseLoaded = true
                    courses.value = (courses.value ?: arrayListOf()).apply { addAll(it.data) }
                }

                is Resources.Finished -> {
                    courseLoaded = true
                    courses.value = (courses.value ?: arrayListOf()).apply { addAll(it.data) }
                }

                is Resources.Error -> {}
            }
        }
    }

    fun loadCoursesByCat(category: String) = viewModelScope.launch {
        repositoryCourse.getListByCategory(category = category).collect {
            loading.value = it is Resources.Loading

            Log.e("DATA", it.toString())
            // Only a Loading emission resets state, so a flow that starts with Success appends to
            // whatever list is already shown.
            if (it is Resources.Loading) {
                // Makes the next loadMyCourses fetch again, whatever the purchase times.
                myCourseLoaded = false
                // The first load after the full list was fetched keeps that list instance itself as
                // the backup; every load then starts from a new empty list, so the old one stays
                // untouched.
                if (backup.value == null && courseLoaded) backup.value = courses.value
                courses.value = arrayListOf()
            }

            when (it) {
                is Resources.Loading -> {}

                is Resources.Success -> {
                    courses.value = (courses.value ?: arrayListOf()).apply { addAll(it.data) }
                }

                is Resources.Finished -> {
                    courses.value = (courses.value ?: arrayListOf()).apply { addAll(it.data) }
                }

                is Resources.Error -> {}
            }
        }
    }

    fun loadMyCourses() = viewModelScope.launch {
        // Skips the fetch only when a complete earlier load exists and the last purchase predates
        // it; e.g. lastLoad 5000 with lastPurchase 4000 skips, while a purchase at 6000 reloads.
        if (myCourseLoaded && PrefsCache.lastPurchase < lastLoad) return@launch
        myCourseLoaded = false
        myCourses.value?.clear()
        repositoryCourse.myCourse().collect {
            loading.value = it is Resources.Loading
            when (it) {
                is Resources.Loading -> {
                    // Each non-error emission clears the message, so a stale error disappears once
                    // loading resumes.
                    error.value = null
                }

                is Resources.Success -> {
                    error.value = null
                    myCourses.value = (myCourses.value ?: arrayListOf()).apply { addAll(it.data) }
                }

                is Resources.Finished -> {
                    error.value = null
                    myCourseLoaded = true
                    myCourses.value = (myCourses.value ?: arrayListOf()).apply { addAll(it.data) }
                }

                is Resources.Error -> {
                    error.value = "Error loading your courses"
                }
            }
            // Updated after every emission, errors included, so a failed load still counts as the
            // latest load time.
            lastLoad = System.currentTimeMillis()
        }
    }

    /**
     * Categories are replaced, not appended, on each Success or Finished.
     */
    fun loadCategory() = viewModelScope.launch {
        repositoryCategory.getCategoryList().collect {
            loading.value = it is Resources.Loading
            when (it) {
                is Resources.Loading -> {}

                is Resources.Success -> {
                    categories.value = it.data
                }

                is Resources.Finished -> {
                    categories.value = it.data
                }

                is Resources.Error -> {}
            }
        }
    }
}
