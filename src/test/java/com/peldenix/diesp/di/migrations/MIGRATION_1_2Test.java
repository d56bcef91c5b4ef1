/*
 * Builds a version-1 database file by hand with raw SQLite, then opens it through ModuleLocal so
 * the upgrade to version 2 runs. The checks read the seeded article back through the repository,
 * confirm the schema version is now 2, and confirm that the ModelErrorsLocal table exists but
 * holds no rows.
 */
package com.peldenix.diesp.di.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.model.ModelArticleLocal;
import com.peldenix.diesp.di.ModuleLocal;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MIGRATION_1_2Test {

    @Test
    public void upgradingFromVersionOneKeepsTheRows() {
        Application app = RuntimeEnvironment.getApplication();
        // Version 1: bookmarks and cart, no error history.
        SQLiteDatabase v1 = app.openOrCreateDatabase("db_index", Context.MODE_PRIVATE, null);
        v1.execSQL("CREATE TABLE `ModelYoutubeLocal` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `courseId` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `description` TEXT NOT NULL, `courseTitle` TEXT NOT NULL, PRIMARY KEY(`url`))");
        v1.execSQL("CREATE TABLE `ModelArticleLocal` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("CREATE TABLE `ModelCourseLocal` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO ModelArticleLocal VALUES ('a1', 'kept')");
        // Writing user_version 1 makes the open below see an older database and run the 1 to 2
        // migration.
        v1.setVersion(1);
        // Closed before reopening, so the provider's open is the only connection to the file.
        v1.close();

        DatabaseIndex db = ModuleLocal.provideDatabaseIndex(app);
        try {
            assertEquals(List.of(new ModelArticleLocal("a1", "kept")), ModuleLocal.providesRepositoryBookmark(db).getAllArticle());
            assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
            // query throws if ModelErrorsLocal is missing, so this also proves the table exists;
            // moveToFirst returning false means it has no rows.
            assertFalse(db.getOpenHelper().getReadableDatabase().query("SELECT * FROM ModelErrorsLocal").moveToFirst());
        } finally {
            db.close();
        }
    }
}
