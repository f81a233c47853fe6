package com.belritec.android.database.dao.microservices;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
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
import com.belritec.android.model.microservices.AttachmentEntity;
import com.belritec.android.model.microservices.AttachmentView;
import com.belritec.android.model.microservices.MemberView;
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
public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttachmentEntity> __insertionAdapterOfAttachmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll_1;

  public AttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ga_attachment` (`msgId`,`channelId`,`type`,`fileId`,`fileUrl`,`fileThumbnailUrl`,`fileName`,`fileMimeType`,`fileSize`,`fileDuration`,`fileExtension`,`sent_by`,`sentAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        if (entity.getMsgId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getMsgId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getFileId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFileId());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileUrl());
        }
        if (entity.getFileThumbnailUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFileThumbnailUrl());
        }
        if (entity.getFileName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileName());
        }
        if (entity.getFileMimeType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFileMimeType());
        }
        if (entity.getFileSize() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getFileSize());
        }
        statement.bindDouble(10, entity.getFileDuration());
        if (entity.getFileExtension() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFileExtension());
        }
        if (entity.getSent_by() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSent_by());
        }
        statement.bindLong(13, entity.getSentAt());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ga_attachment";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ga_attachment where channelId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveAttachments(final List<AttachmentEntity> listRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachmentEntity.insert(listRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public void removeAll(final String channelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll_1.acquire();
    int _argIndex = 1;
    if (channelId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, channelId);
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
      __preparedStmtOfRemoveAll_1.release(_stmt);
    }
  }

  @Override
  public Flow<List<AttachmentView>> flowAttachments(final String channelId) {
    final String _sql = "SELECT * from ga_attachment WHERE channelId = ? ORDER BY sentAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MemberView",
        "ga_attachment"}, new Callable<List<AttachmentView>>() {
      @Override
      @NonNull
      public List<AttachmentView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileThumbnailUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMimeType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfSentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_by");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSentBy);
            }
            if (_tmpKey != null) {
              _collectionSenderInfo.put(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          final List<AttachmentView> _result = new ArrayList<AttachmentView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentView _item;
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFileThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFileThumbnailUrl)) {
              _tmpFileThumbnailUrl = null;
            } else {
              _tmpFileThumbnailUrl = _cursor.getString(_cursorIndexOfFileThumbnailUrl);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final float _tmpFileDuration;
            _tmpFileDuration = _cursor.getFloat(_cursorIndexOfFileDuration);
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpSent_by;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpSent_by = null;
            } else {
              _tmpSent_by = _cursor.getString(_cursorIndexOfSentBy);
            }
            final long _tmpSentAt;
            _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
            final MemberView _tmpSenderInfo;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSentBy);
            }
            if (_tmpKey_1 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_1);
            } else {
              _tmpSenderInfo = null;
            }
            _item = new AttachmentView(_tmpMsgId,_tmpChannelId,_tmpFileId,_tmpFileUrl,_tmpFileThumbnailUrl,_tmpFileName,_tmpFileMimeType,_tmpFileSize,_tmpFileDuration,_tmpFileExtension,_tmpSent_by,_tmpSentAt,_tmpType,_tmpSenderInfo);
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

  @Override
  public Flow<List<AttachmentView>> flowAttachments(final String channelId,
      final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * from ga_attachment WHERE channelId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY sentAt DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MemberView",
        "ga_attachment"}, new Callable<List<AttachmentView>>() {
      @Override
      @NonNull
      public List<AttachmentView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileThumbnailUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMimeType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfSentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_by");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSentBy);
            }
            if (_tmpKey != null) {
              _collectionSenderInfo.put(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          final List<AttachmentView> _result = new ArrayList<AttachmentView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentView _item_1;
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFileThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFileThumbnailUrl)) {
              _tmpFileThumbnailUrl = null;
            } else {
              _tmpFileThumbnailUrl = _cursor.getString(_cursorIndexOfFileThumbnailUrl);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final float _tmpFileDuration;
            _tmpFileDuration = _cursor.getFloat(_cursorIndexOfFileDuration);
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpSent_by;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpSent_by = null;
            } else {
              _tmpSent_by = _cursor.getString(_cursorIndexOfSentBy);
            }
            final long _tmpSentAt;
            _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
            final MemberView _tmpSenderInfo;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSentBy);
            }
            if (_tmpKey_1 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_1);
            } else {
              _tmpSenderInfo = null;
            }
            _item_1 = new AttachmentView(_tmpMsgId,_tmpChannelId,_tmpFileId,_tmpFileUrl,_tmpFileThumbnailUrl,_tmpFileName,_tmpFileMimeType,_tmpFileSize,_tmpFileDuration,_tmpFileExtension,_tmpSent_by,_tmpSentAt,_tmpType,_tmpSenderInfo);
            _result.add(_item_1);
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

  @Override
  public Flow<List<AttachmentView>> flowGalleryAttachments(final String channelId) {
    final String _sql = "SELECT * from ga_attachment WHERE channelId = ?  AND (type = 'IMAGE'  OR type = 'AUDIO')  ORDER BY sentAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MemberView",
        "ga_attachment"}, new Callable<List<AttachmentView>>() {
      @Override
      @NonNull
      public List<AttachmentView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileThumbnailUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileMimeType");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfSentBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_by");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfSentBy);
            }
            if (_tmpKey != null) {
              _collectionSenderInfo.put(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          final List<AttachmentView> _result = new ArrayList<AttachmentView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentView _item;
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpFileId;
            if (_cursor.isNull(_cursorIndexOfFileId)) {
              _tmpFileId = null;
            } else {
              _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFileThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfFileThumbnailUrl)) {
              _tmpFileThumbnailUrl = null;
            } else {
              _tmpFileThumbnailUrl = _cursor.getString(_cursorIndexOfFileThumbnailUrl);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileMimeType;
            if (_cursor.isNull(_cursorIndexOfFileMimeType)) {
              _tmpFileMimeType = null;
            } else {
              _tmpFileMimeType = _cursor.getString(_cursorIndexOfFileMimeType);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final float _tmpFileDuration;
            _tmpFileDuration = _cursor.getFloat(_cursorIndexOfFileDuration);
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final String _tmpSent_by;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpSent_by = null;
            } else {
              _tmpSent_by = _cursor.getString(_cursorIndexOfSentBy);
            }
            final long _tmpSentAt;
            _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
            final MemberView _tmpSenderInfo;
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfSentBy)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfSentBy);
            }
            if (_tmpKey_1 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_1);
            } else {
              _tmpSenderInfo = null;
            }
            _item = new AttachmentView(_tmpMsgId,_tmpChannelId,_tmpFileId,_tmpFileUrl,_tmpFileThumbnailUrl,_tmpFileName,_tmpFileMimeType,_tmpFileSize,_tmpFileDuration,_tmpFileExtension,_tmpSent_by,_tmpSentAt,_tmpType,_tmpSenderInfo);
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
}
