/*
 * Defines, creates, checks and clears the on-device SQLite schema for the chat data (19 tables and
 * 8 views) and hands out one lazily built DAO per data area. `createOpenHelper` wraps a schema
 * delegate in a `RoomOpenHelper`. That helper creates the tables on first open, drops them for a
 * destructive migration, turns on foreign keys on every open and compares the live schema with the
 * expected one after a migration. `createInvalidationTracker` ties each view to its base tables,
 * so that observers of a view are told when those tables change. `clearAllTables` empties every
 * table inside one transaction and then compacts the file. The DAO getters share the database
 * instance as their lock and keep one instance per DAO for the life of the database.
 */
package com.belritec.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belritec.android.database.dao.microservices.AttachmentDao;
import com.belritec.android.database.dao.microservices.AttachmentDao_Impl;
import com.belritec.android.database.dao.microservices.ChannelSettingsDao;
import com.belritec.android.database.dao.microservices.ChannelSettingsDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMessageDao;
import com.belritec.android.database.dao.microservices.ChatMessageDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMessageReplyDao;
import com.belritec.android.database.dao.microservices.ChatMessageReplyDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgFileDao;
import com.belritec.android.database.dao.microservices.ChatMsgFileDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartAnswerDao;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartAnswerDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartDao;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartHeaderDao;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartHeaderDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartQuestionDao;
import com.belritec.android.database.dao.microservices.ChatMsgGSmartQuestionDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgPinDao;
import com.belritec.android.database.dao.microservices.ChatMsgPinDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgReactDao;
import com.belritec.android.database.dao.microservices.ChatMsgReactDao_Impl;
import com.belritec.android.database.dao.microservices.ChatMsgWorksheetDao;
import com.belritec.android.database.dao.microservices.ChatMsgWorksheetDao_Impl;
import com.belritec.android.database.dao.microservices.MemberDao;
import com.belritec.android.database.dao.microservices.MemberDao_Impl;
import com.belritec.android.database.dao.microservices.PMOptionDao;
import com.belritec.android.database.dao.microservices.PMOptionDao_Impl;
import com.belritec.android.database.dao.microservices.RoomDao;
import com.belritec.android.database.dao.microservices.RoomDao_Impl;
import com.belritec.android.database.dao.microservices.StickerCollectionDao;
import com.belritec.android.database.dao.microservices.StickerCollectionDao_Impl;
import com.belritec.android.database.dao.microservices.StickersDao;
import com.belritec.android.database.dao.microservices.StickersDao_Impl;
import com.belritec.android.database.dao.microservices.SubjectCompactDao;
import com.belritec.android.database.dao.microservices.SubjectCompactDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the abstract `AppDatabase`. It supplies the open helper, the
 * invalidation tracker, table clearing, converter and migration metadata, and the DAO accessors
 * that `AppDatabase` declares. The unchecked and deprecation warnings are silenced because the
 * code calls `RoomDatabase` members such as `mCallbacks` and `mDatabase` directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled on the first call to its getter. The field is
  // volatile so that the unsynchronized read in the getter sees a fully built instance once
  // another thread has published it inside the synchronized block.
  private volatile ChatMessageDao _chatMessageDao;

  private volatile ChatMessageReplyDao _chatMessageReplyDao;

  private volatile ChatMsgFileDao _chatMsgFileDao;

  private volatile ChatMsgWorksheetDao _chatMsgWorksheetDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile ChatMsgReactDao _chatMsgReactDao;

  // Holds the DAO returned by `roomDao()`; like the other DAO fields it is written only inside
  // `synchronized(this)`.
  private volatile RoomDao _roomDao;

  private volatile MemberDao _memberDao;

  private volatile ChatMsgPinDao _chatMsgPinDao;

  private volatile StickersDao _stickersDao;

  private volatile StickerCollectionDao _stickerCollectionDao;

  private volatile ChannelSettingsDao _channelSettingsDao;

  private volatile PMOptionDao _pMOptionDao;

  private volatile SubjectCompactDao _subjectCompactDao;

  private volatile ChatMsgGSmartDao _chatMsgGSmartDao;

  private volatile ChatMsgGSmartHeaderDao _chatMsgGSmartHeaderDao;

  private volatile ChatMsgGSmartQuestionDao _chatMsgGSmartQuestionDao;

  // Last of the 18 DAO fields; each has a matching getter further down that uses the same
  // double-checked creation.
  private volatile ChatMsgGSmartAnswerDao _chatMsgGSmartAnswerDao;

  // Builds the `SupportSQLiteOpenHelper` that the base class uses for every connection. No
  // database is opened here: the helper opens the file only when a readable or writable database
  // is first requested, and the delegate callbacks below run at that point.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. When the file on disk has a lower
    // version, the open helper looks for migrations, or falls back to `dropAllTables` plus
    // `createAllTables` if destructive migration is allowed. The two strings after the delegate
    // are the expected identity hashes, which the helper checks against `room_master_table`.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only when the database file is new (version 0), and creates all 19 tables, their
      // indices, the 8 views and the master table. Every table statement uses IF NOT EXISTS, but
      // the CREATE VIEW statements do not, so running this again on a database that still has the
      // views would fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Main message table. `id` is an AUTOINCREMENT surrogate key, so deleted ids are not
        // reused, while `msgId` is the identifier other tables point to. All 21 columns are NOT
        // NULL, so any entity field mapped here must never be written as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `req_id` TEXT NOT NULL, `roomId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `description` TEXT NOT NULL, `sentAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `pinAt` INTEGER NOT NULL, `replyMsgId` TEXT NOT NULL, `status` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `sticker_code` TEXT NOT NULL, `sticker_collection_id` TEXT NOT NULL, `canReact` INTEGER NOT NULL, `canReply` INTEGER NOT NULL, `limitUser` TEXT NOT NULL)");
        // The unique index on `msgId` does two jobs. It rejects a second row with the same
        // `msgId`, and it is what lets `message_react` and the four `gsm_ga_*` tables declare
        // foreign keys on `message(msgId)`. SQLite requires the parent key of a foreign key to be
        // a primary key or to have a unique index, so dropping this index would make writes to
        // those child tables fail with a foreign key mismatch.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_msgId` ON `message` (`msgId`)");
        // Same 21 columns and types as `message`, kept in a separate table. `ReplyMessageView`
        // reads from here rather than from `message`, and no foreign key points at this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_reply` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `req_id` TEXT NOT NULL, `roomId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `description` TEXT NOT NULL, `sentAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `pinAt` INTEGER NOT NULL, `replyMsgId` TEXT NOT NULL, `status` TEXT NOT NULL, `isEdited` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `sticker_code` TEXT NOT NULL, `sticker_collection_id` TEXT NOT NULL, `canReact` INTEGER NOT NULL, `canReply` INTEGER NOT NULL, `limitUser` TEXT NOT NULL)");
        // Enforces one `message_reply` row per `msgId`, mirroring the constraint on `message`.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_reply_msgId` ON `message_reply` (`msgId`)");
        // File metadata keyed by its own AUTOINCREMENT id, with `msgId` as a plain column. There
        // is no unique index or foreign key on `msgId`, so one message may have several file rows,
        // and rows may refer to messages not present locally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `mimetype` TEXT NOT NULL, `thumbMimeType` TEXT NOT NULL, `size` INTEGER NOT NULL, `thumbSize` INTEGER NOT NULL, `duration` REAL NOT NULL, `ext` TEXT NOT NULL, `thumbExt` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)");
        // Attachments keyed by `msgId`, so at most one attachment row per message. `fileSize` is
        // TEXT while `message_file.size` is INTEGER; values read through one DAO cannot be assumed
        // to have the other's type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ga_attachment` (`msgId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `type` TEXT NOT NULL, `fileId` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `fileThumbnailUrl` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileMimeType` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `fileDuration` REAL NOT NULL, `fileExtension` TEXT NOT NULL, `sent_by` TEXT NOT NULL, `sentAt` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        // Unique index on the same column that is already the primary key. The validation step
        // expects this index, so removing it from the schema would make the schema check fail on
        // existing databases.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ga_attachment_msgId` ON `ga_attachment` (`msgId`)");
        // One worksheet row per message (`msgId` is the primary key), with integer mark columns
        // `studentMark` and `totalMark`; no foreign key ties it to `message`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_worksheet` (`msgId` TEXT NOT NULL, `workbookId` TEXT NOT NULL, `worksheetId` TEXT NOT NULL, `topicId` TEXT NOT NULL, `topicName` TEXT NOT NULL, `questionId` TEXT NOT NULL, `questionContent` TEXT NOT NULL, `studentAnswer` TEXT NOT NULL, `studentMark` INTEGER NOT NULL, `totalMark` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        // Composite primary key `(msgId, code, userId)`: a user can hold several different codes
        // on one message, but the same code only once. The foreign key to `message(msgId)` is
        // immediate, not deferred, so with foreign keys on, a reaction insert fails unless the
        // message row already exists, and deleting a message that still has reactions fails (NO
        // ACTION).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_react` (`msgId` TEXT NOT NULL, `code` TEXT NOT NULL, `userId` TEXT NOT NULL, `isOffline` INTEGER NOT NULL, PRIMARY KEY(`msgId`, `code`, `userId`), FOREIGN KEY(`msgId`) REFERENCES `message`(`msgId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Room rows keyed by `roomId`. The first 16 columns after the key are NOT NULL, while the
        // columns from `lastSentMessageAt` through `senderName` (except `userBlock` and
        // `reasonBlock`) are nullable. They can stay null for a room with no stored last message,
        // and `isMessageDeleted` is then null rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room` (`roomId` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `photo` TEXT NOT NULL, `description` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `level_id` INTEGER NOT NULL, `unread` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `slow_mode` INTEGER NOT NULL, `last_updated_at` TEXT NOT NULL, `class_channel_name` TEXT NOT NULL, `class_channel_id` TEXT NOT NULL, `class_type` TEXT NOT NULL, `class_id` TEXT NOT NULL, `last_seen_message_id` TEXT NOT NULL, `lastSentMessageAt` TEXT, `messageType` TEXT, `messageText` TEXT, `messageStickerId` TEXT, `fileType` TEXT, `fileName` TEXT, `fileUrl` TEXT, `userBlock` INTEGER NOT NULL, `reasonBlock` TEXT NOT NULL, `lastUpdatedAt` TEXT, `isMessageDeleted` INTEGER, `messageId` TEXT, `senderId` TEXT, `senderType` TEXT, `senderName` TEXT, PRIMARY KEY(`roomId`))");
        // Member profile keyed by `memberId`. `ReplyMessageView` and `ClassChannelOnOffline` join
        // on this key, so its values must match `message_reply.senderId` and
        // `channel_member.userId` for those joins to find a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`memberId` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `status` TEXT NOT NULL, `userType` TEXT NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`memberId`))");
        // Membership of a user in a channel, one row per `(channelId, userId)` pair; `type` and
        // `isOnline` are the fields `ClassChannelOnOffline` filters and aggregates on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_member` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `isOnline` INTEGER NOT NULL, PRIMARY KEY(`channelId`, `userId`))");
        // A pin is just the pair `(channelId, msgId)`, so pinning the same message twice in one
        // channel hits the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_pin` (`channelId` TEXT NOT NULL, `msgId` TEXT NOT NULL, PRIMARY KEY(`channelId`, `msgId`))");
        // Sticker rows keyed by `(id, collectionId)`, so the same sticker id may appear in several
        // collections; there is no foreign key to `stickers_collection`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`id` TEXT NOT NULL, `collectionId` TEXT NOT NULL, `code` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `originalWidth` INTEGER NOT NULL, `originalHeight` INTEGER NOT NULL, `largeUrl` TEXT NOT NULL, `mediumUrl` TEXT NOT NULL, `smallUrl` TEXT NOT NULL, PRIMARY KEY(`id`, `collectionId`))");
        // Collection rows where only `id`, `mimeType` and `isPublic` are NOT NULL; the name, URL,
        // extension and description may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickers_collection` (`id` TEXT NOT NULL, `name` TEXT, `originalUrl` TEXT, `extension` TEXT, `mimeType` TEXT NOT NULL, `description` TEXT, `isPublic` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is declared as `(channelId, key, userId)` even though the columns are
        // listed as channelId, userId, key. Index lookups that go by a prefix of the key therefore
        // work for channelId alone or channelId plus key, not channelId plus userId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_settings` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `duration` TEXT NOT NULL, PRIMARY KEY(`channelId`, `key`, `userId`))");
        // Rows keyed by the triple `(teacher_id, class_channel_id, subject_id)`, with `is_online`
        // as the only non-key value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pm_option` (`teacher_id` TEXT NOT NULL, `class_channel_id` TEXT NOT NULL, `subject_id` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, PRIMARY KEY(`teacher_id`, `class_channel_id`, `subject_id`))");
        // Subject rows keyed by an integer `id` that is not AUTOINCREMENT, so inserts must supply
        // the id. Timestamps are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subject_compact` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `country_code` TEXT NOT NULL, `status` TEXT NOT NULL, `created_at` TEXT NOT NULL, `created_by` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `updated_by` TEXT NOT NULL, `color` TEXT NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This and the next three tables point at `message(msgId)` with DEFERRABLE INITIALLY
        // DEFERRED. The check runs at commit instead of per statement, so inside one transaction a
        // row here may be inserted before its parent message. The transaction only fails if the
        // parent is still missing when it commits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gsm_ga_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `worksheet_id` TEXT NOT NULL, `worksheet_name` TEXT NOT NULL, `question_part_id` TEXT NOT NULL, `is_submitted` INTEGER NOT NULL, FOREIGN KEY(`msgId`) REFERENCES `message`(`msgId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Composite key `(id, msgId)` lets the same header id be reused under different messages;
        // `mark_awarded` is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gsm_ga_header` (`id` TEXT NOT NULL, `msgId` TEXT NOT NULL, `max_marks` TEXT NOT NULL, `mark_awarded` TEXT, `topic` TEXT NOT NULL, PRIMARY KEY(`id`, `msgId`), FOREIGN KEY(`msgId`) REFERENCES `message`(`msgId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Question rows with their own AUTOINCREMENT id, so many questions may belong to one
        // message. The order is kept in the TEXT column `q_order`, so sorting on it is by string,
        // where "10" sorts before "2".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gsm_ga_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `question_content` TEXT NOT NULL, `q_order` TEXT NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`msgId`) REFERENCES `message`(`msgId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Answer rows, many per message. `image_order` is TEXT, like `q_order`, with the same
        // string-ordering effect when sorted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gsm_ga_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `answer_text` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_order` TEXT NOT NULL, FOREIGN KEY(`msgId`) REFERENCES `message`(`msgId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Adds `senderType` and `senderName` to every reply row. With the LEFT JOIN, a reply whose
        // sender has no member row still appears, but `MM.firstName = ''` is then NULL, so the
        // ELSE branch yields `NULL || ' ' || NULL`, which is NULL. Examples: first "Ana", last
        // "Lim" gives "Ana Lim"; both empty gives `displayName`; first "Ana", last "" gives "Ana "
        // with a trailing space. The exact text, including the double spaces, is compared in
        // `onValidateSchema`.
        _db.execSQL("CREATE VIEW `ReplyMessageView` AS SELECT M.*, MM.userType  as senderType , CASE WHEN (MM.firstName = '' AND MM.lastName = '') THEN MM.displayName  ELSE (MM.firstName || ' ' || MM.lastName) END as senderName  FROM message_reply as M LEFT JOIN member MM ON M.senderId = MM.memberId");
        // Plain pass-through views such as this one expose a table unchanged under another name.
        // Their SQL text must stay identical to the string checked in `onValidateSchema`.
        _db.execSQL("CREATE VIEW `MemberView` AS SELECT * FROM member");
        _db.execSQL("CREATE VIEW `StickerView` AS SELECT * FROM stickers");
        _db.execSQL("CREATE VIEW `StickerCollection` AS SELECT * FROM stickers_collection");
        _db.execSQL("CREATE VIEW `ChannelSettingsView` AS SELECT * FROM channel_settings");
        _db.execSQL("CREATE VIEW `PMOptionView` AS SELECT * FROM pm_option");
        // One row per channel that has at least one member of type form teacher or assistant
        // teacher, where `isOnline` is 1 if any of those members has `isOnline = 1`. COUNT over
        // the CASE counts only non-null results, so a channel with teacher rows online 0 and 1
        // gives 1 > 0, which is 1. A channel whose teachers are all offline gives 0, and a channel
        // with no such rows, or whose users lack a `member` row because of the INNER JOIN, gives
        // no row at all.
        _db.execSQL("CREATE VIEW `ClassChannelOnOffline` AS SELECT CM.channelId AS class_channel_id ,COUNT(CASE WHEN CM.isOnline = 1 THEN 1 END) > 0 AS isOnline\n"
                + "        FROM member M INNER JOIN channel_member CM ON M.memberId = CM.userId \n"
                + "        WHERE CM.type = 'PARTICIPANT_TYPE_FORM_TEACHER' OR Cm.type = 'PARTICIPANT_TYPE_ASSISTANT_TEACHER'\n"
                + "        GROUP BY CM.channelId");
        // Pass-through view over `ga_attachment`; like the others it is registered with the
        // invalidation tracker under its lower-cased name.
        _db.execSQL("CREATE VIEW `AttachmentView` AS SELECT * FROM ga_attachment");
        // Master table that holds the schema identity. The open helper reads it on each open to
        // check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity string that is passed as the first hash to `RoomOpenHelper`
        // below. The two must stay equal, or every later open will reject the database as coming
        // from a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05ff9299d528ca18080daca7b67284e2')");
      }

      // Used by the open helper for a destructive migration, followed by `createAllTables`. It
      // removes the 19 tables and 8 views but leaves `room_master_table`, whose row
      // `createAllTables` then replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `message_reply`");
        _db.execSQL("DROP TABLE IF EXISTS `message_file`");
        _db.execSQL("DROP TABLE IF EXISTS `ga_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `message_worksheet`");
        _db.execSQL("DROP TABLE IF EXISTS `message_react`");
        _db.execSQL("DROP TABLE IF EXISTS `room`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_member`");
        _db.execSQL("DROP TABLE IF EXISTS `message_pin`");
        _db.execSQL("DROP TABLE IF EXISTS `stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `stickers_collection`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `pm_option`");
        _db.execSQL("DROP TABLE IF EXISTS `subject_compact`");
        _db.execSQL("DROP TABLE IF EXISTS `gsm_ga_message`");
        _db.execSQL("DROP TABLE IF EXISTS `gsm_ga_header`");
        _db.execSQL("DROP TABLE IF EXISTS `gsm_ga_question`");
        _db.execSQL("DROP TABLE IF EXISTS `gsm_ga_answer`");
        // Views are dropped after their base tables. SQLite allows a view to outlive its tables
        // until it is queried, so this order does not fail, and IF EXISTS keeps a partly built
        // database from raising errors.
        _db.execSQL("DROP VIEW IF EXISTS `ReplyMessageView`");
        _db.execSQL("DROP VIEW IF EXISTS `MemberView`");
        _db.execSQL("DROP VIEW IF EXISTS `StickerView`");
        _db.execSQL("DROP VIEW IF EXISTS `StickerCollection`");
        _db.execSQL("DROP VIEW IF EXISTS `ChannelSettingsView`");
        _db.execSQL("DROP VIEW IF EXISTS `PMOptionView`");
        _db.execSQL("DROP VIEW IF EXISTS `ClassChannelOnOffline`");
        _db.execSQL("DROP VIEW IF EXISTS `AttachmentView`");
        // `mCallbacks` holds the callbacks registered on the database builder and may be null when
        // none were added. Each is told about the destructive migration after all tables and views
        // are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after `createAllTables` has built a new file, and passes the fresh database to
      // each registered callback so it can seed data.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and validation. The order matters: the
      // base class needs `mDatabase` set, foreign key enforcement is per connection, and the
      // tracker must be ready before callbacks run queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Publishes the open connection to the `RoomDatabase` base class before any other step
        // uses it.
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this line, the
        // foreign keys on `message_react` and the four `gsm_ga_*` tables would be parsed but never
        // checked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection so that later writes to the tracked
        // tables can be turned into change notifications for observers.
        internalInitInvalidationTracker(_db);
        // Callbacks see the database only after foreign keys and change tracking are in place, so
        // any queries they run behave like normal app queries.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and drops triggers that Room keeps for FTS tables. This schema
      // declares no FTS tables (the shadow table map below is empty).
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration; schema checking happens separately in
      // `onValidateSchema`.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called after a migration (and on other opens where the helper needs it) to prove that the
      // live schema matches the entities. It checks 19 tables, then 8 views, in a fixed order and
      // returns on the first mismatch. A `false` result makes the open helper refuse the database
      // with the returned text, which names the table, its entity class, and the expected and
      // found structures.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count (21 for `message`). The map is keyed by column
        // name, so the order in which columns are added here does not matter.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(21);
        // Column arguments are name, type affinity, NOT NULL flag, 1-based position in the primary
        // key (0 means not part of it), and default value (null means no DEFAULT clause is
        // expected).
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("req_id", new TableInfo.Column("req_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("pinAt", new TableInfo.Column("pinAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyMsgId", new TableInfo.Column("replyMsgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sticker_code", new TableInfo.Column("sticker_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sticker_collection_id", new TableInfo.Column("sticker_collection_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("canReact", new TableInfo.Column("canReact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("canReply", new TableInfo.Column("canReply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("limitUser", new TableInfo.Column("limitUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set with capacity 0 states that `message` must have no foreign keys of its own;
        // it is only a parent of other tables' keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
        // The index is expected to be unique (`true`) on `msgId` ascending, matching the CREATE
        // UNIQUE INDEX statement in `createAllTables`.
        _indicesMessage.add(new TableInfo.Index("index_message_msgId", true, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Reads the live definition of `message` from SQLite's table, foreign key and index
        // metadata, so the comparison sees what is really on disk.
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        // `TableInfo.equals` compares columns, foreign keys and indices. A column added by a
        // migration without NOT NULL, or with a different type, is enough to fail here.
        if (! _infoMessage.equals(_existingMessage)) {
          // The message names the entity class tied to the table, which points to the class whose
          // fields must match the expected columns.
          return new RoomOpenHelper.ValidationResult(false, "message(com.belritec.android.model.microservices.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Expected structure of `message_reply`, identical to `message` except for the table name
        // and the index name.
        final HashMap<String, TableInfo.Column> _columnsMessageReply = new HashMap<String, TableInfo.Column>(21);
        _columnsMessageReply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("req_id", new TableInfo.Column("req_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("pinAt", new TableInfo.Column("pinAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("replyMsgId", new TableInfo.Column("replyMsgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("isEdited", new TableInfo.Column("isEdited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("sticker_code", new TableInfo.Column("sticker_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("sticker_collection_id", new TableInfo.Column("sticker_collection_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("canReact", new TableInfo.Column("canReact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("canReply", new TableInfo.Column("canReply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("limitUser", new TableInfo.Column("limitUser", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageReply = new HashSet<TableInfo.Index>(1);
        _indicesMessageReply.add(new TableInfo.Index("index_message_reply_msgId", true, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final TableInfo _infoMessageReply = new TableInfo("message_reply", _columnsMessageReply, _foreignKeysMessageReply, _indicesMessageReply);
        final TableInfo _existingMessageReply = TableInfo.read(_db, "message_reply");
        if (! _infoMessageReply.equals(_existingMessageReply)) {
          return new RoomOpenHelper.ValidationResult(false, "message_reply(com.belritec.android.model.microservices.ChatMessageReplyEntity).\n"
                  + " Expected:\n" + _infoMessageReply + "\n"
                  + " Found:\n" + _existingMessageReply);
        }
        // `message_file` is expected to have 14 columns and no foreign keys or indices, so adding
        // an index to this table would also require updating this expectation.
        final HashMap<String, TableInfo.Column> _columnsMessageFile = new HashMap<String, TableInfo.Column>(14);
        _columnsMessageFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("mimetype", new TableInfo.Column("mimetype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("thumbMimeType", new TableInfo.Column("thumbMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("thumbSize", new TableInfo.Column("thumbSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("ext", new TableInfo.Column("ext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("thumbExt", new TableInfo.Column("thumbExt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageFile.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFile = new TableInfo("message_file", _columnsMessageFile, _foreignKeysMessageFile, _indicesMessageFile);
        final TableInfo _existingMessageFile = TableInfo.read(_db, "message_file");
        if (! _infoMessageFile.equals(_existingMessageFile)) {
          return new RoomOpenHelper.ValidationResult(false, "message_file(com.belritec.android.model.microservices.ChatMsgFileEntity).\n"
                  + " Expected:\n" + _infoMessageFile + "\n"
                  + " Found:\n" + _existingMessageFile);
        }
        // `msgId` carries primary key position 1 here and also appears in a unique index; both
        // must exist on disk for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsGaAttachment = new HashMap<String, TableInfo.Column>(13);
        _columnsGaAttachment.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileThumbnailUrl", new TableInfo.Column("fileThumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileMimeType", new TableInfo.Column("fileMimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileDuration", new TableInfo.Column("fileDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("sent_by", new TableInfo.Column("sent_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGaAttachment.put("sentAt", new TableInfo.Column("sentAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGaAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGaAttachment = new HashSet<TableInfo.Index>(1);
        _indicesGaAttachment.add(new TableInfo.Index("index_ga_attachment_msgId", true, Arrays.asList("msgId"), Arrays.asList("ASC")));
        final TableInfo _infoGaAttachment = new TableInfo("ga_attachment", _columnsGaAttachment, _foreignKeysGaAttachment, _indicesGaAttachment);
        final TableInfo _existingGaAttachment = TableInfo.read(_db, "ga_attachment");
        if (! _infoGaAttachment.equals(_existingGaAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "ga_attachment(com.belritec.android.model.microservices.AttachmentEntity).\n"
                  + " Expected:\n" + _infoGaAttachment + "\n"
                  + " Found:\n" + _existingGaAttachment);
        }
        // Worksheet expectation of 10 columns with no index or foreign key; `studentMark` and
        // `totalMark` must keep INTEGER affinity.
        final HashMap<String, TableInfo.Column> _columnsMessageWorksheet = new HashMap<String, TableInfo.Column>(10);
        _columnsMessageWorksheet.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("workbookId", new TableInfo.Column("workbookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("worksheetId", new TableInfo.Column("worksheetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("topicName", new TableInfo.Column("topicName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("questionId", new TableInfo.Column("questionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("questionContent", new TableInfo.Column("questionContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("studentAnswer", new TableInfo.Column("studentAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("studentMark", new TableInfo.Column("studentMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageWorksheet.put("totalMark", new TableInfo.Column("totalMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageWorksheet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageWorksheet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageWorksheet = new TableInfo("message_worksheet", _columnsMessageWorksheet, _foreignKeysMessageWorksheet, _indicesMessageWorksheet);
        final TableInfo _existingMessageWorksheet = TableInfo.read(_db, "message_worksheet");
        if (! _infoMessageWorksheet.equals(_existingMessageWorksheet)) {
          return new RoomOpenHelper.ValidationResult(false, "message_worksheet(com.belritec.android.model.microservices.ChatMsgWorksheetEntity).\n"
                  + " Expected:\n" + _infoMessageWorksheet + "\n"
                  + " Found:\n" + _existingMessageWorksheet);
        }
        // Four columns, three of which form the primary key.
        final HashMap<String, TableInfo.Column> _columnsMessageReact = new HashMap<String, TableInfo.Column>(4);
        // Positions 1, 2 and 3 on `msgId`, `code` and `userId` encode the key order `(msgId, code,
        // userId)`; swapping two positions here would fail against the table as created.
        _columnsMessageReact.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReact.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReact.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReact.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key lists the parent table, the ON DELETE and ON UPDATE actions,
        // then child and parent columns. Deferrability is not part of this description, so it is
        // neither checked here nor for the `gsm_ga_*` tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageReact = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMessageReact.add(new TableInfo.ForeignKey("message", "NO ACTION", "NO ACTION", Arrays.asList("msgId"), Arrays.asList("msgId")));
        final HashSet<TableInfo.Index> _indicesMessageReact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageReact = new TableInfo("message_react", _columnsMessageReact, _foreignKeysMessageReact, _indicesMessageReact);
        final TableInfo _existingMessageReact = TableInfo.read(_db, "message_react");
        if (! _infoMessageReact.equals(_existingMessageReact)) {
          return new RoomOpenHelper.ValidationResult(false, "message_react(com.belritec.android.model.microservices.ChatMsgReactEntity).\n"
                  + " Expected:\n" + _infoMessageReact + "\n"
                  + " Found:\n" + _existingMessageReact);
        }
        // The largest table, with 31 columns; its nullable columns are marked with `false` in the
        // third argument.
        final HashMap<String, TableInfo.Column> _columnsRoom = new HashMap<String, TableInfo.Column>(31);
        _columnsRoom.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("level_id", new TableInfo.Column("level_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("slow_mode", new TableInfo.Column("slow_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("last_updated_at", new TableInfo.Column("last_updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("class_channel_name", new TableInfo.Column("class_channel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("class_channel_id", new TableInfo.Column("class_channel_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("class_type", new TableInfo.Column("class_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("class_id", new TableInfo.Column("class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("last_seen_message_id", new TableInfo.Column("last_seen_message_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `false` here means the column must allow NULL. A migration that adds this column as NOT
        // NULL would fail validation even with matching name and type.
        _columnsRoom.put("lastSentMessageAt", new TableInfo.Column("lastSentMessageAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("messageText", new TableInfo.Column("messageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("messageStickerId", new TableInfo.Column("messageStickerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("userBlock", new TableInfo.Column("userBlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("reasonBlock", new TableInfo.Column("reasonBlock", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("isMessageDeleted", new TableInfo.Column("isMessageDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("senderType", new TableInfo.Column("senderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoom.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoom = new TableInfo("room", _columnsRoom, _foreignKeysRoom, _indicesRoom);
        final TableInfo _existingRoom = TableInfo.read(_db, "room");
        if (! _infoRoom.equals(_existingRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "room(com.belritec.android.model.microservices.RoomEntity).\n"
                  + " Expected:\n" + _infoRoom + "\n"
                  + " Found:\n" + _existingRoom);
        }
        // Expected `member` layout: nine NOT NULL TEXT columns with `memberId` as the
        // single-column key.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(9);
        _columnsMember.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMember.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "member(com.belritec.android.model.microservices.MemberEntity).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        // The composite key `(channelId, userId)` is encoded as positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsChannelMember = new HashMap<String, TableInfo.Column>(4);
        _columnsChannelMember.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMember.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMember.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelMember.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMember = new TableInfo("channel_member", _columnsChannelMember, _foreignKeysChannelMember, _indicesChannelMember);
        final TableInfo _existingChannelMember = TableInfo.read(_db, "channel_member");
        if (! _infoChannelMember.equals(_existingChannelMember)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_member(com.belritec.android.model.microservices.ChannelMemberEntity).\n"
                  + " Expected:\n" + _infoChannelMember + "\n"
                  + " Found:\n" + _existingChannelMember);
        }
        // Both columns of `message_pin` are key columns, at positions 1 and 2, so the table has no
        // non-key data.
        final HashMap<String, TableInfo.Column> _columnsMessagePin = new HashMap<String, TableInfo.Column>(2);
        _columnsMessagePin.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessagePin.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessagePin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessagePin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessagePin = new TableInfo("message_pin", _columnsMessagePin, _foreignKeysMessagePin, _indicesMessagePin);
        final TableInfo _existingMessagePin = TableInfo.read(_db, "message_pin");
        if (! _infoMessagePin.equals(_existingMessagePin)) {
          return new RoomOpenHelper.ValidationResult(false, "message_pin(com.belritec.android.model.microservices.PinMessage).\n"
                  + " Expected:\n" + _infoMessagePin + "\n"
                  + " Found:\n" + _existingMessagePin);
        }
        // `id` and `collectionId` at key positions 1 and 2; the three size URLs and the original
        // dimensions are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStickers = new HashMap<String, TableInfo.Column>(11);
        _columnsStickers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("collectionId", new TableInfo.Column("collectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("originalWidth", new TableInfo.Column("originalWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("originalHeight", new TableInfo.Column("originalHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("largeUrl", new TableInfo.Column("largeUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("mediumUrl", new TableInfo.Column("mediumUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickers.put("smallUrl", new TableInfo.Column("smallUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickers = new TableInfo("stickers", _columnsStickers, _foreignKeysStickers, _indicesStickers);
        final TableInfo _existingStickers = TableInfo.read(_db, "stickers");
        if (! _infoStickers.equals(_existingStickers)) {
          return new RoomOpenHelper.ValidationResult(false, "stickers(com.belritec.android.model.microservices.StickerEntity).\n"
                  + " Expected:\n" + _infoStickers + "\n"
                  + " Found:\n" + _existingStickers);
        }
        // Four of the seven collection columns are expected nullable (`name`, `originalUrl`,
        // `extension`, `description`).
        final HashMap<String, TableInfo.Column> _columnsStickersCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsStickersCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersCollection.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersCollection.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersCollection.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersCollection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStickersCollection.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickersCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickersCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStickersCollection = new TableInfo("stickers_collection", _columnsStickersCollection, _foreignKeysStickersCollection, _indicesStickersCollection);
        final TableInfo _existingStickersCollection = TableInfo.read(_db, "stickers_collection");
        if (! _infoStickersCollection.equals(_existingStickersCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "stickers_collection(com.belritec.android.model.microservices.StickerCollectionEntity).\n"
                  + " Expected:\n" + _infoStickersCollection + "\n"
                  + " Found:\n" + _existingStickersCollection);
        }
        // Key positions follow the PRIMARY KEY clause, not the column order.
        final HashMap<String, TableInfo.Column> _columnsChannelSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsChannelSettings.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // `userId` is listed second but has key position 3, because the key is `(channelId, key,
        // userId)`: channelId 1, key 2, userId 3. Copying the column order into the positions
        // would make the check fail.
        _columnsChannelSettings.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelSettings.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelSettings.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelSettings.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelSettings = new TableInfo("channel_settings", _columnsChannelSettings, _foreignKeysChannelSettings, _indicesChannelSettings);
        final TableInfo _existingChannelSettings = TableInfo.read(_db, "channel_settings");
        if (! _infoChannelSettings.equals(_existingChannelSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_settings(com.belritec.android.model.microservices.ChannelSettingEntity).\n"
                  + " Expected:\n" + _infoChannelSettings + "\n"
                  + " Found:\n" + _existingChannelSettings);
        }
        // `teacher_id`, `class_channel_id` and `subject_id` hold positions 1 to 3; only
        // `is_online` is outside the key.
        final HashMap<String, TableInfo.Column> _columnsPmOption = new HashMap<String, TableInfo.Column>(4);
        _columnsPmOption.put("teacher_id", new TableInfo.Column("teacher_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmOption.put("class_channel_id", new TableInfo.Column("class_channel_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmOption.put("subject_id", new TableInfo.Column("subject_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPmOption.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPmOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPmOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPmOption = new TableInfo("pm_option", _columnsPmOption, _foreignKeysPmOption, _indicesPmOption);
        final TableInfo _existingPmOption = TableInfo.read(_db, "pm_option");
        if (! _infoPmOption.equals(_existingPmOption)) {
          return new RoomOpenHelper.ValidationResult(false, "pm_option(com.belritec.android.model.microservices.PMOptionEntity).\n"
                  + " Expected:\n" + _infoPmOption + "\n"
                  + " Found:\n" + _existingPmOption);
        }
        // Twelve NOT NULL columns with the integer `id` as the key; `category_id` is INTEGER while
        // `category_name` is TEXT.
        final HashMap<String, TableInfo.Column> _columnsSubjectCompact = new HashMap<String, TableInfo.Column>(12);
        _columnsSubjectCompact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("updated_by", new TableInfo.Column("updated_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectCompact.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectCompact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectCompact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectCompact = new TableInfo("subject_compact", _columnsSubjectCompact, _foreignKeysSubjectCompact, _indicesSubjectCompact);
        final TableInfo _existingSubjectCompact = TableInfo.read(_db, "subject_compact");
        if (! _infoSubjectCompact.equals(_existingSubjectCompact)) {
          return new RoomOpenHelper.ValidationResult(false, "subject_compact(com.belritec.android.model.microservices.SubjectCompactEntity).\n"
                  + " Expected:\n" + _infoSubjectCompact + "\n"
                  + " Found:\n" + _existingSubjectCompact);
        }
        // `id` is the AUTOINCREMENT key at position 1, and `msgId` is a plain column that carries
        // the foreign key.
        final HashMap<String, TableInfo.Column> _columnsGsmGaMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsGsmGaMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaMessage.put("worksheet_id", new TableInfo.Column("worksheet_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaMessage.put("worksheet_name", new TableInfo.Column("worksheet_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaMessage.put("question_part_id", new TableInfo.Column("question_part_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaMessage.put("is_submitted", new TableInfo.Column("is_submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGsmGaMessage = new HashSet<TableInfo.ForeignKey>(1);
        // Expected reference to `message(msgId)` with NO ACTION on both update and delete. The
        // DEFERRABLE clause from `createAllTables` is not represented here.
        _foreignKeysGsmGaMessage.add(new TableInfo.ForeignKey("message", "NO ACTION", "NO ACTION", Arrays.asList("msgId"), Arrays.asList("msgId")));
        final HashSet<TableInfo.Index> _indicesGsmGaMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGsmGaMessage = new TableInfo("gsm_ga_message", _columnsGsmGaMessage, _foreignKeysGsmGaMessage, _indicesGsmGaMessage);
        final TableInfo _existingGsmGaMessage = TableInfo.read(_db, "gsm_ga_message");
        if (! _infoGsmGaMessage.equals(_existingGsmGaMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "gsm_ga_message(com.belritec.android.model.microservices.ChatMsgGSmartEntity).\n"
                  + " Expected:\n" + _infoGsmGaMessage + "\n"
                  + " Found:\n" + _existingGsmGaMessage);
        }
        // The composite key `(id, msgId)` is encoded as positions 1 and 2, so `msgId` here is both
        // a key column and the foreign key column.
        final HashMap<String, TableInfo.Column> _columnsGsmGaHeader = new HashMap<String, TableInfo.Column>(5);
        _columnsGsmGaHeader.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaHeader.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaHeader.put("max_marks", new TableInfo.Column("max_marks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only nullable column in `gsm_ga_header`, matching the missing NOT NULL on `mark_awarded`
        // in the CREATE statement.
        _columnsGsmGaHeader.put("mark_awarded", new TableInfo.Column("mark_awarded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaHeader.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGsmGaHeader = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGsmGaHeader.add(new TableInfo.ForeignKey("message", "NO ACTION", "NO ACTION", Arrays.asList("msgId"), Arrays.asList("msgId")));
        final HashSet<TableInfo.Index> _indicesGsmGaHeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGsmGaHeader = new TableInfo("gsm_ga_header", _columnsGsmGaHeader, _foreignKeysGsmGaHeader, _indicesGsmGaHeader);
        final TableInfo _existingGsmGaHeader = TableInfo.read(_db, "gsm_ga_header");
        if (! _infoGsmGaHeader.equals(_existingGsmGaHeader)) {
          return new RoomOpenHelper.ValidationResult(false, "gsm_ga_header(com.belritec.android.model.microservices.ChatMsgGSmartHeaderEntity).\n"
                  + " Expected:\n" + _infoGsmGaHeader + "\n"
                  + " Found:\n" + _existingGsmGaHeader);
        }
        // Questions: an integer key, plus `msgId` tied to `message` by the foreign key added
        // below.
        final HashMap<String, TableInfo.Column> _columnsGsmGaQuestion = new HashMap<String, TableInfo.Column>(5);
        _columnsGsmGaQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaQuestion.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaQuestion.put("question_content", new TableInfo.Column("question_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaQuestion.put("q_order", new TableInfo.Column("q_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGsmGaQuestion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGsmGaQuestion.add(new TableInfo.ForeignKey("message", "NO ACTION", "NO ACTION", Arrays.asList("msgId"), Arrays.asList("msgId")));
        final HashSet<TableInfo.Index> _indicesGsmGaQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGsmGaQuestion = new TableInfo("gsm_ga_question", _columnsGsmGaQuestion, _foreignKeysGsmGaQuestion, _indicesGsmGaQuestion);
        final TableInfo _existingGsmGaQuestion = TableInfo.read(_db, "gsm_ga_question");
        if (! _infoGsmGaQuestion.equals(_existingGsmGaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "gsm_ga_question(com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity).\n"
                  + " Expected:\n" + _infoGsmGaQuestion + "\n"
                  + " Found:\n" + _existingGsmGaQuestion);
        }
        // Answers follow the same shape as questions: an integer key, three NOT NULL TEXT payload
        // columns, and a foreign key from `msgId` to `message`.
        final HashMap<String, TableInfo.Column> _columnsGsmGaAnswer = new HashMap<String, TableInfo.Column>(5);
        _columnsGsmGaAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaAnswer.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaAnswer.put("answer_text", new TableInfo.Column("answer_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaAnswer.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGsmGaAnswer.put("image_order", new TableInfo.Column("image_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGsmGaAnswer = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGsmGaAnswer.add(new TableInfo.ForeignKey("message", "NO ACTION", "NO ACTION", Arrays.asList("msgId"), Arrays.asList("msgId")));
        final HashSet<TableInfo.Index> _indicesGsmGaAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGsmGaAnswer = new TableInfo("gsm_ga_answer", _columnsGsmGaAnswer, _foreignKeysGsmGaAnswer, _indicesGsmGaAnswer);
        final TableInfo _existingGsmGaAnswer = TableInfo.read(_db, "gsm_ga_answer");
        if (! _infoGsmGaAnswer.equals(_existingGsmGaAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "gsm_ga_answer(com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity).\n"
                  + " Expected:\n" + _infoGsmGaAnswer + "\n"
                  + " Found:\n" + _existingGsmGaAnswer);
        }
        // Views are checked by comparing their stored CREATE text with this string, not by their
        // columns. Any change to the SQL in `createAllTables`, even spacing, must be made to the
        // identical string here or the check fails.
        final ViewInfo _infoReplyMessageView = new ViewInfo("ReplyMessageView", "CREATE VIEW `ReplyMessageView` AS SELECT M.*, MM.userType  as senderType , CASE WHEN (MM.firstName = '' AND MM.lastName = '') THEN MM.displayName  ELSE (MM.firstName || ' ' || MM.lastName) END as senderName  FROM message_reply as M LEFT JOIN member MM ON M.senderId = MM.memberId");
        final ViewInfo _existingReplyMessageView = ViewInfo.read(_db, "ReplyMessageView");
        if (! _infoReplyMessageView.equals(_existingReplyMessageView)) {
          return new RoomOpenHelper.ValidationResult(false, "ReplyMessageView(com.belritec.android.model.microservices.ReplyMessageView).\n"
                  + " Expected:\n" + _infoReplyMessageView + "\n"
                  + " Found:\n" + _existingReplyMessageView);
        }
        // Each pass-through view check reads the view's stored SQL by name and compares it with
        // this text; a missing view also fails the check.
        final ViewInfo _infoMemberView = new ViewInfo("MemberView", "CREATE VIEW `MemberView` AS SELECT * FROM member");
        final ViewInfo _existingMemberView = ViewInfo.read(_db, "MemberView");
        if (! _infoMemberView.equals(_existingMemberView)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberView(com.belritec.android.model.microservices.MemberView).\n"
                  + " Expected:\n" + _infoMemberView + "\n"
                  + " Found:\n" + _existingMemberView);
        }
        final ViewInfo _infoStickerView = new ViewInfo("StickerView", "CREATE VIEW `StickerView` AS SELECT * FROM stickers");
        final ViewInfo _existingStickerView = ViewInfo.read(_db, "StickerView");
        if (! _infoStickerView.equals(_existingStickerView)) {
          return new RoomOpenHelper.ValidationResult(false, "StickerView(com.belritec.android.model.microservices.StickerView).\n"
                  + " Expected:\n" + _infoStickerView + "\n"
                  + " Found:\n" + _existingStickerView);
        }
        final ViewInfo _infoStickerCollection = new ViewInfo("StickerCollection", "CREATE VIEW `StickerCollection` AS SELECT * FROM stickers_collection");
        final ViewInfo _existingStickerCollection = ViewInfo.read(_db, "StickerCollection");
        if (! _infoStickerCollection.equals(_existingStickerCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "StickerCollection(com.belritec.android.model.microservices.StickerCollection).\n"
                  + " Expected:\n" + _infoStickerCollection + "\n"
                  + " Found:\n" + _existingStickerCollection);
        }
        final ViewInfo _infoChannelSettingsView = new ViewInfo("ChannelSettingsView", "CREATE VIEW `ChannelSettingsView` AS SELECT * FROM channel_settings");
        final ViewInfo _existingChannelSettingsView = ViewInfo.read(_db, "ChannelSettingsView");
        if (! _infoChannelSettingsView.equals(_existingChannelSettingsView)) {
          return new RoomOpenHelper.ValidationResult(false, "ChannelSettingsView(com.belritec.android.model.microservices.ChannelSettingsView).\n"
                  + " Expected:\n" + _infoChannelSettingsView + "\n"
                  + " Found:\n" + _existingChannelSettingsView);
        }
        final ViewInfo _infoPMOptionView = new ViewInfo("PMOptionView", "CREATE VIEW `PMOptionView` AS SELECT * FROM pm_option");
        final ViewInfo _existingPMOptionView = ViewInfo.read(_db, "PMOptionView");
        if (! _infoPMOptionView.equals(_existingPMOptionView)) {
          return new RoomOpenHelper.ValidationResult(false, "PMOptionView(com.belritec.android.model.microservices.PMOptionView).\n"
                  + " Expected:\n" + _infoPMOptionView + "\n"
                  + " Found:\n" + _existingPMOptionView);
        }
        // The multi-line text, including the newlines and the leading spaces of each line, must
        // match the CREATE VIEW statement in `createAllTables` character for character.
        final ViewInfo _infoClassChannelOnOffline = new ViewInfo("ClassChannelOnOffline", "CREATE VIEW `ClassChannelOnOffline` AS SELECT CM.channelId AS class_channel_id ,COUNT(CASE WHEN CM.isOnline = 1 THEN 1 END) > 0 AS isOnline\n"
                + "        FROM member M INNER JOIN channel_member CM ON M.memberId = CM.userId \n"
                + "        WHERE CM.type = 'PARTICIPANT_TYPE_FORM_TEACHER' OR Cm.type = 'PARTICIPANT_TYPE_ASSISTANT_TEACHER'\n"
                + "        GROUP BY CM.channelId");
        final ViewInfo _existingClassChannelOnOffline = ViewInfo.read(_db, "ClassChannelOnOffline");
        if (! _infoClassChannelOnOffline.equals(_existingClassChannelOnOffline)) {
          return new RoomOpenHelper.ValidationResult(false, "ClassChannelOnOffline(com.belritec.android.model.microservices.ClassChannelOnOffline).\n"
                  + " Expected:\n" + _infoClassChannelOnOffline + "\n"
                  + " Found:\n" + _existingClassChannelOnOffline);
        }
        final ViewInfo _infoAttachmentView = new ViewInfo("AttachmentView", "CREATE VIEW `AttachmentView` AS SELECT * FROM ga_attachment");
        final ViewInfo _existingAttachmentView = ViewInfo.read(_db, "AttachmentView");
        if (! _infoAttachmentView.equals(_existingAttachmentView)) {
          return new RoomOpenHelper.ValidationResult(false, "AttachmentView(com.belritec.android.model.microservices.AttachmentView).\n"
                  + " Expected:\n" + _infoAttachmentView + "\n"
                  + " Found:\n" + _existingAttachmentView);
        }
        // Reached only when all 19 tables and 8 views matched; the null message signals success to
        // the open helper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05ff9299d528ca18080daca7b67284e2", "8f688b811b8559b6dc8aeeac413b681e");
    // The database name comes from the builder configuration. A null name gives an in-memory
    // database whose contents disappear when it closes.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration decides which SQLite implementation backs the
    // helper; this class only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes into change notifications for observers such as LiveData
  // or Flow queries. It needs the list of real tables plus a map from each view to the tables it
  // reads.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has FTS shadow tables whose changes would need to count as
    // changes to another table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Keys are lower-cased view names, and the tracker looks views up this way. A query on a view
    // is re-run when any table in its set changes.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(8);
    // A write to `member` touches three entries: `replymessageview`, `memberview` and
    // `classchannelonoffline`. All three are invalidated, so a renamed member shows up in reply
    // sender names.
    _viewTables.put("replymessageview", new HashSet<String>(Arrays.asList("message_reply", "member")));
    _viewTables.put("memberview", new HashSet<String>(Arrays.asList("member")));
    _viewTables.put("stickerview", new HashSet<String>(Arrays.asList("stickers")));
    _viewTables.put("stickercollection", new HashSet<String>(Arrays.asList("stickers_collection")));
    _viewTables.put("channelsettingsview", new HashSet<String>(Arrays.asList("channel_settings")));
    _viewTables.put("pmoptionview", new HashSet<String>(Arrays.asList("pm_option")));
    // Online status per channel depends on both `member` and `channel_member`, because of the
    // INNER JOIN in the view.
    _viewTables.put("classchannelonoffline", new HashSet<String>(Arrays.asList("member", "channel_member")));
    _viewTables.put("attachmentview", new HashSet<String>(Arrays.asList("ga_attachment")));
    // The 19 names must match the created tables. A table left out of this list could still be
    // written, but observers of queries on it would never be notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message","message_reply","message_file","ga_attachment","message_worksheet","message_react","room","member","channel_member","message_pin","stickers","stickers_collection","channel_settings","pm_option","subject_compact","gsm_ga_message","gsm_ga_header","gsm_ga_question","gsm_ga_answer");
  }

  // Deletes all rows from every table while keeping the schema, then shrinks the file. It runs on
  // a writable connection and blocks until done.
  @Override
  public void clearAllTables() {
    // Rejects a call from the main thread unless the database was built to allow main-thread
    // queries, because the deletes, checkpoint and VACUUM below can take long.
    super.assertNotMainThread();
    // The writable connection is taken before the transaction so that the `finally` block can
    // still use it for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class transaction methods, so the tracker is also notified when the
      // transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `message_reply`");
      _db.execSQL("DELETE FROM `message_file`");
      _db.execSQL("DELETE FROM `ga_attachment`");
      _db.execSQL("DELETE FROM `message_worksheet`");
      _db.execSQL("DELETE FROM `message_react`");
      _db.execSQL("DELETE FROM `room`");
      _db.execSQL("DELETE FROM `member`");
      _db.execSQL("DELETE FROM `channel_member`");
      _db.execSQL("DELETE FROM `message_pin`");
      _db.execSQL("DELETE FROM `stickers`");
      _db.execSQL("DELETE FROM `stickers_collection`");
      _db.execSQL("DELETE FROM `channel_settings`");
      _db.execSQL("DELETE FROM `pm_option`");
      _db.execSQL("DELETE FROM `subject_compact`");
      _db.execSQL("DELETE FROM `gsm_ga_message`");
      _db.execSQL("DELETE FROM `gsm_ga_header`");
      _db.execSQL("DELETE FROM `gsm_ga_question`");
      _db.execSQL("DELETE FROM `gsm_ga_answer`");
      // Marks the transaction for commit only if all 19 deletes succeeded; if one throws,
      // `endTransaction` rolls all of them back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If this call ended only an inner level of an enclosing transaction,
      // the connection is still in a transaction afterwards, which the check below detects.
      super.endTransaction();
      // Writes the WAL contents back into the main file, so the emptied pages are in the database
      // file before VACUUM. The cursor is closed at once because the result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open. Otherwise the rows are gone but the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares. The base class
  // uses this to match converter instances supplied on the builder against what each DAO needs.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageReplyDao.class, ChatMessageReplyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgFileDao.class, ChatMsgFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgWorksheetDao.class, ChatMsgWorksheetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgReactDao.class, ChatMsgReactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomDao.class, RoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MemberDao.class, MemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgPinDao.class, ChatMsgPinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickersDao.class, StickersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StickerCollectionDao.class, StickerCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelSettingsDao.class, ChannelSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PMOptionDao.class, PMOptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectCompactDao.class, SubjectCompactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgGSmartDao.class, ChatMsgGSmartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgGSmartHeaderDao.class, ChatMsgGSmartHeaderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgGSmartQuestionDao.class, ChatMsgGSmartQuestionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMsgGSmartAnswerDao.class, ChatMsgGSmartAnswerDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are needed, so no spec instances are expected
  // from the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no version change here is handled automatically. Moving from an
  // older version relies on migrations or destructive fallback set on the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation: the fast path returns the published instance without locking. The
  // synchronized block checks again so that two racing first calls build only one
  // `MemberDao_Impl`. The lock is the database object itself.
  @Override
  public MemberDao memberDao() {
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }

  // `messageDao` returns the DAO stored in `_chatMessageDao`, built with this database so it runs
  // its queries through this instance's open helper and transactions.
  @Override
  public ChatMessageDao messageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Same lazy pattern; the first caller pays the construction cost of `ChatMsgFileDao_Impl` while
  // holding the database lock.
  @Override
  public ChatMsgFileDao messageFileDao() {
    if (_chatMsgFileDao != null) {
      return _chatMsgFileDao;
    } else {
      synchronized(this) {
        if(_chatMsgFileDao == null) {
          _chatMsgFileDao = new ChatMsgFileDao_Impl(this);
        }
        return _chatMsgFileDao;
      }
    }
  }

  // Lazily builds `ChatMsgPinDao_Impl` once; later calls return the same object without
  // synchronizing.
  @Override
  public ChatMsgPinDao messagePinDao() {
    if (_chatMsgPinDao != null) {
      return _chatMsgPinDao;
    } else {
      synchronized(this) {
        if(_chatMsgPinDao == null) {
          _chatMsgPinDao = new ChatMsgPinDao_Impl(this);
        }
        return _chatMsgPinDao;
      }
    }
  }

  // The first call creates `ChatMsgReactDao_Impl` under the database lock; the volatile field
  // makes it visible to other threads afterwards.
  @Override
  public ChatMsgReactDao messageReactDao() {
    if (_chatMsgReactDao != null) {
      return _chatMsgReactDao;
    } else {
      synchronized(this) {
        if(_chatMsgReactDao == null) {
          _chatMsgReactDao = new ChatMsgReactDao_Impl(this);
        }
        return _chatMsgReactDao;
      }
    }
  }

  // Returns the single `ChatMessageReplyDao_Impl` for this database, creating it on first use.
  @Override
  public ChatMessageReplyDao messageReplyDao() {
    if (_chatMessageReplyDao != null) {
      return _chatMessageReplyDao;
    } else {
      synchronized(this) {
        if(_chatMessageReplyDao == null) {
          _chatMessageReplyDao = new ChatMessageReplyDao_Impl(this);
        }
        return _chatMessageReplyDao;
      }
    }
  }

  // Lazily creates the worksheet DAO; the inner null check keeps a second thread that waited on
  // the lock from replacing the instance.
  @Override
  public ChatMsgWorksheetDao messageWorksheetDao() {
    if (_chatMsgWorksheetDao != null) {
      return _chatMsgWorksheetDao;
    } else {
      synchronized(this) {
        if(_chatMsgWorksheetDao == null) {
          _chatMsgWorksheetDao = new ChatMsgWorksheetDao_Impl(this);
        }
        return _chatMsgWorksheetDao;
      }
    }
  }

  // Returns the cached `PMOptionDao_Impl`, building it inside `synchronized(this)` only while the
  // field is still null.
  @Override
  public PMOptionDao pmOptionDao() {
    if (_pMOptionDao != null) {
      return _pMOptionDao;
    } else {
      synchronized(this) {
        if(_pMOptionDao == null) {
          _pMOptionDao = new PMOptionDao_Impl(this);
        }
        return _pMOptionDao;
      }
    }
  }

  // Creates `RoomDao_Impl` once per database instance; each database instance has its own DAO
  // objects.
  @Override
  public RoomDao roomDao() {
    if (_roomDao != null) {
      return _roomDao;
    } else {
      synchronized(this) {
        if(_roomDao == null) {
          _roomDao = new RoomDao_Impl(this);
        }
        return _roomDao;
      }
    }
  }

  // Same once-only creation for `StickerCollectionDao_Impl`, which shares the database instance
  // lock with every other getter here.
  @Override
  public StickerCollectionDao stickerCollectionDao() {
    if (_stickerCollectionDao != null) {
      return _stickerCollectionDao;
    } else {
      synchronized(this) {
        if(_stickerCollectionDao == null) {
          _stickerCollectionDao = new StickerCollectionDao_Impl(this);
        }
        return _stickerCollectionDao;
      }
    }
  }

  // `stickerDao` is backed by the field `_stickersDao` and builds `StickersDao_Impl` on first use.
  @Override
  public StickersDao stickerDao() {
    if (_stickersDao != null) {
      return _stickersDao;
    } else {
      synchronized(this) {
        if(_stickersDao == null) {
          _stickersDao = new StickersDao_Impl(this);
        }
        return _stickersDao;
      }
    }
  }

  // Lazily builds `SubjectCompactDao_Impl`; the synchronized block returns from inside so that the
  // value returned is the one checked under the lock.
  @Override
  public SubjectCompactDao subjectCompactDao() {
    if (_subjectCompactDao != null) {
      return _subjectCompactDao;
    } else {
      synchronized(this) {
        if(_subjectCompactDao == null) {
          _subjectCompactDao = new SubjectCompactDao_Impl(this);
        }
        return _subjectCompactDao;
      }
    }
  }

  // The first call creates `ChatMsgGSmartDao_Impl`; later calls skip the lock entirely.
  @Override
  public ChatMsgGSmartDao chatMsgGSmartDao() {
    if (_chatMsgGSmartDao != null) {
      return _chatMsgGSmartDao;
    } else {
      synchronized(this) {
        if(_chatMsgGSmartDao == null) {
          _chatMsgGSmartDao = new ChatMsgGSmartDao_Impl(this);
        }
        return _chatMsgGSmartDao;
      }
    }
  }

  // `chatMSgGSmartHeaderDao` returns the cached `ChatMsgGSmartHeaderDao_Impl`, creating it once
  // under the database lock.
  @Override
  public ChatMsgGSmartHeaderDao chatMSgGSmartHeaderDao() {
    if (_chatMsgGSmartHeaderDao != null) {
      return _chatMsgGSmartHeaderDao;
    } else {
      synchronized(this) {
        if(_chatMsgGSmartHeaderDao == null) {
          _chatMsgGSmartHeaderDao = new ChatMsgGSmartHeaderDao_Impl(this);
        }
        return _chatMsgGSmartHeaderDao;
      }
    }
  }

  // Same double-checked creation for `ChatMsgGSmartQuestionDao_Impl`; concurrent first calls from
  // different threads receive the same instance.
  @Override
  public ChatMsgGSmartQuestionDao chatMSgGSmartQuestionDao() {
    if (_chatMsgGSmartQuestionDao != null) {
      return _chatMsgGSmartQuestionDao;
    } else {
      synchronized(this) {
        if(_chatMsgGSmartQuestionDao == null) {
          _chatMsgGSmartQuestionDao = new ChatMsgGSmartQuestionDao_Impl(this);
        }
        return _chatMsgGSmartQuestionDao;
      }
    }
  }

  // Creates `ChatMsgGSmartAnswerDao_Impl` at most once; while one thread builds it, other first
  // callers wait on the database lock.
  @Override
  public ChatMsgGSmartAnswerDao chatMSgGSmartAnswerDao() {
    if (_chatMsgGSmartAnswerDao != null) {
      return _chatMsgGSmartAnswerDao;
    } else {
      synchronized(this) {
        if(_chatMsgGSmartAnswerDao == null) {
          _chatMsgGSmartAnswerDao = new ChatMsgGSmartAnswerDao_Impl(this);
        }
        return _chatMsgGSmartAnswerDao;
      }
    }
  }

  // `channelSettingDao` is backed by `_channelSettingsDao` and lazily builds
  // `ChannelSettingsDao_Impl`.
  @Override
  public ChannelSettingsDao channelSettingDao() {
    if (_channelSettingsDao != null) {
      return _channelSettingsDao;
    } else {
      synchronized(this) {
        if(_channelSettingsDao == null) {
          _channelSettingsDao = new ChannelSettingsDao_Impl(this);
        }
        return _channelSettingsDao;
      }
    }
  }

  // Last getter in the same pattern; `AttachmentDao_Impl` is built on first request and reused for
  // the life of this database object.
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }
}
