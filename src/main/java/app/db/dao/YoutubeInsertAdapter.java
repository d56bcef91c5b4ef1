/*
 * Writes ModelYoutubeLocal entities through Room: createQuery lists six columns, and bind fills
 * the matching placeholders from one entity's getters before each execution.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;
import com.braveza.academy.data.repository.local.model.ModelYoutubeLocal;

public final class YoutubeInsertAdapter extends EntityInsertionAdapter<ModelYoutubeLocal> {
    public YoutubeInsertAdapter(DatabaseIndex_Impl database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Placeholder order must match this column list: url 1, title 2, courseId 3, thumbnail 4,
        // description 5, courseTitle 6. OR ABORT makes the insert fail on a key conflict instead
        // of replacing.
        return "INSERT OR ABORT INTO `ModelYoutubeLocal` (`url`,`title`,`courseId`,`thumbnail`,`description`,`courseTitle`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ModelYoutubeLocal value) {
        // Each field is checked separately, so an entity whose thumbnail is null still stores its
        // other five values, with NULL only at index 4.
        if (value.getUrl() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getUrl());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTitle());
        }
        if (value.getCourseId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getCourseId());
        }
        if (value.getThumbnail() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getThumbnail());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDescription());
        }
        if (value.getCourseTitle() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getCourseTitle());
        }
    }
}
