/*
 * Room data access for the stickers table: it inserts, updates and deletes rows, and it exposes
 * all rows as a reactive stream. The constructor builds two reusable statement adapters and one
 * shared DELETE statement on the given RoomDatabase, and every write method uses these. Each write
 * first checks that it is not running inside a suspending transaction, then wraps its statement in
 * a transaction that commits only if the statement finishes without throwing. Reads come back as
 * StickerView objects filled through setters, and the stream re-runs its query whenever Room
 * reports that the stickers table changed.
 */
package com.belritec.android.database.dao.microservices;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belritec.android.model.microservices.StickerEntity;
import com.belritec.android.model.microservices.StickerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickersDao_Impl implements StickersDao {
  // The database that all statements, transactions and flow queries in this class run against.
  private final RoomDatabase __db;

  // Conflicting rows are skipped rather than overwritten, because the insert uses OR IGNORE.
  // Saving a sticker whose key already exists therefore leaves the stored row unchanged.
  private final EntityInsertionAdapter<StickerEntity> __insertionAdapterOfStickerEntity;

  // Binds thirteen parameters: all eleven columns for SET, then id and collectionId again for the
  // WHERE clause. A row is matched by that pair.
  private final EntityDeletionOrUpdateAdapter<StickerEntity> __updateAdapterOfStickerEntity;

  // One compiled DELETE that is reused across calls. It must be acquired and released around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public StickersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerEntity = new EntityInsertionAdapter<StickerEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StickerEntity value) {
        // Each String column is bound as SQL NULL when its getter returns null, because bindString
        // does not accept null. The two dimension columns are bound with bindLong and have no null
        // branch.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getCollectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCollectionId());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        if (value.getMimeType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMimeType());
        }
        if (value.getFileExtension() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFileExtension());
        }
        if (value.getOriginalUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOriginalUrl());
        }
        // The width and height are numbers, so they are bound directly as longs without a null
        // check.
        statement.bindLong(7, value.getOriginalWidth());
        statement.bindLong(8, value.getOriginalHeight());
        if (value.getLargeUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLargeUrl());
        }
        if (value.getMediumUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMediumUrl());
        }
        if (value.getSmallUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSmallUrl());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `stickers` (`id`,`collectionId`,`code`,`mimeType`,`fileExtension`,`originalUrl`,`originalWidth`,`originalHeight`,`largeUrl`,`mediumUrl`,`smallUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfStickerEntity = new EntityDeletionOrUpdateAdapter<StickerEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StickerEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getCollectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCollectionId());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        if (value.getMimeType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMimeType());
        }
        if (value.getFileExtension() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFileExtension());
        }
        if (value.getOriginalUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOriginalUrl());
        }
        statement.bindLong(7, value.getOriginalWidth());
        statement.bindLong(8, value.getOriginalHeight());
        if (value.getLargeUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getLargeUrl());
        }
        if (value.getMediumUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getMediumUrl());
        }
        if (value.getSmallUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSmallUrl());
        }
        // Parameters 12 and 13 take the same id and collectionId as parameters 1 and 2. The update
        // therefore targets the row with the entity's current key and rewrites that key to the
        // same values.
        if (value.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getId());
        }
        if (value.getCollectionId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getCollectionId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `stickers` SET `id` = ?,`collectionId` = ?,`code` = ?,`mimeType` = ?,`fileExtension` = ?,`originalUrl` = ?,`originalWidth` = ?,`originalHeight` = ?,`largeUrl` = ?,`mediumUrl` = ?,`smallUrl` = ? WHERE `id` = ? AND `collectionId` = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM stickers";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because every column here is a plain String or int and needs no type
    // converter.
    return Collections.emptyList();
  }

  @Override
  public Flow<List<StickerView>> flowStickers() {
    final String _sql = "SELECT * FROM stickers";
    // A query with no bind arguments, taken from Room's pool. It stays held for the life of the
    // flow and goes back to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the callable each time the stickers table is invalidated. The false flag
    // means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"stickers"}, new Callable<List<StickerView>>() {
      @Override
      @NonNull
      public List<StickerView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not per row. A missing column throws here
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfOriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "originalWidth");
          final int _cursorIndexOfOriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "originalHeight");
          final int _cursorIndexOfLargeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "largeUrl");
          final int _cursorIndexOfMediumUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumUrl");
          final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallUrl");
          // The list is presized to the row count, so an empty table gives an empty list, not
          // null.
          final List<StickerView> _result = new ArrayList<StickerView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerView _item;
            _item = new StickerView();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item.setCollectionId(_tmpCollectionId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _item.setMimeType(_tmpMimeType);
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            _item.setFileExtension(_tmpFileExtension);
            final String _tmpOriginalUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _tmpOriginalUrl = null;
            } else {
              _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            _item.setOriginalUrl(_tmpOriginalUrl);
            final int _tmpOriginalWidth;
            // The dimensions are read with getInt and have no null check, unlike the text columns.
            _tmpOriginalWidth = _cursor.getInt(_cursorIndexOfOriginalWidth);
            _item.setOriginalWidth(_tmpOriginalWidth);
            final int _tmpOriginalHeight;
            _tmpOriginalHeight = _cursor.getInt(_cursorIndexOfOriginalHeight);
            _item.setOriginalHeight(_tmpOriginalHeight);
            final String _tmpLargeUrl;
            if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
              _tmpLargeUrl = null;
            } else {
              _tmpLargeUrl = _cursor.getString(_cursorIndexOfLargeUrl);
            }
            _item.setLargeUrl(_tmpLargeUrl);
            final String _tmpMediumUrl;
            if (_cursor.isNull(_cursorIndexOfMediumUrl)) {
              _tmpMediumUrl = null;
            } else {
              _tmpMediumUrl = _cursor.getString(_cursorIndexOfMediumUrl);
            }
            _item.setMediumUrl(_tmpMediumUrl);
            final String _tmpSmallUrl;
            if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
              _tmpSmallUrl = null;
            } else {
              _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
            }
            _item.setSmallUrl(_tmpSmallUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the callable object is finalized, not after each emission,
        // because the same statement is re-run on every invalidation.
        _statement.release();
      }
    });
  }

  @Override
  public void removeAll() {
    // The row deletion is blocking, so Room rejects this call when it is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row with no filter. On an empty table it affects zero rows and still
        // commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement in the outer finally returns it to the shared slot even when
      // starting the transaction fails.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void saveSticker(final StickerEntity sticker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key is silently ignored under OR IGNORE, so this neither throws nor replaces
      // the stored row.
      __insertionAdapterOfStickerEntity.insert(sticker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveStickers(final List<StickerEntity> stickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All stickers go in within one transaction, so an exception on any element rolls back the
      // whole batch. Duplicates are skipped one by one, as in saveSticker.
      __insertionAdapterOfStickerEntity.insert(stickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStickers(final List<StickerEntity> stickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once for each entity. Entities with no matching id and collectionId change
      // nothing and raise no error.
      __updateAdapterOfStickerEntity.handleMultiple(stickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
