package com.peldenix.diesp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braveza.academy.data.model.course.ModelCourse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peldenix.diesp.R;
import com.peldenix.diesp.ui.fragment.library.FragmentMaterials;
import com.peldenix.diesp.ui.fragment.library.FragmentQuestions;
import com.peldenix.diesp.ui.fragment.library.FragmentVideo;

import app.json.JsonMappers;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    /** The stand-in's course, parsed by the app's own mapper (as the details screen hands it on). */
    static ModelCourse course(String id) throws Exception {
        stubs.StubServers.start();
        try (InputStreamReader in = new InputStreamReader(new URL("http://localhost:18080/api/courses/" + id).openStream())) {
            JsonObject data = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
            return JsonMappers.INSTANCE.parseCourse(data);
        }
    }

    /** Idles the main looper until done holds (bounded). */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** Rows in the list of the library page of that class, or -1 while it has none. */
    static int count(LibraryActivity activity, Class<? extends Fragment> page, int recycler) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(recycler);
                if (list.getAdapter() != null) return list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    static LibraryActivity open(ModelCourse course) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class).putExtra("DATA", course);
        return Robolectric.buildActivity(LibraryActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheCoursesVideosMaterialsAndQuizzes() throws Exception {
        LibraryActivity activity = open(course("course-01"));
        TabLayout tabs = activity.findViewById(R.id.tab_layout);

        until(() -> count(activity, FragmentVideo.class, R.id.video_recycler) == 3);
        assertEquals("Videos (3)", tabs.getTabAt(0).getText().toString());
        assertEquals(1, count(activity, FragmentMaterials.class, R.id.video_recycler));
        tabs.getTabAt(2).select();
        until(() -> count(activity, FragmentQuestions.class, R.id.question_recycler) == 1);
    }
}
