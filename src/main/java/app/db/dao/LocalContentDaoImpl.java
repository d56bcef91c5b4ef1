/*
 * Builds the Room statements for the ModelYoutubeLocal and ModelArticleLocal tables against one
 * database. ArticleQueryCallable and YoutubeQueryCallable read the db field here to run their
 * queries.
 */
package app.db.dao;

import com.braveza.academy.data.repository.local.DatabaseIndex_Impl;

public final class LocalContentDaoImpl implements BookmarkDao {
    public final ArticleDeleteStatement articleDeleteStatement;
    public final ArticleInsertAdapter articleInsertAdapter;
    public final DatabaseIndex_Impl db;
    public final YoutubeDeleteStatement youtubeDeleteStatement;
    public final YoutubeInsertAdapter youtubeInsertAdapter;

    public LocalContentDaoImpl(DatabaseIndex_Impl __db) {
        this.db = __db;
        this.youtubeInsertAdapter = new YoutubeInsertAdapter(__db);
        this.articleInsertAdapter = new ArticleInsertAdapter(__db);
        this.youtubeDeleteStatement = new YoutubeDeleteStatement(__db);
        this.articleDeleteStatement = new ArticleDeleteStatement(__db);
    }
}
