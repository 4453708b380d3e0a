/*
 * Creates sys_events, whose columns match SysEventsRecord.columns in name and order. The table has
 * no unique constraint, so every insert adds a new row.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV23 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("create table sys_events ( _id integer primary key autoincrement, session_id integer, event_type integer, content text, timestamp integer ) ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
