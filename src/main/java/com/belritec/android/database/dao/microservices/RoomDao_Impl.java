/*
 * Reads and writes chat-room rows in the SQLite `room` table through a RoomDatabase, turning
 * RoomEntity objects into bound statement parameters and cursor rows back into RoomEntity or
 * RoomView objects. Writes go through one insertion adapter, one update adapter and three reusable
 * shared statements, each run inside its own transaction. The RoomView reads run a joined SQL
 * query that derives a display name, an avatar and a member count, then make two passes over the
 * cursor. The first pass collects class-channel, subject and member keys, three private helpers
 * batch-load those related rows into maps, and the second pass builds the views from the cursor
 * and the filled maps. Three reads return coroutine Flows that re-run their query when one of six
 * watched tables changes; the other two run once on the calling thread.
 */
package com.belritec.android.database.dao.microservices;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belritec.android.model.microservices.ClassChannelOnOffline;
import com.belritec.android.model.microservices.MemberView;
import com.belritec.android.model.microservices.RoomEntity;
import com.belritec.android.model.microservices.RoomView;
import com.belritec.android.model.microservices.SubjectCompactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements RoomDao over a single RoomDatabase. Apart from the database, the adapters and the
 * shared statements, the instance keeps no state between calls, and each statement is acquired and
 * released around its own use. The deprecation suppression covers the finalize overrides on the
 * flow callables below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDao_Impl implements RoomDao {
  // Every query, transaction, adapter and shared statement in this class runs against this
  // database. It is set once in the constructor and handed to each adapter and shared statement,
  // so all of them work on the same database.
  private final RoomDatabase __db;

  // Writes whole RoomEntity rows with INSERT OR REPLACE. Both saveRoom and saveRooms use it, so
  // single saves and batch saves share one compiled statement and one binding order.
  private final EntityInsertionAdapter<RoomEntity> __insertionAdapterOfRoomEntity;

  // Rewrites every column of an existing row matched by roomId. updateRoom hands it a whole list
  // at once.
  private final EntityDeletionOrUpdateAdapter<RoomEntity> __updateAdapterOfRoomEntity;

  // Reusable statement that sets only last_seen_message_id for one room. updateLastSeenChannel
  // acquires and releases it around each call, so two overlapping calls do not bind into the same
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSeenChannel;

  // Reusable statement that overwrites the unread column for one room. updateUnreadCount is its
  // only user here.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

  // Reusable statement that empties the room table. removeAll is its only user here.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Builds the adapters and shared statements up front, but each one only returns its SQL from
  // createQuery. The SQL is therefore compiled when a statement is first acquired, not while this
  // constructor runs.
  public RoomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The 31 column names in the INSERT and the 31 bind indexes below must stay in the same order.
    // A column inserted in the middle of the list shifts every later placeholder index, in both
    // the insert adapter and the update adapter.
    this.__insertionAdapterOfRoomEntity = new EntityInsertionAdapter<RoomEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a save of an existing roomId remove the old row and insert the new one.
        // Saving room r1 twice leaves one r1 row that holds the second entity's values, including
        // any null fields that entity carries.
        return "INSERT OR REPLACE INTO `room` (`roomId`,`type`,`name`,`photo`,`description`,`subject_id`,`level_id`,`unread`,`mute`,`slow_mode`,`last_updated_at`,`class_channel_name`,`class_channel_id`,`class_type`,`class_id`,`last_seen_message_id`,`lastSentMessageAt`,`messageType`,`messageText`,`messageStickerId`,`fileType`,`fileName`,`fileUrl`,`userBlock`,`reasonBlock`,`lastUpdatedAt`,`isMessageDeleted`,`messageId`,`senderId`,`senderType`,`senderName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields to placeholders 1 to 31 in the column order of the INSERT.
      // Nullable strings become SQL NULL rather than an empty string, so the readers below can
      // tell a missing value from an empty one through their isNull checks.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomEntity entity) {
        // A null roomId is bound as NULL, just like any other nullable text column; this binder
        // does not stop it.
        if (entity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRoomId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoto());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // subject_id, level_id and unread are bound as integers with no null branch. An entity
        // with unread 3 stores the number 3 in the unread column, and the readers get it back with
        // getInt.
        statement.bindLong(6, entity.getSubject_id());
        statement.bindLong(7, entity.getLevel_id());
        statement.bindLong(8, entity.getUnread());
        final int _tmp;
        // SQLite has no boolean type, so mute is stored as 1 for true and 0 for false. The readers
        // below turn any non-zero value back into true.
        _tmp = entity.getMute() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSlow_mode() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getLast_updated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLast_updated_at());
        }
        if (entity.getClass_channel_name() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getClass_channel_name());
        }
        if (entity.getClass_channel_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getClass_channel_id());
        }
        if (entity.getClass_type() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getClass_type());
        }
        if (entity.getClass_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getClass_id());
        }
        if (entity.getLast_seen_message_id() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLast_seen_message_id());
        }
        if (entity.getLastSentMessageAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLastSentMessageAt());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMessageType());
        }
        if (entity.getMessageText() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMessageText());
        }
        if (entity.getMessageStickerId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMessageStickerId());
        }
        if (entity.getFileType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getFileType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getFileName());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getFileUrl());
        }
        final int _tmp_2;
        // userBlock uses the same 1/0 encoding. flowRoomByStatus filters on this column by binding
        // a 1 or 0 of its own, so the two encodings must stay in step.
        _tmp_2 = entity.getUserBlock() ? 1 : 0;
        statement.bindLong(24, _tmp_2);
        if (entity.getReasonBlock() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getReasonBlock());
        }
        if (entity.getLastUpdatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLastUpdatedAt());
        }
        // isMessageDeleted is the only flag bound with a null branch. Null is stored as SQL NULL,
        // true as 1 and false as 0, so all three states survive a round trip through getRooms.
        final Integer _tmp_3;
        if (entity.isMessageDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isMessageDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_3);
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getMessageId());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSenderId());
        }
        if (entity.getSenderType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSenderType());
        }
        if (entity.getSenderName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSenderName());
        }
      }
    };
    // Update adapter. handleMultiple runs the UPDATE once per entity and adds up the rows each run
    // changed.
    this.__updateAdapterOfRoomEntity = new EntityDeletionOrUpdateAdapter<RoomEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure abort the current statement and raise an error
        // instead of replacing rows. A roomId with no matching row changes nothing and raises no
        // error.
        return "UPDATE OR ABORT `room` SET `roomId` = ?,`type` = ?,`name` = ?,`photo` = ?,`description` = ?,`subject_id` = ?,`level_id` = ?,`unread` = ?,`mute` = ?,`slow_mode` = ?,`last_updated_at` = ?,`class_channel_name` = ?,`class_channel_id` = ?,`class_type` = ?,`class_id` = ?,`last_seen_message_id` = ?,`lastSentMessageAt` = ?,`messageType` = ?,`messageText` = ?,`messageStickerId` = ?,`fileType` = ?,`fileName` = ?,`fileUrl` = ?,`userBlock` = ?,`reasonBlock` = ?,`lastUpdatedAt` = ?,`isMessageDeleted` = ?,`messageId` = ?,`senderId` = ?,`senderType` = ?,`senderName` = ? WHERE `roomId` = ?";
      }

      // Binds the same 31 values in the same order as the insert adapter, then binds roomId a
      // second time as placeholder 32 for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RoomEntity entity) {
        if (entity.getRoomId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRoomId());
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoto());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        // Same integer bindings as the insert adapter, so an update can set unread but cannot
        // store NULL in these three columns.
        statement.bindLong(6, entity.getSubject_id());
        statement.bindLong(7, entity.getLevel_id());
        statement.bindLong(8, entity.getUnread());
        final int _tmp;
        _tmp = entity.getMute() ? 1 : 0;
        statement.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getSlow_mode() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getLast_updated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLast_updated_at());
        }
        if (entity.getClass_channel_name() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getClass_channel_name());
        }
        if (entity.getClass_channel_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getClass_channel_id());
        }
        if (entity.getClass_type() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getClass_type());
        }
        if (entity.getClass_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getClass_id());
        }
        if (entity.getLast_seen_message_id() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLast_seen_message_id());
        }
        if (entity.getLastSentMessageAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLastSentMessageAt());
        }
        if (entity.getMessageType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMessageType());
        }
        if (entity.getMessageText() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMessageText());
        }
        if (entity.getMessageStickerId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMessageStickerId());
        }
        if (entity.getFileType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getFileType());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getFileName());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getFileUrl());
        }
        final int _tmp_2;
        _tmp_2 = entity.getUserBlock() ? 1 : 0;
        statement.bindLong(24, _tmp_2);
        if (entity.getReasonBlock() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getReasonBlock());
        }
        if (entity.getLastUpdatedAt() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getLastUpdatedAt());
        }
        // Same three-state encoding as the insert adapter, so updateRoom can reset
        // isMessageDeleted back to NULL.
        final Integer _tmp_3;
        if (entity.isMessageDeleted() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isMessageDeleted() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_3);
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getMessageId());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getSenderId());
        }
        if (entity.getSenderType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getSenderType());
        }
        if (entity.getSenderName() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSenderName());
        }
        // Placeholder 32 is the WHERE key. Placeholder 1 sets roomId to that same value, so the
        // row's key is rewritten to itself. With a null roomId the clause becomes roomId = NULL,
        // which matches no row under SQL's NULL comparison rules.
        if (entity.getRoomId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getRoomId());
        }
      }
    };
    // Statement for updateLastSeenChannel. Placeholder 1 is the message id and placeholder 2 is
    // the room id.
    this.__preparedStmtOfUpdateLastSeenChannel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE room SET last_seen_message_id = ? WHERE roomId = ? ";
        return _query;
      }
    };
    // Statement for updateUnreadCount. The count replaces the stored value instead of adding to
    // it, so callers pass the new total.
    this.__preparedStmtOfUpdateUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE room SET unread = ? WHERE roomId = ? ";
        return _query;
      }
    };
    // Statement for removeAll. It has no WHERE clause and no parameters.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM room";
        return _query;
      }
    };
  }

  // Inserts or replaces one room in its own transaction.
  @Override
  public void saveRoom(final RoomEntity room) {
    // assertNotSuspendingTransaction throws when this blocking call comes from inside a suspending
    // Room transaction, because the write would otherwise run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, end. If insert throws, setTransactionSuccessful is skipped, and
    // endTransaction in the finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomEntity.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each listed room by its roomId inside one transaction. Either every UPDATE in the list
  // is kept or, if one throws, all of them are rolled back. An empty list commits an empty
  // transaction.
  @Override
  public void updateRoom(final List<RoomEntity> room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the changed-row total, but this method drops it, so a caller cannot
      // tell whether some room in the list was missing.
      __updateAdapterOfRoomEntity.handleMultiple(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets last_seen_message_id on the room whose roomId equals channelId. The method takes channel
  // first and message second, but the placeholders run message (1) then room (2).
  @Override
  public void updateLastSeenChannel(final String channelId, final String msgId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement, or a fresh one if another call is holding it.
    // It must be paired with release in the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSeenChannel.acquire();
    // A null msgId is stored as SQL NULL. That clears the last-seen marker instead of skipping the
    // update.
    if (msgId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, msgId);
    }
    // A null channelId binds NULL into roomId = ?, which SQL evaluates as unknown, so no row
    // changes.
    if (channelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, channelId);
    }
    // Two nested finally blocks. The inner one ends the transaction, and the outer one hands the
    // statement back even if beginTransaction itself throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows, which is dropped here. Zero
        // means no room had that id.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing here lets the next caller reuse the compiled statement. The bound values stay in
      // it until that caller binds its own.
      __preparedStmtOfUpdateLastSeenChannel.release(_stmt);
    }
  }

  // Writes count into unread for one room. For example, updateUnreadCount("c1", 0) sets unread to
  // 0 on the row whose roomId is c1 and leaves other rows untouched.
  @Override
  public void updateUnreadCount(final String channelId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount.acquire();
    // The int is widened to long for bindLong. Nothing here clamps it, so a negative count is
    // stored as given.
    _stmt.bindLong(1, count);
    // A null channelId matches no row, for the same reason as in updateLastSeenChannel.
    if (channelId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, channelId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUnreadCount.release(_stmt);
    }
  }

  // Deletes every row of room inside one transaction. This statement leaves other tables, such as
  // member and channel_member, untouched.
  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // room is one of the tables the three flows watch, so committing this delete makes
        // flowRooms and flowRoomByStatus emit empty lists and flowRoomById emit null.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  // Batch form of saveRoom. The whole list is inserted or replaced inside one transaction, so a
  // failure on one entity rolls back the ones saved before it. If the list holds the same roomId
  // twice, the later entity's values win.
  @Override
  public void saveRooms(final List<RoomEntity> room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert adapter runs its statement once per list element, reusing the same compiled
      // INSERT for each.
      __insertionAdapterOfRoomEntity.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow of the single RoomView whose roomId equals channelId, or null when no room has
  // that id. The query runs again whenever one of the watched tables changes.
  @Override
  public Flow<RoomView> flowRoomById(final String channelId) {
    // The memberCount subquery comes before the WHERE clause, so its cm.channelId = ? is
    // placeholder 1 and R.roomId = ? is placeholder 2. displayName is the member's first and last
    // name joined by a space when the room is CHANNEL_TYPE_PRIVATE and its name equals a memberId;
    // otherwise it is the room name. For example, a private room named u7, whose member u7 is Ana
    // Ruiz, gets displayName "Ana Ruiz" and that member's avatar.
    final String _sql = " SELECT R.*, ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) AS displayName , ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher, (SELECT COUNT(m.memberId)  from member m  INNER JOIN  channel_member cm ON m.memberId = cm.userId  WHERE m.userType = 'USER_TYPE_STUDENT' AND cm.channelId = ?) as memberCount  FROM room as R  LEFT JOIN member AS M ON R.name = M.memberId    WHERE R.roomId = ?  GROUP BY R.roomId";
    // Takes a pooled query object sized for two arguments, so repeated queries can reuse the
    // argument arrays instead of allocating new ones.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Both placeholders receive the same channelId. A null id binds NULL to both, and since NULL
    // never equals a roomId, the flow then emits null.
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // createFlow runs the callable once and again after each committed write to one of the six
    // named tables, so changes to members, subjects or online flags also refresh the view. false
    // means the callable is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ClassChannelOnOffline",
        "subject_compact", "MemberView", "member", "channel_member", "room"}, new Callable<RoomView>() {
      // Every re-run of call uses the same query object. It goes back to the pool only when the
      // callable itself is garbage collected, not after each read.
      @Override
      public void finalize() {
        _statement.release();
      }

      // Runs the query once and maps at most the first row. WHERE R.roomId = ? with GROUP BY
      // R.roomId gives one row for a matching room.
      @Override
      @Nullable
      public RoomView call() throws Exception {
        // true lets Room copy a windowed cursor into memory before reading, and null means no
        // cancellation signal. The cursor is closed in the finally whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Columns are located by name once, before any row is read. getColumnIndexOrThrow throws
          // if a name is missing, so renaming a room column means updating these lookups as well.
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfSlowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "slow_mode");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfClassChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_name");
          final int _cursorIndexOfClassChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_id");
          final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_message_id");
          final int _cursorIndexOfLastSentMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentMessageAt");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfMessageStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStickerId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfUserBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlock");
          final int _cursorIndexOfReasonBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonBlock");
          final int _cursorIndexOfLastUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfIsMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageDeleted");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          // displayName, avatarFormerTeacher and memberCount are not room columns but aliases
          // computed in the SQL. avatarFormerTeacher is NULL for non-private rooms because its
          // CASE has no ELSE.
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFormerTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFormerTeacher");
          // memberCount comes from COUNT, so it is a number even when no student is linked: 0 for
          // none, 2 for a channel with two student members.
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // These maps start with keys and null values. ArrayMap keeps one entry per key, so rooms
          // that share subject 12 cause a single lookup for key "12". The fetch helpers later
          // replace the nulls with the loaded objects.
          final ArrayMap<String, ClassChannelOnOffline> _collectionClassChannel = new ArrayMap<String, ClassChannelOnOffline>();
          final ArrayMap<String, SubjectCompactEntity> _collectionSubject = new ArrayMap<String, SubjectCompactEntity>();
          final ArrayMap<String, MemberView> _collectionMember = new ArrayMap<String, MemberView>();
          // First pass. It walks the rows only to gather the keys of the three related objects; no
          // RoomView is built yet.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            // Null keys are left out. A room with no class_channel_id gets no lookup and later
            // receives a null ClassChannelOnOffline.
            if (_tmpKey != null) {
              _collectionClassChannel.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            // subject_id is read as text here. SQLite returns a stored integer 12 as the string
            // "12", the same text the subject helper reads back from its id column as a map key.
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSubjectId);
            }
            if (_tmpKey_1 != null) {
              _collectionSubject.put(_tmpKey_1, null);
            }
            // The member key is the room's name column, matching the SQL join R.name = M.memberId.
            // For rooms whose name is not a member id, the lookup finds nothing and the member
            // stays null.
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfName);
            }
            if (_tmpKey_2 != null) {
              _collectionMember.put(_tmpKey_2, null);
            }
          }
          // The first loop leaves the cursor past the last row. Rewinding to position -1 puts it
          // back before the first row.
          _cursor.moveToPosition(-1);
          // The three maps must be filled before any RoomView is built, because the build step
          // only reads from them. Each helper returns at once when its map has no keys.
          __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(_collectionClassChannel);
          __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(_collectionSubject);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionMember);
          final RoomView _result;
          // moveToFirst returns false for an empty result, which becomes a null emission rather
          // than an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Kept as a String for RoomView, while getRooms reads the same column as an int for
            // RoomEntity.
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            final int _tmpLevel_id;
            _tmpLevel_id = _cursor.getInt(_cursorIndexOfLevelId);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            final boolean _tmpMute;
            final int _tmp;
            // Non-zero means true, matching the 1/0 written by the adapters.
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp != 0;
            final boolean _tmpSlow_mode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSlowMode);
            _tmpSlow_mode = _tmp_1 != 0;
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpClass_channel_name;
            if (_cursor.isNull(_cursorIndexOfClassChannelName)) {
              _tmpClass_channel_name = null;
            } else {
              _tmpClass_channel_name = _cursor.getString(_cursorIndexOfClassChannelName);
            }
            final String _tmpClass_channel_id;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpClass_channel_id = null;
            } else {
              _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            final String _tmpClass_type;
            if (_cursor.isNull(_cursorIndexOfClassType)) {
              _tmpClass_type = null;
            } else {
              _tmpClass_type = _cursor.getString(_cursorIndexOfClassType);
            }
            final String _tmpClass_id;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClass_id = null;
            } else {
              _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
            }
            final String _tmpLast_seen_message_id;
            if (_cursor.isNull(_cursorIndexOfLastSeenMessageId)) {
              _tmpLast_seen_message_id = null;
            } else {
              _tmpLast_seen_message_id = _cursor.getString(_cursorIndexOfLastSeenMessageId);
            }
            final String _tmpLastSentMessageAt;
            if (_cursor.isNull(_cursorIndexOfLastSentMessageAt)) {
              _tmpLastSentMessageAt = null;
            } else {
              _tmpLastSentMessageAt = _cursor.getString(_cursorIndexOfLastSentMessageAt);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpMessageStickerId;
            if (_cursor.isNull(_cursorIndexOfMessageStickerId)) {
              _tmpMessageStickerId = null;
            } else {
              _tmpMessageStickerId = _cursor.getString(_cursorIndexOfMessageStickerId);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final boolean _tmpUserBlock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserBlock);
            _tmpUserBlock = _tmp_2 != 0;
            final String _tmpReasonBlock;
            if (_cursor.isNull(_cursorIndexOfReasonBlock)) {
              _tmpReasonBlock = null;
            } else {
              _tmpReasonBlock = _cursor.getString(_cursorIndexOfReasonBlock);
            }
            final String _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt_1)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt_1);
            }
            final boolean _tmpIsMessageDeleted;
            final int _tmp_3;
            // Unlike getRooms, which keeps a stored NULL as null, this read has no isNull check
            // and turns the getInt result straight into a plain boolean.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMessageDeleted);
            _tmpIsMessageDeleted = _tmp_3 != 0;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            }
            final String _tmpSenderType;
            if (_cursor.isNull(_cursorIndexOfSenderType)) {
              _tmpSenderType = null;
            } else {
              _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAvatarFormerTeacher;
            if (_cursor.isNull(_cursorIndexOfAvatarFormerTeacher)) {
              _tmpAvatarFormerTeacher = null;
            } else {
              _tmpAvatarFormerTeacher = _cursor.getString(_cursorIndexOfAvatarFormerTeacher);
            }
            // memberCount is boxed as Long for the view's nullable parameter. The isNull check
            // covers a NULL column, although COUNT yields a number.
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            // Reads the same key as the first pass. The map value is the ClassChannelOnOffline
            // loaded by the helper, or null when no such row had that id.
            final ClassChannelOnOffline _tmpClass;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey_3 != null) {
              _tmpClass = _collectionClassChannel.get(_tmpKey_3);
            } else {
              _tmpClass = null;
            }
            final SubjectCompactEntity _tmpSubject;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfSubjectId);
            }
            if (_tmpKey_4 != null) {
              _tmpSubject = _collectionSubject.get(_tmpKey_4);
            } else {
              _tmpSubject = null;
            }
            // Member lookup keyed by the room name, the same key collected in the first pass.
            final MemberView _tmpMember;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfName);
            }
            if (_tmpKey_5 != null) {
              _tmpMember = _collectionMember.get(_tmpKey_5);
            } else {
              _tmpMember = null;
            }
            // Argument order matters: displayName goes third and the raw name fifth. The two nulls
            // after senderName are positions this query does not fill; getChannelById passes
            // lastSeenAt in the first of them.
            _result = new RoomView(_tmpRoomId,_tmpType,_tmpDisplayName,_tmpPhoto,_tmpName,_tmpDescription,_tmpSubject_id,_tmpLevel_id,_tmpClass_channel_name,_tmpClass_channel_id,_tmpUnread,_tmpMute,_tmpSlow_mode,_tmpLast_updated_at,_tmpClass_type,_tmpClass_id,_tmpLast_seen_message_id,_tmpLastSentMessageAt,_tmpMessageType,_tmpMessageText,_tmpMessageStickerId,_tmpFileType,_tmpFileName,_tmpFileUrl,_tmpUserBlock,_tmpReasonBlock,_tmpLastUpdatedAt,_tmpIsMessageDeleted,_tmpMessageId,_tmpSenderId,_tmpSenderType,_tmpSenderName,null,null,_tmpMemberCount,_tmpAvatarFormerTeacher,_tmpClass,_tmpSubject,_tmpMember);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor does not release _statement; the flow needs it for the next run.
          _cursor.close();
        }
      }
    });
  }

  // Returns a Flow of every room as a RoomView, ordered by senderId, which re-emits whenever a
  // watched table changes. In SQLite's ascending order, rooms with a NULL senderId come first.
  @Override
  public Flow<List<RoomView>> flowRooms() {
    // Joins member by R.name for private-room display data and, for CHANNEL_TYPE_CLASS rooms, also
    // by R.senderId. GROUP BY R.roomId folds several joined members into one row per room, and
    // SQLite takes the member columns from one of them. senderName is the member's displayName
    // when first and last names are both empty strings, otherwise first name, space, last name,
    // and an empty string when the sender is not the joined member.
    final String _sql = " SELECT R.*, ( CASE WHEN R.name = M.memberId and R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) as displayName ,  ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher , ( CASE WHEN R.senderId = M.memberId AND M.firstName = '' AND M.lastName = '' THEN  M.displayName WHEN R.senderId = M.memberId THEN M.firstName || ' ' || M.lastName ELSE '' END)  as senderName , (SELECT COUNT(cm.userId)  from member m  INNER JOIN  channel_member cm ON m.memberId = cm.userId  WHERE m.userType = 'USER_TYPE_STUDENT' ) as memberCount  FROM room as R  LEFT JOIN member as M on R.name = M.memberId or ( R.type = 'CHANNEL_TYPE_CLASS' AND R.senderId = M.memberId  )  GROUP BY R.roomId  ORDER BY R.senderId ";
    // No arguments, so nothing is bound, and the pooled query object is reused unchanged on each
    // run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the same six tables as flowRoomById, so either flow refreshes on the same writes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ClassChannelOnOffline",
        "subject_compact", "MemberView", "member", "channel_member", "room"}, new Callable<List<RoomView>>() {
      // Released with the callable, as in flowRoomById, because every run reads through this same
      // query object.
      @Override
      public void finalize() {
        _statement.release();
      }

      // Maps every row to a RoomView. An empty room table gives an empty list, not null.
      @Override
      @NonNull
      public List<RoomView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfSlowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "slow_mode");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfClassChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_name");
          final int _cursorIndexOfClassChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_id");
          final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_message_id");
          final int _cursorIndexOfLastSentMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentMessageAt");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfMessageStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStickerId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfUserBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlock");
          final int _cursorIndexOfReasonBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonBlock");
          final int _cursorIndexOfLastUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfIsMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageDeleted");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFormerTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFormerTeacher");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          // Same three key maps as in flowRoomById, but here they may gather keys from many rooms.
          // Their size decides whether the helpers split the keys into batches.
          final ArrayMap<String, ClassChannelOnOffline> _collectionClassChannel = new ArrayMap<String, ClassChannelOnOffline>();
          final ArrayMap<String, SubjectCompactEntity> _collectionSubject = new ArrayMap<String, SubjectCompactEntity>();
          final ArrayMap<String, MemberView> _collectionMember = new ArrayMap<String, MemberView>();
          // First pass over all rows, collecting keys only. For 50 rooms sharing 4 subject ids,
          // _collectionSubject ends with 4 entries.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey != null) {
              _collectionClassChannel.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSubjectId);
            }
            if (_tmpKey_1 != null) {
              _collectionSubject.put(_tmpKey_1, null);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfName);
            }
            if (_tmpKey_2 != null) {
              _collectionMember.put(_tmpKey_2, null);
            }
          }
          // The rewind is needed here because the second pass uses moveToNext, which would return
          // false straight away from past the last row.
          _cursor.moveToPosition(-1);
          // One batched query per related type for the whole list, instead of one query per room.
          __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(_collectionClassChannel);
          __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(_collectionSubject);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionMember);
          // getCount sizes the list to the number of rows, so adding the items does not make it
          // grow.
          final List<RoomView> _result = new ArrayList<RoomView>(_cursor.getCount());
          // Second pass. It starts from the rewound position, so the first moveToNext lands on row
          // 0 again.
          while (_cursor.moveToNext()) {
            final RoomView _item;
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            final int _tmpLevel_id;
            _tmpLevel_id = _cursor.getInt(_cursorIndexOfLevelId);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            final boolean _tmpMute;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp != 0;
            final boolean _tmpSlow_mode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSlowMode);
            _tmpSlow_mode = _tmp_1 != 0;
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpClass_channel_name;
            if (_cursor.isNull(_cursorIndexOfClassChannelName)) {
              _tmpClass_channel_name = null;
            } else {
              _tmpClass_channel_name = _cursor.getString(_cursorIndexOfClassChannelName);
            }
            final String _tmpClass_channel_id;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpClass_channel_id = null;
            } else {
              _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            final String _tmpClass_type;
            if (_cursor.isNull(_cursorIndexOfClassType)) {
              _tmpClass_type = null;
            } else {
              _tmpClass_type = _cursor.getString(_cursorIndexOfClassType);
            }
            final String _tmpClass_id;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClass_id = null;
            } else {
              _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
            }
            final String _tmpLast_seen_message_id;
            if (_cursor.isNull(_cursorIndexOfLastSeenMessageId)) {
              _tmpLast_seen_message_id = null;
            } else {
              _tmpLast_seen_message_id = _cursor.getString(_cursorIndexOfLastSeenMessageId);
            }
            final String _tmpLastSentMessageAt;
            if (_cursor.isNull(_cursorIndexOfLastSentMessageAt)) {
              _tmpLastSentMessageAt = null;
            } else {
              _tmpLastSentMessageAt = _cursor.getString(_cursorIndexOfLastSentMessageAt);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpMessageStickerId;
            if (_cursor.isNull(_cursorIndexOfMessageStickerId)) {
              _tmpMessageStickerId = null;
            } else {
              _tmpMessageStickerId = _cursor.getString(_cursorIndexOfMessageStickerId);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final boolean _tmpUserBlock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserBlock);
            _tmpUserBlock = _tmp_2 != 0;
            final String _tmpReasonBlock;
            if (_cursor.isNull(_cursorIndexOfReasonBlock)) {
              _tmpReasonBlock = null;
            } else {
              _tmpReasonBlock = _cursor.getString(_cursorIndexOfReasonBlock);
            }
            final String _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt_1)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt_1);
            }
            final boolean _tmpIsMessageDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMessageDeleted);
            _tmpIsMessageDeleted = _tmp_3 != 0;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            }
            final String _tmpSenderType;
            if (_cursor.isNull(_cursorIndexOfSenderType)) {
              _tmpSenderType = null;
            } else {
              _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAvatarFormerTeacher;
            if (_cursor.isNull(_cursorIndexOfAvatarFormerTeacher)) {
              _tmpAvatarFormerTeacher = null;
            } else {
              _tmpAvatarFormerTeacher = _cursor.getString(_cursorIndexOfAvatarFormerTeacher);
            }
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            final ClassChannelOnOffline _tmpClass;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey_3 != null) {
              _tmpClass = _collectionClassChannel.get(_tmpKey_3);
            } else {
              _tmpClass = null;
            }
            final SubjectCompactEntity _tmpSubject;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfSubjectId);
            }
            if (_tmpKey_4 != null) {
              _tmpSubject = _collectionSubject.get(_tmpKey_4);
            } else {
              _tmpSubject = null;
            }
            final MemberView _tmpMember;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfName);
            }
            if (_tmpKey_5 != null) {
              _tmpMember = _collectionMember.get(_tmpKey_5);
            } else {
              _tmpMember = null;
            }
            // Same constructor order as flowRoomById, with the same two positions left null.
            _item = new RoomView(_tmpRoomId,_tmpType,_tmpDisplayName,_tmpPhoto,_tmpName,_tmpDescription,_tmpSubject_id,_tmpLevel_id,_tmpClass_channel_name,_tmpClass_channel_id,_tmpUnread,_tmpMute,_tmpSlow_mode,_tmpLast_updated_at,_tmpClass_type,_tmpClass_id,_tmpLast_seen_message_id,_tmpLastSentMessageAt,_tmpMessageType,_tmpMessageText,_tmpMessageStickerId,_tmpFileType,_tmpFileName,_tmpFileUrl,_tmpUserBlock,_tmpReasonBlock,_tmpLastUpdatedAt,_tmpIsMessageDeleted,_tmpMessageId,_tmpSenderId,_tmpSenderType,_tmpSenderName,null,null,_tmpMemberCount,_tmpAvatarFormerTeacher,_tmpClass,_tmpSubject,_tmpMember);
            // Rows are added in cursor order, which follows ORDER BY R.senderId.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns a Flow of the rooms whose userBlock column matches the given flag, with the same shape
  // and order as flowRooms.
  @Override
  public Flow<List<RoomView>> flowRoomByStatus(final boolean userBlock) {
    // Same SELECT as flowRooms with one added filter, WHERE R.userBlock = ?, applied before the
    // grouping.
    final String _sql = " SELECT R.*, ( CASE WHEN R.name = M.memberId and R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) as displayName ,  ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher ,  ( CASE WHEN R.senderId = M.memberId AND M.firstName = '' AND M.lastName = '' THEN  M.displayName  WHEN R.senderId = M.memberId THEN M.firstName || ' ' || M.lastName ELSE '' END) as senderName ,  (SELECT COUNT(cm.userId)  from member m  INNER JOIN  channel_member cm ON m.memberId = cm.userId  WHERE m.userType = 'USER_TYPE_STUDENT' ) as memberCount  FROM room as R  LEFT JOIN member as M on R.name = M.memberId or ( R.type = 'CHANNEL_TYPE_CLASS' AND R.senderId = M.memberId  )  WHERE R.userBlock = ?  GROUP BY R.roomId  ORDER BY R.senderId ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, matching how the adapters store userBlock.
    // flowRoomByStatus(true) emits only rooms whose stored userBlock is 1.
    final int _tmp = userBlock ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The same six watched tables as the other flows. A change that flips a room's userBlock
    // re-runs the query and moves the room in or out of the result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ClassChannelOnOffline",
        "subject_compact", "MemberView", "member", "channel_member", "room"}, new Callable<List<RoomView>>() {
      // The bound flag stays in the pooled query object across runs, so it is released only with
      // the callable.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<RoomView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
          final int _cursorIndexOfSlowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "slow_mode");
          final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
          final int _cursorIndexOfClassChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_name");
          final int _cursorIndexOfClassChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_id");
          final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_message_id");
          final int _cursorIndexOfLastSentMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentMessageAt");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfMessageStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStickerId");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfUserBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlock");
          final int _cursorIndexOfReasonBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonBlock");
          final int _cursorIndexOfLastUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
          final int _cursorIndexOfIsMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageDeleted");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAvatarFormerTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFormerTeacher");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final ArrayMap<String, ClassChannelOnOffline> _collectionClassChannel = new ArrayMap<String, ClassChannelOnOffline>();
          final ArrayMap<String, SubjectCompactEntity> _collectionSubject = new ArrayMap<String, SubjectCompactEntity>();
          final ArrayMap<String, MemberView> _collectionMember = new ArrayMap<String, MemberView>();
          // First pass, collecting related keys only from the rows that passed the userBlock
          // filter.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey != null) {
              _collectionClassChannel.put(_tmpKey, null);
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSubjectId);
            }
            if (_tmpKey_1 != null) {
              _collectionSubject.put(_tmpKey_1, null);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfName);
            }
            if (_tmpKey_2 != null) {
              _collectionMember.put(_tmpKey_2, null);
            }
          }
          // Rewind before the build pass, as in flowRooms.
          _cursor.moveToPosition(-1);
          __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(_collectionClassChannel);
          __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(_collectionSubject);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionMember);
          // Sized to the filtered row count.
          final List<RoomView> _result = new ArrayList<RoomView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomView _item;
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSubject_id;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpSubject_id = null;
            } else {
              _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
            }
            final int _tmpLevel_id;
            _tmpLevel_id = _cursor.getInt(_cursorIndexOfLevelId);
            final int _tmpUnread;
            _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            final boolean _tmpMute;
            // The temporaries here start at _tmp_1 because _tmp already holds the bound flag in
            // the enclosing method.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMute);
            _tmpMute = _tmp_1 != 0;
            final boolean _tmpSlow_mode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSlowMode);
            _tmpSlow_mode = _tmp_2 != 0;
            final String _tmpLast_updated_at;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
              _tmpLast_updated_at = null;
            } else {
              _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
            }
            final String _tmpClass_channel_name;
            if (_cursor.isNull(_cursorIndexOfClassChannelName)) {
              _tmpClass_channel_name = null;
            } else {
              _tmpClass_channel_name = _cursor.getString(_cursorIndexOfClassChannelName);
            }
            final String _tmpClass_channel_id;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpClass_channel_id = null;
            } else {
              _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            final String _tmpClass_type;
            if (_cursor.isNull(_cursorIndexOfClassType)) {
              _tmpClass_type = null;
            } else {
              _tmpClass_type = _cursor.getString(_cursorIndexOfClassType);
            }
            final String _tmpClass_id;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClass_id = null;
            } else {
              _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
            }
            final String _tmpLast_seen_message_id;
            if (_cursor.isNull(_cursorIndexOfLastSeenMessageId)) {
              _tmpLast_seen_message_id = null;
            } else {
              _tmpLast_seen_message_id = _cursor.getString(_cursorIndexOfLastSeenMessageId);
            }
            final String _tmpLastSentMessageAt;
            if (_cursor.isNull(_cursorIndexOfLastSentMessageAt)) {
              _tmpLastSentMessageAt = null;
            } else {
              _tmpLastSentMessageAt = _cursor.getString(_cursorIndexOfLastSentMessageAt);
            }
            final String _tmpMessageType;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessageType = null;
            } else {
              _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
            }
            final String _tmpMessageText;
            if (_cursor.isNull(_cursorIndexOfMessageText)) {
              _tmpMessageText = null;
            } else {
              _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            }
            final String _tmpMessageStickerId;
            if (_cursor.isNull(_cursorIndexOfMessageStickerId)) {
              _tmpMessageStickerId = null;
            } else {
              _tmpMessageStickerId = _cursor.getString(_cursorIndexOfMessageStickerId);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final boolean _tmpUserBlock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUserBlock);
            _tmpUserBlock = _tmp_3 != 0;
            final String _tmpReasonBlock;
            if (_cursor.isNull(_cursorIndexOfReasonBlock)) {
              _tmpReasonBlock = null;
            } else {
              _tmpReasonBlock = _cursor.getString(_cursorIndexOfReasonBlock);
            }
            final String _tmpLastUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedAt_1)) {
              _tmpLastUpdatedAt = null;
            } else {
              _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt_1);
            }
            final boolean _tmpIsMessageDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMessageDeleted);
            _tmpIsMessageDeleted = _tmp_4 != 0;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            }
            final String _tmpSenderType;
            if (_cursor.isNull(_cursorIndexOfSenderType)) {
              _tmpSenderType = null;
            } else {
              _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpAvatarFormerTeacher;
            if (_cursor.isNull(_cursorIndexOfAvatarFormerTeacher)) {
              _tmpAvatarFormerTeacher = null;
            } else {
              _tmpAvatarFormerTeacher = _cursor.getString(_cursorIndexOfAvatarFormerTeacher);
            }
            final Long _tmpMemberCount;
            if (_cursor.isNull(_cursorIndexOfMemberCount)) {
              _tmpMemberCount = null;
            } else {
              _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
            }
            final ClassChannelOnOffline _tmpClass;
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey_3 != null) {
              _tmpClass = _collectionClassChannel.get(_tmpKey_3);
            } else {
              _tmpClass = null;
            }
            final SubjectCompactEntity _tmpSubject;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfSubjectId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfSubjectId);
            }
            if (_tmpKey_4 != null) {
              _tmpSubject = _collectionSubject.get(_tmpKey_4);
            } else {
              _tmpSubject = null;
            }
            final MemberView _tmpMember;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfName);
            }
            if (_tmpKey_5 != null) {
              _tmpMember = _collectionMember.get(_tmpKey_5);
            } else {
              _tmpMember = null;
            }
            // Same constructor order as the other flows.
            _item = new RoomView(_tmpRoomId,_tmpType,_tmpDisplayName,_tmpPhoto,_tmpName,_tmpDescription,_tmpSubject_id,_tmpLevel_id,_tmpClass_channel_name,_tmpClass_channel_id,_tmpUnread,_tmpMute,_tmpSlow_mode,_tmpLast_updated_at,_tmpClass_type,_tmpClass_id,_tmpLast_seen_message_id,_tmpLastSentMessageAt,_tmpMessageType,_tmpMessageText,_tmpMessageStickerId,_tmpFileType,_tmpFileName,_tmpFileUrl,_tmpUserBlock,_tmpReasonBlock,_tmpLastUpdatedAt,_tmpIsMessageDeleted,_tmpMessageId,_tmpSenderId,_tmpSenderType,_tmpSenderName,null,null,_tmpMemberCount,_tmpAvatarFormerTeacher,_tmpClass,_tmpSubject,_tmpMember);
            _result.add(_item);
          }
          // An empty list means no room currently has that userBlock value.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking single read of one room as a RoomView, with lastSeenAt taken from the message its
  // last_seen_message_id points to. Returns null when no room has that id.
  @Override
  public RoomView getChannelById(final String channelId) {
    // Besides the fields of flowRoomById, this query joins message on msgId =
    // R.last_seen_message_id and selects its sentAt as lastSeenAt, which is NULL when the id is
    // null or names no stored message. It also left-joins channel_member on the room id; that join
    // adds no selected column, and GROUP BY R.roomId folds the extra rows it creates back into
    // one.
    final String _sql = " SELECT R.*, ( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.firstName || ' ' || M.lastName ELSE R.name END ) AS displayName,( CASE WHEN R.name = M.memberId AND R.type = 'CHANNEL_TYPE_PRIVATE' THEN M.avatar END ) AS avatarFormerTeacher, MSG.sentAt as lastSeenAt , (SELECT COUNT(cm.userId)  from member m  INNER JOIN  channel_member cm ON m.memberId = cm.userId  WHERE m.userType = 'USER_TYPE_STUDENT' AND cm.channelId = ?) as memberCount  FROM room as R  LEFT JOIN member M ON R.name = M.memberId    LEFT JOIN message as MSG ON MSG.msgId = R.last_seen_message_id  LEFT JOIN channel_member AS MB ON R.roomId = MB.channelId   WHERE R.roomId = ? GROUP  By R.roomId  ORDER BY R.senderId ";
    // Two arguments, bound in the order they appear in the SQL: the memberCount subquery first,
    // then the room filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Unlike the flows, this query runs at once on the calling thread, so the assertion applies:
    // it rejects calls from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor and the query object belong to this call alone and are both freed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfSlowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "slow_mode");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfClassChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_name");
      final int _cursorIndexOfClassChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_id");
      final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_message_id");
      final int _cursorIndexOfLastSentMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentMessageAt");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMessageStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStickerId");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfUserBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlock");
      final int _cursorIndexOfReasonBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonBlock");
      final int _cursorIndexOfLastUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfIsMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageDeleted");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfAvatarFormerTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarFormerTeacher");
      // lastSeenAt is the extra alias this query adds. If the SQL lost that alias,
      // getColumnIndexOrThrow would throw before any row is read.
      final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeenAt");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
      final ArrayMap<String, ClassChannelOnOffline> _collectionClassChannel = new ArrayMap<String, ClassChannelOnOffline>();
      final ArrayMap<String, SubjectCompactEntity> _collectionSubject = new ArrayMap<String, SubjectCompactEntity>();
      final ArrayMap<String, MemberView> _collectionMember = new ArrayMap<String, MemberView>();
      // First pass over at most one row, collecting its related keys.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfClassChannelId);
        }
        if (_tmpKey != null) {
          _collectionClassChannel.put(_tmpKey, null);
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfSubjectId);
        }
        if (_tmpKey_1 != null) {
          _collectionSubject.put(_tmpKey_1, null);
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfName);
        }
        if (_tmpKey_2 != null) {
          _collectionMember.put(_tmpKey_2, null);
        }
      }
      // Rewind before the helpers run. The moveToFirst below positions the cursor again in any
      // case.
      _cursor.moveToPosition(-1);
      __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(_collectionClassChannel);
      __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(_collectionSubject);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionMember);
      final RoomView _result;
      // At most one row is expected because of WHERE R.roomId = ? with GROUP BY R.roomId.
      if (_cursor.moveToFirst()) {
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSubject_id;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubject_id = null;
        } else {
          _tmpSubject_id = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final int _tmpLevel_id;
        _tmpLevel_id = _cursor.getInt(_cursorIndexOfLevelId);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final boolean _tmpMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp != 0;
        final boolean _tmpSlow_mode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSlowMode);
        _tmpSlow_mode = _tmp_1 != 0;
        final String _tmpLast_updated_at;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _tmpLast_updated_at = null;
        } else {
          _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        final String _tmpClass_channel_name;
        if (_cursor.isNull(_cursorIndexOfClassChannelName)) {
          _tmpClass_channel_name = null;
        } else {
          _tmpClass_channel_name = _cursor.getString(_cursorIndexOfClassChannelName);
        }
        final String _tmpClass_channel_id;
        if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
          _tmpClass_channel_id = null;
        } else {
          _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
        }
        final String _tmpClass_type;
        if (_cursor.isNull(_cursorIndexOfClassType)) {
          _tmpClass_type = null;
        } else {
          _tmpClass_type = _cursor.getString(_cursorIndexOfClassType);
        }
        final String _tmpClass_id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        final String _tmpLast_seen_message_id;
        if (_cursor.isNull(_cursorIndexOfLastSeenMessageId)) {
          _tmpLast_seen_message_id = null;
        } else {
          _tmpLast_seen_message_id = _cursor.getString(_cursorIndexOfLastSeenMessageId);
        }
        final String _tmpLastSentMessageAt;
        if (_cursor.isNull(_cursorIndexOfLastSentMessageAt)) {
          _tmpLastSentMessageAt = null;
        } else {
          _tmpLastSentMessageAt = _cursor.getString(_cursorIndexOfLastSentMessageAt);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        final String _tmpMessageStickerId;
        if (_cursor.isNull(_cursorIndexOfMessageStickerId)) {
          _tmpMessageStickerId = null;
        } else {
          _tmpMessageStickerId = _cursor.getString(_cursorIndexOfMessageStickerId);
        }
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final boolean _tmpUserBlock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserBlock);
        _tmpUserBlock = _tmp_2 != 0;
        final String _tmpReasonBlock;
        if (_cursor.isNull(_cursorIndexOfReasonBlock)) {
          _tmpReasonBlock = null;
        } else {
          _tmpReasonBlock = _cursor.getString(_cursorIndexOfReasonBlock);
        }
        final String _tmpLastUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt_1)) {
          _tmpLastUpdatedAt = null;
        } else {
          _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt_1);
        }
        final boolean _tmpIsMessageDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsMessageDeleted);
        _tmpIsMessageDeleted = _tmp_3 != 0;
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        final String _tmpSenderType;
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _tmpSenderType = null;
        } else {
          _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpAvatarFormerTeacher;
        if (_cursor.isNull(_cursorIndexOfAvatarFormerTeacher)) {
          _tmpAvatarFormerTeacher = null;
        } else {
          _tmpAvatarFormerTeacher = _cursor.getString(_cursorIndexOfAvatarFormerTeacher);
        }
        // sentAt is read as a long. A room whose last-seen message is missing from the message
        // table gets null here.
        final Long _tmpLastSeenAt;
        if (_cursor.isNull(_cursorIndexOfLastSeenAt)) {
          _tmpLastSeenAt = null;
        } else {
          _tmpLastSeenAt = _cursor.getLong(_cursorIndexOfLastSeenAt);
        }
        final Long _tmpMemberCount;
        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
          _tmpMemberCount = null;
        } else {
          _tmpMemberCount = _cursor.getLong(_cursorIndexOfMemberCount);
        }
        final ClassChannelOnOffline _tmpClass;
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfClassChannelId);
        }
        if (_tmpKey_3 != null) {
          _tmpClass = _collectionClassChannel.get(_tmpKey_3);
        } else {
          _tmpClass = null;
        }
        final SubjectCompactEntity _tmpSubject;
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfSubjectId);
        }
        if (_tmpKey_4 != null) {
          _tmpSubject = _collectionSubject.get(_tmpKey_4);
        } else {
          _tmpSubject = null;
        }
        final MemberView _tmpMember;
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfName);
        }
        if (_tmpKey_5 != null) {
          _tmpMember = _collectionMember.get(_tmpKey_5);
        } else {
          _tmpMember = null;
        }
        // lastSeenAt fills the first of the two positions the flows leave null; the second stays
        // null here too.
        _result = new RoomView(_tmpRoomId,_tmpType,_tmpDisplayName,_tmpPhoto,_tmpName,_tmpDescription,_tmpSubject_id,_tmpLevel_id,_tmpClass_channel_name,_tmpClass_channel_id,_tmpUnread,_tmpMute,_tmpSlow_mode,_tmpLast_updated_at,_tmpClass_type,_tmpClass_id,_tmpLast_seen_message_id,_tmpLastSentMessageAt,_tmpMessageType,_tmpMessageText,_tmpMessageStickerId,_tmpFileType,_tmpFileName,_tmpFileUrl,_tmpUserBlock,_tmpReasonBlock,_tmpLastUpdatedAt,_tmpIsMessageDeleted,_tmpMessageId,_tmpSenderId,_tmpSenderType,_tmpSenderName,_tmpLastSeenAt,null,_tmpMemberCount,_tmpAvatarFormerTeacher,_tmpClass,_tmpSubject,_tmpMember);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the flows, the query object goes back to the pool as soon as this single read ends,
      // since it is not reused.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every room as a plain RoomEntity, with no joins, no derived fields and no related
  // objects. An empty table gives an empty list.
  @Override
  public List<RoomEntity> getRooms() {
    final String _sql = "SELECT * FROM room";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read. The false passed to query below asks Room not to copy the cursor; rows are
    // read straight from it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "level_id");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final int _cursorIndexOfSlowMode = CursorUtil.getColumnIndexOrThrow(_cursor, "slow_mode");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfClassChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_name");
      final int _cursorIndexOfClassChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_id");
      final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfLastSeenMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_message_id");
      final int _cursorIndexOfLastSentMessageAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSentMessageAt");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMessageStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageStickerId");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfUserBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlock");
      final int _cursorIndexOfReasonBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonBlock");
      final int _cursorIndexOfLastUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedAt");
      final int _cursorIndexOfIsMessageDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageDeleted");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final List<RoomEntity> _result = new ArrayList<RoomEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoomEntity _item;
        // RoomEntity is built with its no-argument constructor and filled one field at a time
        // through setters, while RoomView takes all its values in its constructor.
        _item = new RoomEntity();
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        _item.setRoomId(_tmpRoomId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        _item.setPhoto(_tmpPhoto);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        // subject_id is read as an int here, while the RoomView reads above read the same column
        // as a String.
        final int _tmpSubject_id;
        _tmpSubject_id = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubject_id(_tmpSubject_id);
        final int _tmpLevel_id;
        _tmpLevel_id = _cursor.getInt(_cursorIndexOfLevelId);
        _item.setLevel_id(_tmpLevel_id);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        _item.setUnread(_tmpUnread);
        final boolean _tmpMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp != 0;
        _item.setMute(_tmpMute);
        final boolean _tmpSlow_mode;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSlowMode);
        _tmpSlow_mode = _tmp_1 != 0;
        _item.setSlow_mode(_tmpSlow_mode);
        final String _tmpLast_updated_at;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt)) {
          _tmpLast_updated_at = null;
        } else {
          _tmpLast_updated_at = _cursor.getString(_cursorIndexOfLastUpdatedAt);
        }
        _item.setLast_updated_at(_tmpLast_updated_at);
        final String _tmpClass_channel_name;
        if (_cursor.isNull(_cursorIndexOfClassChannelName)) {
          _tmpClass_channel_name = null;
        } else {
          _tmpClass_channel_name = _cursor.getString(_cursorIndexOfClassChannelName);
        }
        _item.setClass_channel_name(_tmpClass_channel_name);
        final String _tmpClass_channel_id;
        if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
          _tmpClass_channel_id = null;
        } else {
          _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
        }
        _item.setClass_channel_id(_tmpClass_channel_id);
        final String _tmpClass_type;
        if (_cursor.isNull(_cursorIndexOfClassType)) {
          _tmpClass_type = null;
        } else {
          _tmpClass_type = _cursor.getString(_cursorIndexOfClassType);
        }
        _item.setClass_type(_tmpClass_type);
        final String _tmpClass_id;
        if (_cursor.isNull(_cursorIndexOfClassId)) {
          _tmpClass_id = null;
        } else {
          _tmpClass_id = _cursor.getString(_cursorIndexOfClassId);
        }
        _item.setClass_id(_tmpClass_id);
        final String _tmpLast_seen_message_id;
        if (_cursor.isNull(_cursorIndexOfLastSeenMessageId)) {
          _tmpLast_seen_message_id = null;
        } else {
          _tmpLast_seen_message_id = _cursor.getString(_cursorIndexOfLastSeenMessageId);
        }
        _item.setLast_seen_message_id(_tmpLast_seen_message_id);
        final String _tmpLastSentMessageAt;
        if (_cursor.isNull(_cursorIndexOfLastSentMessageAt)) {
          _tmpLastSentMessageAt = null;
        } else {
          _tmpLastSentMessageAt = _cursor.getString(_cursorIndexOfLastSentMessageAt);
        }
        _item.setLastSentMessageAt(_tmpLastSentMessageAt);
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        _item.setMessageType(_tmpMessageType);
        final String _tmpMessageText;
        if (_cursor.isNull(_cursorIndexOfMessageText)) {
          _tmpMessageText = null;
        } else {
          _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        }
        _item.setMessageText(_tmpMessageText);
        final String _tmpMessageStickerId;
        if (_cursor.isNull(_cursorIndexOfMessageStickerId)) {
          _tmpMessageStickerId = null;
        } else {
          _tmpMessageStickerId = _cursor.getString(_cursorIndexOfMessageStickerId);
        }
        _item.setMessageStickerId(_tmpMessageStickerId);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item.setFileType(_tmpFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        _item.setFileUrl(_tmpFileUrl);
        final boolean _tmpUserBlock;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserBlock);
        _tmpUserBlock = _tmp_2 != 0;
        _item.setUserBlock(_tmpUserBlock);
        final String _tmpReasonBlock;
        if (_cursor.isNull(_cursorIndexOfReasonBlock)) {
          _tmpReasonBlock = null;
        } else {
          _tmpReasonBlock = _cursor.getString(_cursorIndexOfReasonBlock);
        }
        _item.setReasonBlock(_tmpReasonBlock);
        final String _tmpLastUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedAt_1)) {
          _tmpLastUpdatedAt = null;
        } else {
          _tmpLastUpdatedAt = _cursor.getString(_cursorIndexOfLastUpdatedAt_1);
        }
        _item.setLastUpdatedAt(_tmpLastUpdatedAt);
        // isMessageDeleted keeps three states here: NULL stays null, 0 becomes false, and any
        // other number becomes true. This mirrors the nullable binding in the adapters.
        final Boolean _tmpIsMessageDeleted;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsMessageDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsMessageDeleted);
        }
        if (_tmp_3 == null) {
          _tmpIsMessageDeleted = null;
        } else {
          _tmpIsMessageDeleted = _tmp_3 != 0;
        }
        _item.setMessageDeleted(_tmpIsMessageDeleted);
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        _item.setMessageId(_tmpMessageId);
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        _item.setSenderId(_tmpSenderId);
        final String _tmpSenderType;
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _tmpSenderType = null;
        } else {
          _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
        }
        _item.setSenderType(_tmpSenderType);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _item.setSenderName(_tmpSenderName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor first, then return the query object to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads ClassChannelOnOffline rows for the keys of _map and stores each one under its
  // class_channel_id. Keys with no matching row keep their null value. The map is both input and
  // output, so callers read the results from the same object they passed in.
  private void __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(
      @NonNull final ArrayMap<String, ClassChannelOnOffline> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so the method returns before building any SQL, and
    // the rooms then get null related objects.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursiveFetchArrayMap splits _map into batches no larger than the bind limit, calls this
      // method on each batch, and copies the loaded values back into _map. Each batch fits under
      // the limit, so the inner calls take the plain path below.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds SELECT ... WHERE class_channel_id IN (...) with one placeholder per key. For three
    // keys the clause reads IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `class_channel_id`,`isOnline` FROM `ClassChannelOnOffline` WHERE `class_channel_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The leading 0 counts fixed parameters. This query has none, so the argument count equals the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys from index 1 in key-set order; order does not matter for IN, only that every
    // placeholder gets a value. The callers shown skip null keys, but a null would still be bound
    // as NULL.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without the copy option. The result is read once and closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when the key column is missing. The method
      // then returns and leaves every value in the map null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "class_channel_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 and 1 follow the column order of the SELECT above. Reordering that list
      // means renumbering these indexes.
      final int _cursorIndexOfClassChannelId = 0;
      final int _cursorIndexOfIsOnline = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A row is used only when its key is not null and is one of the requested keys. If two
        // rows share a key, the later one overwrites the earlier in the map.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final ClassChannelOnOffline _item_1;
          final String _tmpClass_channel_id;
          if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
            _tmpClass_channel_id = null;
          } else {
            _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
          }
          final boolean _tmpIsOnline;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
          _tmpIsOnline = _tmp != 0;
          // isOnline comes back as 1 or 0, and non-zero means true.
          _item_1 = new ClassChannelOnOffline(_tmpClass_channel_id,_tmpIsOnline);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads MemberView rows for the member ids in _map. It follows the same empty-map, batching,
  // binding and fill rules as the class-channel helper, with nine columns per row.
  private void __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(
      @NonNull final ArrayMap<String, MemberView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads nine MemberView columns by memberId. The nine fixed indexes below follow this column
    // order.
    _stringBuilder.append("SELECT `memberId`,`firstName`,`lastName`,`displayName`,`email`,`phone`,`status`,`userType`,`avatar` FROM `MemberView` WHERE `memberId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing memberId column leaves all member values null, so the views get no member but
      // keep their SQL-derived displayName.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "memberId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMemberId = 0;
      final int _cursorIndexOfFirstName = 1;
      final int _cursorIndexOfLastName = 2;
      final int _cursorIndexOfDisplayName = 3;
      final int _cursorIndexOfEmail = 4;
      final int _cursorIndexOfPhone = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfUserType = 7;
      final int _cursorIndexOfAvatar = 8;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only requested, non-null member ids are filled. Ids with no MemberView row keep their
        // null value, which the build pass hands to RoomView.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final MemberView _item_1;
          final String _tmpMemberId;
          if (_cursor.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null;
          } else {
            _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpUserType;
          if (_cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
          }
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          // Every MemberView field is read with an isNull check, so a member with no avatar or
          // phone still builds.
          _item_1 = new MemberView(_tmpMemberId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpEmail,_tmpPhone,_tmpStatus,_tmpUserType,_tmpAvatar);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads SubjectCompactEntity rows for the subject ids in _map, with the same empty-map, batching
  // and fill rules as the other two helpers.
  private void __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(
      @NonNull final ArrayMap<String, SubjectCompactEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads twelve subject_compact columns matched by id. The twelve fixed indexes below follow
    // this column order.
    _stringBuilder.append("SELECT `id`,`name`,`code`,`country_code`,`status`,`created_at`,`created_by`,`updated_at`,`updated_by`,`color`,`category_id`,`category_name` FROM `subject_compact` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is missing, every subject value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfCountryCode = 3;
      final int _cursorIndexOfStatus = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfCreatedBy = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfUpdatedBy = 8;
      final int _cursorIndexOfColor = 9;
      final int _cursorIndexOfCategoryId = 10;
      final int _cursorIndexOfCategoryName = 11;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          // The key is read back from the id column as a string, so a stored 12 yields "12", the
          // same text the room's subject_id produced in the first pass.
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Requested, non-null ids only; a later row with the same id replaces an earlier one.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final SubjectCompactEntity _item_1;
          final int _tmpId;
          // id and category_id are read as ints with no null check; the other ten fields are
          // nullable strings.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpCreatedBy;
          if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final int _tmpCategoryId;
          _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          // Constructor order matches the column order of the SELECT above.
          _item_1 = new SubjectCompactEntity(_tmpId,_tmpName,_tmpCode,_tmpCountryCode,_tmpStatus,_tmpCreatedAt,_tmpCreatedBy,_tmpUpdatedAt,_tmpUpdatedBy,_tmpColor,_tmpCategoryId,_tmpCategoryName);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Room asks for the type converters this DAO relies on. The empty list means none: every column
  // here maps to a string, a number or a 1/0 flag.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
