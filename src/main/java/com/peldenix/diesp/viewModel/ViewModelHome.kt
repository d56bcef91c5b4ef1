/*
 * Loads course rows, coupons and paged articles from three repositories into LiveData, and
 * rebuilds homeData from them. Each load method starts a coroutine in viewModelScope and collects
 * a repository Flow. Popular, trending and article results are appended to the lists already held,
 * while coupons replace theirs. articlePage, articleLoading and articleState track the next
 * article page, whether a load is in progress, and whether the end or an error was reached. Errors
 * pass through onError, which raises launchLogin on Unauthorized only once setLaunchLogin has been
 * called.
 */
package com.peldenix.diesp.viewModel

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appconfig.config
import com.braveza.academy.data.model.ModelArticle
import com.braveza.academy.data.model.ModelCoupon
import com.braveza.academy.data.model.course.ModelCourse
import com.braveza.academy.data.repository.base.BaseArticle
import com.braveza.academy.data.repository.base.BaseCoupon
import com.braveza.academy.data.repository.base.BaseCourse
import com.braveza.academy.data.repository.state.Resources
import com.braveza.academy.data.repository.state.StateError
import com.peldenix.diesp.ui.fragment.FragmentHome
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Home tab data: popular and trending rows, paged articles and the coupon ticker. homeData holds
 * the rows of AdapterHome as (FragmentHome view type, item) pairs.
 */
