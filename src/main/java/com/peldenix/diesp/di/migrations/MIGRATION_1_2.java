package com.peldenix.diesp.di.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 2 adds the error history table. The bookmark and cart tables are unchanged, so their
 * rows stay as they are.
 */
public class MIGRATION_1_2 extends Migration {

    public MIGRATION_1_2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `ModelErrorsLocal` (`id` INTEGER NOT NULL, `trace` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
