package com.belritec.android.database.dao.microservices;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belritec.android.model.microservices.ChatPMOptionsView;
import com.belritec.android.model.microservices.ClassChannelOnOffline;
import com.belritec.android.model.microservices.MemberView;
import com.belritec.android.model.microservices.PMOptionEntity;
import com.belritec.android.model.microservices.PMOptionView;
import com.belritec.android.model.microservices.SubjectCompactEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PMOptionDao_Impl implements PMOptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PMOptionEntity> __insertionAdapterOfPMOptionEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSystemStatus;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public PMOptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPMOptionEntity = new EntityInsertionAdapter<PMOptionEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `pm_option` (`teacher_id`,`class_channel_id`,`subject_id`,`is_online`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PMOptionEntity entity) {
        if (entity.getTeacher_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTeacher_id());
        }
        if (entity.getClass_channel_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClass_channel_id());
        }
        statement.bindLong(3, entity.getSubject_id());
        final int _tmp = entity.is_online() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdateSystemStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE pm_option SET is_online = ? WHERE teacher_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pm_option";
        return _query;
      }
    };
  }

  @Override
  public void savePMOptions(final List<PMOptionEntity> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPMOptionEntity.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSystemStatus(final String teacherId, final boolean isOnline) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSystemStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isOnline ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (teacherId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teacherId);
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
      __preparedStmtOfUpdateSystemStatus.release(_stmt);
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<ChatPMOptionsView>> flowPMOptions() {
    final String _sql = "SELECT * FROM pm_option ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"subject_compact", "MemberView",
        "ClassChannelOnOffline", "pm_option"}, new Callable<List<ChatPMOptionsView>>() {
      @Override
      @NonNull
      public List<ChatPMOptionsView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_id");
          final int _cursorIndexOfClassChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_channel_id");
          final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final LongSparseArray<SubjectCompactEntity> _collectionSubject = new LongSparseArray<SubjectCompactEntity>();
          final ArrayMap<String, MemberView> _collectionTeacherInfo = new ArrayMap<String, MemberView>();
          final ArrayMap<String, ClassChannelOnOffline> _collectionClassChannelOnOffline = new ArrayMap<String, ClassChannelOnOffline>();
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfSubjectId);
            _collectionSubject.put(_tmpKey, null);
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfTeacherId);
            }
            if (_tmpKey_1 != null) {
              _collectionTeacherInfo.put(_tmpKey_1, null);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey_2 != null) {
              _collectionClassChannelOnOffline.put(_tmpKey_2, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(_collectionSubject);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionTeacherInfo);
          __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(_collectionClassChannelOnOffline);
          final List<ChatPMOptionsView> _result = new ArrayList<ChatPMOptionsView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatPMOptionsView _item;
            final PMOptionView _tmpPmOptionView;
            final String _tmpTeacher_id;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpTeacher_id = null;
            } else {
              _tmpTeacher_id = _cursor.getString(_cursorIndexOfTeacherId);
            }
            final String _tmpClass_channel_id;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpClass_channel_id = null;
            } else {
              _tmpClass_channel_id = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            final int _tmpSubject_id;
            _tmpSubject_id = _cursor.getInt(_cursorIndexOfSubjectId);
            final boolean _tmpIs_online;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp != 0;
            _tmpPmOptionView = new PMOptionView(_tmpTeacher_id,_tmpClass_channel_id,_tmpSubject_id,_tmpIs_online);
            final SubjectCompactEntity _tmpSubject;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfSubjectId);
            _tmpSubject = _collectionSubject.get(_tmpKey_3);
            final MemberView _tmpTeacherInfo;
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfTeacherId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfTeacherId);
            }
            if (_tmpKey_4 != null) {
              _tmpTeacherInfo = _collectionTeacherInfo.get(_tmpKey_4);
            } else {
              _tmpTeacherInfo = null;
            }
            final ClassChannelOnOffline _tmpClassChannelOnOffline;
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfClassChannelId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfClassChannelId);
            }
            if (_tmpKey_5 != null) {
              _tmpClassChannelOnOffline = _collectionClassChannelOnOffline.get(_tmpKey_5);
            } else {
              _tmpClassChannelOnOffline = null;
            }
            _item = new ChatPMOptionsView(_tmpPmOptionView,_tmpSubject,_tmpTeacherInfo,_tmpClassChannelOnOffline);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(
      @NonNull final LongSparseArray<SubjectCompactEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipsubjectCompactAscomBelritecAndroidModelMicroservicesSubjectCompactEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`code`,`country_code`,`status`,`created_at`,`created_by`,`updated_at`,`updated_by`,`color`,`category_id`,`category_name` FROM `subject_compact` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SubjectCompactEntity _item_1;
          final int _tmpId;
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
          _item_1 = new SubjectCompactEntity(_tmpId,_tmpName,_tmpCode,_tmpCountry_code,_tmpStatus,_tmpCreated_at,_tmpCreated_by,_tmpUpdated_at,_tmpUpdated_by,_tmpColor,_tmpCategory_id,_tmpCategory_name);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(
      @NonNull final ArrayMap<String, MemberView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `memberId`,`firstName`,`lastName`,`displayName`,`email`,`phone`,`status`,`userType`,`avatar` FROM `MemberView` WHERE `memberId` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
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
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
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
            _item_1 = new MemberView(_tmpMemberId,_tmpFirstName,_tmpLastName,_tmpDisplayName,_tmpEmail,_tmpPhone,_tmpStatus,_tmpUserType,_tmpAvatar);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(
      @NonNull final ArrayMap<String, ClassChannelOnOffline> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipClassChannelOnOfflineAscomBelritecAndroidModelMicroservicesClassChannelOnOffline(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `class_channel_id`,`isOnline` FROM `ClassChannelOnOffline` WHERE `class_channel_id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "class_channel_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfClassChannelId = 0;
      final int _cursorIndexOfIsOnline = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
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
            _item_1 = new ClassChannelOnOffline(_tmpClass_channel_id,_tmpIsOnline);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
