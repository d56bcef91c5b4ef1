/*
 * Builds a two-question quiz in memory, opens MCQActivity with it as the DATA extra and ticks
 * answers through the option checkboxes. After submitting, it checks the text colours and the
 * answers held in MCQActivity's static data list, which must be empty once the activity is
 * destroyed. A plain Application is set through @Config in place of the manifest's, and no server
 * is involved.
 */
package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelMCQ;
import com.braveza.academy.data.model.course.ModelMCQ.ModelQuestion;
import com.braveza.academy.data.model.course.ModelMCQ.ModelQuestion.ModelOption;
import com.peldenix.diesp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MCQActivityTest {

    /**
     * Each question gets three options with ids id-o0 to id-o2, and only the option at index
     * correct is marked right. For example, question("q1", 2) makes q1-o2 the answer.
     */
    private static ModelQuestion question(String id, int correct) {
        ArrayList<ModelOption> options = new ArrayList<>();
        for (int i = 0; i < 3; i++) options.add(new ModelOption(id + "-o" + i, "Answer " + i, i == correct));
        return new ModelQuestion(id, "Question " + id + "?", options);
    }

    private static CheckBox option(RecyclerView list, int question, int option) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // relies on both questions being bound after setup. The child index inside options_layout
        // equals the option index.
        ViewGroup options = list.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.options_layout);
        return (CheckBox) options.getChildAt(option);
    }

    @Test
    public void submitMarksTheRightAnswerGreenAndTheWrongOneRed() {
        ModelMCQ quiz = new ModelMCQ("mcq-1", "Kotlin quiz", "Check what you learned",
                new ArrayList<>(List.of(question("q1", 2), question("q2", 0))));
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MCQActivity> controller = Robolectric.buildActivity(MCQActivity.class,
                new Intent(app, MCQActivity.class).putExtra("DATA", quiz)).setup();
        RecyclerView list = controller.get().findViewById(R.id.questions_recycler);

        // For q1 this picks option 2, the right one.
        option(list, 0, 2).setChecked(true);
        // Unchecking an earlier box keeps the box checked after it as the choice.
        option(list, 1, 0).setChecked(true);
        // q2 ends on option 1, which is wrong because question("q2", 0) makes option 0 the correct
        // one.
        option(list, 1, 1).setChecked(true);
        option(list, 1, 0).setChecked(false);
        controller.get().findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Expects green on the right pick and red on the wrong one, compared as raw colour ints
        // from parseColor.
        assertEquals(Color.parseColor("#388E3C"), option(list, 0, 2).getCurrentTextColor());
        assertEquals(Color.parseColor("#F44336"), option(list, 1, 1).getCurrentTextColor());
        // Index 1 is q2, and second holds the chosen option id.
        assertEquals("q2-o1", MCQActivity.data.get(1).second);

        // Unchecking leaves an empty choice, the same value a fresh question holds.
        option(list, 1, 1).setChecked(false);
        assertEquals("", MCQActivity.data.get(1).second);
        // The assertion after destroy shows that destruction clears data. This matters because a
        // static list outlives the activity and would otherwise carry answers into the next quiz.
        controller.destroy();
        assertEquals(0, MCQActivity.data.size());
    }
}
