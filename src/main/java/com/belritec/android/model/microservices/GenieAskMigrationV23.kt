/*
 * Upgrades schema 2 to 3 by recreating ReplyMessageView so that senderName falls back to the
 * member's displayName when both first and last names are empty; errors are printed and rethrown.
 */
package com.belritec.android.model.microservices

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object GenieAskMigrationV23 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.execSQL("DROP VIEW `ReplyMessageView`")
            database.execSQL("CREATE VIEW  `ReplyMessageView` AS SELECT M.*, MM.userType  as senderType , CASE WHEN (MM.firstName = '' AND MM.lastName = '') THEN MM.displayName  ELSE (MM.firstName || ' ' || MM.lastName) END as senderName  FROM message_reply as M LEFT JOIN member MM ON M.senderId = MM.memberId");
        }catch (ex:Exception){
            ex.printStackTrace()
            throw ex
        }
    }
}
