/*
 * Fills the cart through PaymentActivityTest's helper, then drives the cart screen. A row is
 * removed with its cancel button, and continuing starts payment with the remaining course passed
 * in the DATA list. Removing the last row shows the empty view and disables the continue button.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.peldenix.diesp.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    @Test
    public void addedCoursesAreListedRemovedAndAnEmptyCartCannotContinue() {
        PaymentActivityTest.addToCart("course-01", "course-02");
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.cart_recycler_view);
        assertEquals(2, PaymentActivityTest.rows(list));

        // Row 0 holds course-01 here, which is why the payment list below contains only course-02.
        PaymentActivityTest.layout(list).getChildAt(0).findViewById(R.id.cancel).performClick();
        assertEquals(1, PaymentActivityTest.rows(list));
        activity.findViewById(R.id.con_btn).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The payment intent carries the courses still in the cart as a parcelable list under
        // DATA.
        ArrayList<ModelCourse> paid = payment.getParcelableArrayListExtra("DATA");
        assertEquals("course-02", paid.get(0).getId());
        assertEquals(1, paid.size());

        PaymentActivityTest.layout(list).getChildAt(0).findViewById(R.id.cancel).performClick();
        assertEquals(0, PaymentActivityTest.rows(list));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertFalse(activity.findViewById(R.id.con_btn).isEnabled());
    }
}
