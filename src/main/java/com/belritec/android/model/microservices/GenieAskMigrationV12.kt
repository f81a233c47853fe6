/*
 * Upgrades a Room database from schema version 1 to 2 by running raw SQL in sequence. It adds a
 * category column, creates the message_reply table with a unique msgId index and rebuilds
 * ReplyMessageView over it. It also creates ga_attachment with its view and index. Any failure is
 * logged and rethrown, so Room does not treat the upgrade as done.
 */
package com.belritec.android.model.microservices

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

object GenieAskMigrationV12 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            // Existing rows get an empty category_name from the default, which the NOT NULL
            // constraint requires.
            database.execSQL("ALTER TABLE subject_compact ADD COLUMN category_name TEXT NOT NULL DEFAULT '' ")
            database.execSQL(
                    "CREATE TABLE message_reply (id INTEGER NOT NULL, msgId TEXT NOT NULL, req_id TEXT NOT NULL, roomId TEXT NOT NULL, senderId TEXT NOT NULL, description TEXT NOT NULL,  sentAt INTEGER NOT NULL DEFAULT 0,updatedAt INTEGER NOT NULL DEFAULT 0,pinAt INTEGER NOT NULL DEFAULT 0,  replyMsgId TEXT NOT NULL, status TEXT NOT NULL, isEdited INTEGER NOT NULL,isPinned INTEGER NOT NULL,  isDeleted INTEGER NOT NULL, type TEXT NOT NULL, text TEXT NOT NULL, sticker_code TEXT NOT NULL,  sticker_collection_id TEXT NOT NULL,canReact INTEGER NOT NULL, canReply INTEGER NOT NULL,  limitUser TEXT NOT NULL   , PRIMARY KEY(id))"
            );
            database.execSQL("CREATE UNIQUE INDEX index_message_reply_msgId ON message_reply(msgId)")
            database.execSQL("DROP VIEW `ReplyMessageView`");
            // senderName joins the first and last name with a space, and the LEFT JOIN keeps
            // replies whose sender has no member row.
            database.execSQL("CREATE VIEW  `ReplyMessageView` AS SELECT M.*, MM.userType  as senderType ,(MM.firstName || ' ' || MM.lastName) as senderName FROM message_reply as M LEFT JOIN member MM ON M.senderId = MM.memberId ");
            database.execSQL("CREATE VIEW `AttachmentView` AS SELECT * FROM ga_attachment")
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS ga_attachment (msgId TEXT NOT NULL,  channelId TEXT NOT NULL, type TEXT NOT NULL, fileId TEXT NOT NULL,  fileUrl TEXT NOT NULL, fileThumbnailUrl TEXT NOT NULL, fileName TEXT NOT NULL,  fileMimeType TEXT NOT NULL, fileSize TEXT NOT NULL, fileDuration REAL NOT NULL,  fileExtension TEXT NOT NULL, sent_by TEXT NOT NULL, sentAt INTEGER NOT NULL,  PRIMARY KEY(msgId))",
            )
            database.execSQL("CREATE UNIQUE INDEX index_ga_attachment_msgId ON ga_attachment(msgId)")
        }catch (e: Exception) {
            Timber.d(e)
            // Rethrown after logging so the error still reaches Room and the upgrade fails.
            throw e
        }
    }
}
