/*
 * Supplies local storage to the singleton component: one Room database file named db_index, and
 * repositories built over it. Every provider is @Singleton, so the database is opened once and
 * each repository is created once per SingletonC.
 */
package com.peldenix.diesp.di;

import android.content.Context;

import androidx.room.Room;

import com.braveza.academy.data.repository.local.DatabaseIndex;
import com.braveza.academy.data.repository.local.RepositoryBookmark;
import com.braveza.academy.data.repository.local.RepositoryCart;
import com.braveza.academy.data.repository.local.RepositoryErrors;
import com.braveza.academy.data.repository.local.base.BaseCart;
import com.peldenix.diesp.di.migrations.MIGRATION_1_2;

import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

@dagger.Module
public class ModuleLocal {

    @Provides
    @Singleton
    public static DatabaseIndex provideDatabaseIndex(@ApplicationContext Context context){
        // Upgrades from schema version 1 to 2 go through MIGRATION_1_2. allowMainThreadQueries
        // lets Room run queries on the calling thread, including the UI thread.
        return Room.databaseBuilder(context, DatabaseIndex.class, "db_index")
                .addMigrations(new MIGRATION_1_2())
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    public static RepositoryBookmark providesRepositoryBookmark(DatabaseIndex databaseIndex){
        return new RepositoryBookmark(databaseIndex.daoBookmark());
    }

    @Provides
    @Singleton
    public static BaseCart providesBaseCart(DatabaseIndex databaseIndex){
        return new RepositoryCart(databaseIndex.daoCart());
    }

    @Provides
    @Singleton
    public static RepositoryCart providesRepositoryCart(DatabaseIndex databaseIndex){
        return new RepositoryCart(databaseIndex.daoCart());
    }

    @Provides
    @Singleton
    public static RepositoryErrors providesRepositoryErrors(DatabaseIndex databaseIndex){
        // Unlike the other repositories, RepositoryErrors receives the whole database rather than
        // one DAO.
        return new RepositoryErrors(databaseIndex);
    }
}
