/*
 * Checks the cart repository from ModuleLocal, which stores rows keyed by course id with the
 * course as a JSON string, and getAll parses that JSON back into ModelCourse objects. The first
 * test covers inserting, existence checks, parsing of nested fields, empty values for missing
 * keys, and removal by id or by row. The second shows that a repeated id is rejected with a
 * constraint error. The database is created as each test instance is built and closed after the
 * test.
 */
package com.braveza.academy.data.repository.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.braveza.academy.data.model.course.ModelCourse;
import com.braveza.academy.data.repository.local.base.BaseCart;
import com.braveza.academy.data.repository.local.model.ModelCourseLocal;
import com.peldenix.diesp.di.ModuleLocal;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryCartTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own database and
     * cart from these initialisers.
     */
    private final DatabaseIndex db = ModuleLocal.provideDatabaseIndex(RuntimeEnvironment.getApplication());
    private final BaseCart cart = ModuleLocal.providesBaseCart(db);

    @After
    public void close() {
        db.close();
    }

    @Test
    public void coursesAddedToTheCartAreListedAndRemovedById() {
        assertTrue(cart.isEmpty());
        cart.insert(new ModelCourseLocal("c1", "{\"id\":\"c1\",\"title\":\"Kotlin\",\"coursePrice\":\"10\","
                + "\"categories\":[{\"id\":\"k1\",\"name\":\"Programming\"}],\"students\":[\"s1\"],"
                + "\"youtubeVideos\":[{\"title\":\"Intro\",\"url\":\"https://youtu.be/v1\"}]}"));
        cart.insert(new ModelCourseLocal("c2", "{\"id\":\"c2\",\"title\":\"Java\"}"));

        assertFalse(cart.isEmpty());
        assertTrue(cart.exist("c2"));
        // The checks below expect c1 to come back before c2.
        List<ModelCourse> courses = cart.getAll();
        assertEquals(2, courses.size());
        ModelCourse kotlin = courses.get(0);
        assertEquals("Kotlin", kotlin.getTitle());
        assertEquals("10", kotlin.getCoursePrice());
        // The JSON key is categories, but the model exposes the list through getCategory.
        assertEquals("Programming", kotlin.getCategory().get(0).getName());
        assertEquals(List.of("s1"), kotlin.getStudents());
        assertEquals("https://youtu.be/v1", kotlin.getYoutubeVideos().get(0).getUrl());
        // Keys missing from the stored JSON come back empty.
        assertEquals("", courses.get(1).getCoursePrice());
        assertTrue(courses.get(1).getCategory().isEmpty());

        cart.removeById("c1");
        assertFalse(cart.exist("c1"));
        assertEquals("Java", cart.getAll().get(0).getTitle());
        // Removal by row matches on id alone: this row's data is empty, yet the stored c2 is
        // removed.
        cart.remove(new ModelCourseLocal("c2", ""));
        assertTrue(cart.isEmpty());
    }

    @Test(expected = android.database.sqlite.SQLiteConstraintException.class)
    public void aCourseAlreadyInTheCartIsRefused() {
        cart.insert(new ModelCourseLocal("c1", "{}"));
        // A second insert with the same primary key throws, so the test passes only if the
        // repository aborts rather than replaces.
        cart.insert(new ModelCourseLocal("c1", "{}"));
    }
}
