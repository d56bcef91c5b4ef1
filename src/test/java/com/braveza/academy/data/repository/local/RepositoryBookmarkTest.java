/*
 * Exercises RepositoryBookmark over a database from ModuleLocal's providers, checking both
 * one-shot queries and LiveData lists for articles and videos. A database is opened before each
 * test and closed after it. The await helper attaches a temporary observer and repeatedly idles
 * the paused main looper until an emitted list satisfies a condition. The second test shows that a
 * batch insert with a duplicate key leaves none of its rows behind.
 */
package com.braveza.academy.data.repository.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.braveza.academy.data.repository.local.model.ModelArticleLocal;
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;
import com.peldenix.diesp.di.ModuleLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryBookmarkTest {

    /**
     * Opened in open() and closed in close() for each test; bookmarks works on this same instance.
     */
    private DatabaseIndex db;
    private RepositoryBookmark bookmarks;

    @Before
    public void open() {
        db = ModuleLocal.provideDatabaseIndex(RuntimeEnvironment.getApplication());
        bookmarks = ModuleLocal.providesRepositoryBookmark(db);
    }

    @After
    public void close() {
        db.close();
    }

    /** Observes live until a value satisfies done (bounded), idling the paused main looper. */
    static <T> T await(LiveData<T> live, Predicate<T> done) throws InterruptedException {
        // Holds the latest emission; the observer writes it during looper idling and the loop
        // reads it.
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        live.observeForever(observer);
        try {
            // At most 200 rounds of idling plus a 10 ms sleep, about 2 s, before failing.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                T value = last.get();
                // last stays null until the first emission, so null is skipped rather than tested.
                if (value != null && done.test(value)) return value;
                Thread.sleep(10);
            }
            throw new AssertionError("LiveData never reached the expected value, last: " + last.get());
        } finally {
            // Runs on success and failure alike, so no observer is left attached to the LiveData.
            live.removeObserver(observer);
        }
    }

    @Test
    public void bookmarkedArticleAndVideoAreListedLiveAndRemoved() throws Exception {
        LiveData<List<ModelArticleLocal>> articlesLive = bookmarks.getAllArticleLive();
        LiveData<List<ModelYoutubeLocal>> videosLive = bookmarks.getAllVideoLive();
        // The list must first be seen empty, so the later one-element waits reflect the inserts
        // below.
        assertTrue(await(articlesLive, List::isEmpty).isEmpty());

        bookmarks.insertArticle(new ModelArticleLocal("a1", "{\"id\":\"a1\"}"));
        bookmarks.insertVideo(new ModelYoutubeLocal("https://youtu.be/v1", "Intro", "c1", "thumb.png", "First lesson", "Kotlin"));

        // The one-shot getters read synchronously, right after the inserts return.
        assertEquals(List.of(new ModelArticleLocal("a1", "{\"id\":\"a1\"}")), bookmarks.getAllArticle());
        ModelYoutubeLocal video = bookmarks.getAllVideo().get(0);
        assertEquals("https://youtu.be/v1", video.getUrl());
        assertEquals("Kotlin", video.getCourseTitle());
        assertTrue(bookmarks.isArticleBookmarked("a1"));
        assertTrue(bookmarks.isVideoBookmarked("https://youtu.be/v1"));
        // The live lists update later, so they are awaited rather than read directly.
        assertEquals("a1", await(articlesLive, l -> l.size() == 1).get(0).getId());
        assertEquals("First lesson", await(videosLive, l -> l.size() == 1).get(0).getDescription());

        bookmarks.removeArticle("a1");
        bookmarks.removeVideo("https://youtu.be/v1");

        assertFalse(bookmarks.isArticleBookmarked("a1"));
        assertFalse(bookmarks.isVideoBookmarked("https://youtu.be/v1"));
        assertTrue(bookmarks.getAllVideo().isEmpty());
        // Waiting for empty lists confirms the removals also reached the LiveData.
        await(articlesLive, List::isEmpty);
        await(videosLive, List::isEmpty);
    }

    @Test
    public void aFailingBatchLeavesNoneOfItsBookmarks() {
        bookmarks.insertArticle(new ModelArticleLocal("a1", "old"));
        // a2 comes before the duplicate a1, so a2 would stay stored if each row were committed on
        // its own.
        ArrayList<ModelArticleLocal> batch = new ArrayList<>(List.of(
                new ModelArticleLocal("a2", "new"), new ModelArticleLocal("a1", "duplicate")));
        try {
            bookmarks.insertAllArticles(batch);
            throw new AssertionError("a duplicate id must abort the insert");
        } catch (android.database.sqlite.SQLiteConstraintException expected) {
            // the key already exists
        }
        // Only the original a1 remains: a2 was undone along with the failing row, and the old a1
        // was not replaced.
        assertEquals(List.of(new ModelArticleLocal("a1", "old")), bookmarks.getAllArticle());
    }
}
