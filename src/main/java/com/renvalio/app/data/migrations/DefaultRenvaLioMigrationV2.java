/*
 * Adds a text user_prompt_status column to baskets, beside the user_prompt column from
 * DefaultRenvaLioMigrationV1; existing baskets read NULL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV2 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table baskets add column user_prompt_status text ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