@HiltViewModel
class ViewModelHome @Inject constructor(
    private val repositoryCourse: BaseCourse,
    private val repositoryCoupon: BaseCoupon,
    private val repositoryArticle: BaseArticle
) : ViewModel() {

    /**
     * Each Success or Finished emission is added to the end of the current list and never replaces
     * it, so a second loadPopular call lists its courses again.
     */
    val dataPopular = MutableLiveData<ArrayList<ModelCourse>>()
    val dataTrending = MutableLiveData<ArrayList<ModelCourse>>()
    val dataArticle = MutableLiveData<ArrayList<ModelArticle>>()
    val dataCoupon = MutableLiveData<ArrayList<ModelCoupon>>()
    /**
     * updateHome rebuilds this from scratch each time, so observers always get a new list that
     * holds every row.
     */
    val homeData = MutableLiveData<ArrayList<Pair<Int, Any>>>()
    val scrolled = MutableLiveData(false)

    // Set to true when the server answers 401; the fragment then sends the user to login.
    private var launchLogin: MutableLiveData<Boolean>? = null

    // The row after the articles: LOADING while more pages may follow, FINISHED or ERROR.
    private var articleState = FragmentHome.LOADING
    /**
     * Message of the last article failure, shown by the trailing row when articleState is ERROR.
     */
    private var articleError = ""
    /**
     * Page number sent with the next article request. It starts at 1 and advances only on Success,
     * so a call after an Error asks for the same page again.
     */
    private var articlePage = 1
    /**
     * Set for the length of one loadArticle collection so that overlapping calls do not fetch the
     * same page twice.
     */
    private var articleLoading = false

    /**
     * The LiveData belongs to the caller. Until this is called, an Unauthorized error only
     * produces its message and nothing is signalled.
     */
    fun setLaunchLogin(launchLogin: MutableLiveData<Boolean>) {
        this.launchLogin = launchLogin
    }

    /**
     * updateHome runs after every emission, Loading and Error included, so the home list is
     * rebuilt before any course arrives and holds only the trailing article row at that point.
     */
    fun loadPopular() = viewModelScope.launch {
        repositoryCourse.getPopular().collect {
            when (it) {
                is Resources.Success -> dataPopular.value = ArrayList(dataPopular.value.orEmpty() + it.data)
                is Resources.Finished -> dataPopular.value = ArrayList(dataPopular.value.orEmpty() + it.data)
                is Resources.Error -> onError(it.type)
                is Resources.Loading -> {}
            }
            updateHome()
        }
    }

    /**
     * Same flow as loadPopular, but it fills the trending row.
     */
    fun loadTrending() = viewModelScope.launch {
        repositoryCourse.getTrending().collect {
            when (it) {
                is Resources.Success -> dataTrending.value = ArrayList(dataTrending.value.orEmpty() + it.data)
                is Resources.Finished -> dataTrending.value = ArrayList(dataTrending.value.orEmpty() + it.data)
                is Resources.Error -> onError(it.type)
                is Resources.Loading -> {}
            }
            updateHome()
        }
    }

    /**
     * Coupons are not a home row, so this sets dataCoupon alone and leaves homeData untouched.
     */
    fun loadCoupons() = viewModelScope.launch {
        repositoryCoupon.getList().collect {
            when (it) {
                is Resources.Success -> dataCoupon.value = it.data
                is Resources.Finished -> dataCoupon.value = it.data
                is Resources.Error -> onError(it.type)
                is Resources.Loading -> {}
            }
        }
    }

    /**
     * Loads the next page of articles. Runs once at a time and stops after the last page.
     */
    fun loadArticle() = viewModelScope.launch {
        // viewModelScope runs on the main thread and nothing suspends between this check and the
        // next line, so a second call made before the first one ends returns here. After Finished,
        // every later call returns here too.
        if (articleLoading || articleState == FragmentHome.FINISHED) return@launch
        articleLoading = true
        // Each page asks for config.NUMBER_OF_ITEM_PER_QUERY articles.
        repositoryArticle.getList(articlePage, config.NUMBER_OF_ITEM_PER_QUERY).collect {
            when (it) {
                is Resources.Success -> {
                    dataArticle.value = ArrayList(dataArticle.value.orEmpty() + it.data)
                    // A full page moves on to the next one, for example from page 1 to page 2, and
                    // keeps the footer in LOADING so that more pages can be requested.
                    articlePage++
                    articleState = FragmentHome.LOADING
                }

                is Resources.Finished -> {
                    dataArticle.value = ArrayList(dataArticle.value.orEmpty() + it.data)
                    // The last page is kept, and FINISHED makes the guard above refuse any further
                    // loads.
                    articleState = FragmentHome.FINISHED
                }

                is Resources.Error -> {
                    articleState = FragmentHome.ERROR
                    // The page number stays the same here, so the next loadArticle call retries
                    // the page that failed.
                    articleError = onError(it.type)
                }

                is Resources.Loading -> {}
            }
        }
        // Cleared only after the whole flow has been collected. homeData is then rebuilt once,
        // whereas popular and trending rebuild it after every emission.
        articleLoading = false
        updateHome()
    }

    /**
     * Returns the text the footer shows. Unauthorized and Unknown carry their own msg, and any
     * other StateError gets the fixed generic text.
     */
    private fun onError(error: StateError): String {
        if (error is StateError.Unauthorized) {
            launchLogin?.value = true
        }
        return when (error) {
            is StateError.Unauthorized -> error.msg
            is StateError.Unknown -> error.msg
            else -> "Something went wrong"
        }
    }

    /**
     * Row order is popular, trending, one row per article, then the state row. For example, 2
     * popular courses, no trending courses and 3 articles with FINISHED give 5 rows: POPULAR,
     * three ARTICLE rows and FINISHED.
     */
    private fun updateHome() {
        val rows = ArrayList<Pair<Int, Any>>()
        // An empty or unset list adds no row, and a non-empty one is added whole as a single row
        // item.
        dataPopular.value?.takeIf { it.isNotEmpty() }?.let { rows.add(Pair(FragmentHome.POPULAR, it)) }
        dataTrending.value?.takeIf { it.isNotEmpty() }?.let { rows.add(Pair(FragmentHome.TRENDING, it)) }
        dataArticle.value?.forEach { rows.add(Pair(FragmentHome.ARTICLE, it)) }
        // The last row reuses ModelArticle; an error row shows its description as the message.
        rows.add(Pair(articleState, ModelArticle(description = articleError)))
        // The list always holds at least the trailing state row.
        homeData.value = rows
    }
}
