/*
 * Reaches the course details screen as a user would, by tapping the first card of a category list,
 * and checks what that screen offers. firstCourseOf opens the list through
 * CourseByCategoryActivityTest.open and returns the details intent the tap starts; each test
 * builds the details activity from that intent. Without an enrolled user id the screen adds the
 * course to the cart and offers checkout. With an enrolled id it hides the cart button and
 * continues to the library. Stub servers and the user's token and id are reset before each test.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.prefs.PrefsUser;
import com.google.android.material.chip.ChipGroup;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.views.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {
    /**
     * Its shadow records starts made by any activity, so starts from both the list and the details
     * screen are read here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServers.start();
        StubServers.reset();
        PrefsUser.INSTANCE.setUserToken("");
        // Cleared here, so only the second test, which sets an id, is treated as enrolled.
        PrefsUser.INSTANCE.setUserID("");
    }

    @Test
    public void detailsAddTheCourseToTheCartAndOpenCheckout() {
        CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, firstCourseOf("cat-02", "Design")).setup().get();
        // The course from the intent extra, used below to check the cart by its id.
        ModelCourse course = activity.getIntent().getParcelableExtra("DATA");
        assertEquals("UI Design Fundamentals", ((TextView) activity.findViewById(R.id.course_title)).getText().toString());

        ExpandableLayout description = activity.findViewById(R.id.description_expander);
        activity.findViewById(R.id.description_puller).performClick();
        assertTrue(description.isExpanded());

        Button addToCart = activity.findViewById(R.id.add_to_cart);
        addToCart.performClick();
        // The button is disabled once the course has been added.
        assertFalse(addToCart.isEnabled());
        assertTrue(activity.repositoryCart.exist(course.getId()));

        activity.findViewById(R.id.buy_now).performClick();
        // Checkout goes to the payment screen.
        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), checkout.getComponent().getClassName());

        // A course's category chip opens that category's list.
        ((ChipGroup) activity.findViewById(R.id.categories)).getChildAt(0).performClick();
        assertEquals(CourseByCategoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEnrolledStudentContinuesToTheCourse() {
        // Set before the screen is built; the test expects the first cat-01 course to count this
        // id as enrolled.
        PrefsUser.INSTANCE.setUserID("seed-student-0");
        CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, firstCourseOf("cat-01", "Programming")).setup().get();

        Button buyNow = activity.findViewById(R.id.buy_now);
        // For an enrolled user there is no cart button, and buy now becomes the continue action.
        assertEquals(View.GONE, activity.findViewById(R.id.add_to_cart).getVisibility());
        assertEquals("Continue to Course", buyNow.getText().toString());
        buyNow.performClick();
        assertEquals(LibraryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The intent a tap on the first card of a category's list starts. */
    private Intent firstCourseOf(String categoryId, String name) {
        // Each call opens a list screen and waits for its cards to be laid out.
        CourseByCategoryActivity list = CourseByCategoryActivityTest.open(categoryId, name);
        ((RecyclerView) list.findViewById(R.id.course_recycler)).getChildAt(0).performClick();
        // Taking the tap's start off the queue means later reads see only what the details screen
        // starts.
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        return details;
    }
}
