/*
 * Room data access for the subject_compact table. It replaces rows on insert, deletes all rows,
 * and streams the full table as SubjectCompactEntity objects. The constructor builds one insertion
 * adapter and one shared DELETE statement on the given RoomDatabase. Both write methods check that
 * they are not inside a suspending transaction and run their statement in a transaction that
 * commits only on success. The read path builds each entity through its twelve-argument
 * constructor, passing the values in table column order, and the stream re-runs whenever Room
 * invalidates the subject_compact table.
 */
package com.belritec.android.database.dao.microservices;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belritec.android.model.microservices.SubjectCompactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectCompactDao_Impl implements SubjectCompactDao {
  // The database used for every statement, transaction and flow query in this class.
  private final RoomDatabase __db;

  // Under OR REPLACE, an incoming row that conflicts with a stored one on a uniqueness constraint
  // deletes the old row and inserts the new one. Saving the same subject twice keeps only the
  // latest values.
  private final EntityInsertionAdapter<SubjectCompactEntity> __insertionAdapterOfSubjectCompactEntity;

  // One reusable compiled DELETE. It must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public SubjectCompactDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectCompactEntity = new EntityInsertionAdapter<SubjectCompactEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubjectCompactEntity value) {
        // The id and category_id are numbers and are bound as longs with no null branch. Every
        // other column is text and falls back to bindNull when its getter returns null.
        statement.bindLong(1, value.getId());
        // This check is needed because bindString does not take null. Passing a null name straight
        // through would throw instead of storing SQL NULL.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCode());
        }
        if (value.getCountry_code() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCountry_code());
        }
        if (value.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getStatus());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCreated_at());
        }
        if (value.getCreated_by() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreated_by());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUpdated_at());
        }
        if (value.getUpdated_by() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdated_by());
        }
        if (value.getColor() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getColor());
        }
        // Parameter 11 is category_id, bound directly as a long. It sits between color and
        // category_name to match the column order in the INSERT.
        statement.bindLong(11, value.getCategory_id());
        if (value.getCategory_name() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCategory_name());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // There are twelve placeholders, and their order must match the bind indexes above. For
        // example, position 4 is country_code and is bound from getCountry_code.
        return "INSERT OR REPLACE INTO `subject_compact` (`id`,`name`,`code`,`country_code`,`status`,`created_at`,`created_by`,`updated_at`,`updated_by`,`color`,`category_id`,`category_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM subject_compact";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because the columns are only Strings and ints and need no converters.
    return Collections.emptyList();
  }

  @Override
  public Flow<List<SubjectCompactEntity>> flowSubjectCompact() {
    // A parameterless query over the whole table. The pooled statement is held until finalize
    // releases it.
    final String _sql = "SELECT * FROM subject_compact ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the callable on each invalidation of subject_compact, without wrapping the read in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"subject_compact"}, new Callable<List<SubjectCompactEntity>>() {
      @Override
      @NonNull
      public List<SubjectCompactEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's index is resolved once per query. A missing column throws here instead
          // of on each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // The list is presized to the cursor's row count. An empty table yields an empty list.
          final List<SubjectCompactEntity> _result = new ArrayList<SubjectCompactEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubjectCompactEntity _item;
            final int _tmpId;
            // The id and category_id are read with getInt and have no null check, matching how the
            // adapter binds them without one.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Each nullable text column is tested with isNull first, so SQL NULL maps to a Java
            // null and not to some other value.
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
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpCreated_by;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreated_by = null;
            } else {
              _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpUpdated_by;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdated_by = null;
            } else {
              _tmpUpdated_by = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            // Argument order must match the entity constructor. Swapping two String positions
            // would compile but silently store values in the wrong fields.
            _item = new SubjectCompactEntity(_tmpId,_tmpName,_tmpCode,_tmpCountry_code,_tmpStatus,_tmpCreated_at,_tmpCreated_by,_tmpUpdated_at,_tmpUpdated_by,_tmpColor,_tmpCategory_id,_tmpCategory_name);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed row mapping still releases it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the callable is finalized, because the flow reuses it
        // for every re-run.
        _statement.release();
      }
    });
  }

  @Override
  public void removeAll() {
    // This blocking delete is refused when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes all rows in the table. Zero affected rows still counts as success and commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement in the outer finally hands it back even if beginTransaction
      // throws.
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void saveSubjects(final List<SubjectCompactEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back every
      // insert from this call. An empty list commits with no changes.
      __insertionAdapterOfSubjectCompactEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
