/*
 * Opens the category course list against the stub servers and checks what its RecyclerView shows
 * as ViewModelCourse loads change. Before each test the stub servers are started and reset and the
 * user token is cleared. The open helper builds the screen with a ModelCategory extra and blocks
 * through UiWait until the adapter has items and the RecyclerView has laid out a child, so the
 * first card can be read. Later loads go to the same ViewModelCourse the activity uses, obtained
 * with ViewModelProvider on the activity.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.ModelCategory;
import com.braveza.academy.data.prefs.PrefsUser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.UiWait;
import com.peldenix.diesp.viewModel.ViewModelCourse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CourseByCategoryActivityTest {

    @Before
    public void setUp() {
        StubServers.start();
        StubServers.reset();
        // An empty token means these requests are made without a signed-in user.
        PrefsUser.INSTANCE.setUserToken("");
    }

    @Test
    public void aCategoryListsItsCourses() {
        CourseByCategoryActivity activity = open("cat-03", "Business");
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        assertEquals("Business", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The stub data holds three courses in cat-03, the first titled as checked below.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Starting a Small Business", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // The loading indicator is hidden once the list has arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void anotherCategoryReplacesTheList() {
        CourseByCategoryActivity activity = open("cat-03", "Business");
        RecyclerView list = activity.findViewById(R.id.course_recycler);

        // ViewModelProvider scoped to the activity returns the activity's existing
        // ViewModelCourse, so this load updates the list on screen.
        new ViewModelProvider(activity).get(ViewModelCourse.class).loadCoursesByCat("cat-02");
        // Both the count and the first title are checked, since cat-02 also has three courses; the
        // title shows the cat-02 list replaced the cat-03 one.
        UiWait.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0
                && "UI Design Fundamentals".equals(((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void allCoursesLoadAfterACategory() {
        CourseByCategoryActivity activity = open("cat-03", "Business");
        RecyclerView list = activity.findViewById(R.id.course_recycler);

        new ViewModelProvider(activity).get(ViewModelCourse.class).loadCourses();
        // Ten is the size of the full course list, more than the three in either category used
        // here.
        UiWait.until(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void allCoursesLoadAfterASearch() {
        // Built without a CATEGORY extra, and the search below is issued without waiting for an
        // initial load.
        CourseByCategoryActivity activity = Robolectric.buildActivity(CourseByCategoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        ViewModelCourse viewModel = new ViewModelProvider(activity).get(ViewModelCourse.class);

        viewModel.searchCourse("kotlin");
        // Searching for kotlin narrows the list to one course.
        UiWait.until(() -> list.getAdapter().getItemCount() == 1);
        viewModel.loadCourses();
        // A full load after the search must replace the filtered list.
        UiWait.until(() -> list.getAdapter().getItemCount() == 10);
    }

    /** Opens the category's list and waits until its cards are laid out. */
    static CourseByCategoryActivity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseByCategoryActivity.class)
                .putExtra("CATEGORY", new ModelCategory(name, id));
        CourseByCategoryActivity activity = Robolectric.buildActivity(CourseByCategoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.course_recycler);
        // Also waits for laid-out children, because an adapter count alone does not mean
        // getChildAt(0) exists yet.
        UiWait.until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return activity;
    }
}
