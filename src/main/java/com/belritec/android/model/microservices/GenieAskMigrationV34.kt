/*
 * Upgrades schema 3 to 4 by rebuilding message_file with a new column layout. It drops
 * MessageView, copies the rows into a temporary table, recreates message_file, copies the rows
 * back and drops the temporary table; errors are printed and rethrown.
 */
package com.belritec.android.model.microservices

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object GenieAskMigrationV34 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.execSQL("DROP VIEW MessageView")
            db.execSQL("DROP TABLE IF EXISTS message_file_temp")
            db.execSQL("CREATE TABLE IF NOT EXISTS message_file_temp AS SELECT * FROM message_file")
            db.execSQL("DELETE FROM message_file")
            db.execSQL("DROP TABLE IF EXISTS message_file")
            db.execSQL("CREATE TABLE message_file (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , msgId TEXT NOT NULL , url TEXT NOT NULL , thumbnailUrl TEXT NOT NULL , name TEXT NOT NULL  , mimetype TEXT NOT NULL ,  thumbMimeType TEXT NOT NULL , size INTEGER NOT NULL ,thumbSize INTEGER NOT NULL ,  duration REAL NOT NULL , ext TEXT NOT NULL , thumbExt TEXT NOT NULL  ,width INTEGER NOT NULL ,  height INTEGER NOT NULL   )")
            // This positional INSERT SELECT * needs the old table's column count and order to
            // match the fourteen columns defined above.
            db.execSQL("INSERT INTO message_file SELECT * FROM message_file_temp")
            db.execSQL("DROP TABLE IF EXISTS message_file_temp")
        }catch (ex:Exception){
            ex.printStackTrace()
            throw ex
        }

    }
}
