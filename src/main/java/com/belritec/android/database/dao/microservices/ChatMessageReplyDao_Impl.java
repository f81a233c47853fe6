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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belritec.android.model.microservices.ChatMessageReplyEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageReplyDao_Impl implements ChatMessageReplyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessageReplyEntity> __insertionAdapterOfChatMessageReplyEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetMessageReplyDeleted;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ChatMessageReplyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageReplyEntity = new EntityInsertionAdapter<ChatMessageReplyEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_reply` (`id`,`msgId`,`req_id`,`roomId`,`senderId`,`description`,`sentAt`,`updatedAt`,`pinAt`,`replyMsgId`,`status`,`isEdited`,`isPinned`,`isDeleted`,`type`,`text`,`sticker_code`,`sticker_collection_id`,`canReact`,`canReply`,`limitUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageReplyEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getMsgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMsgId());
        }
        if (entity.getReq_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReq_id());
        }
        if (entity.getRoomId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRoomId());
        }
        if (entity.getSenderId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSenderId());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        statement.bindLong(7, entity.getSentAt());
        statement.bindLong(8, entity.getUpdatedAt());
        statement.bindLong(9, entity.getPinAt());
        if (entity.getReplyMsgId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReplyMsgId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        final int _tmp = entity.isEdited() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.isPinned() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        if (entity.getType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getType());
        }
        if (entity.getText() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getText());
        }
        if (entity.getSticker_code() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getSticker_code());
        }
        if (entity.getSticker_collection_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getSticker_collection_id());
        }
        final int _tmp_3 = entity.getCanReact() ? 1 : 0;
        statement.bindLong(19, _tmp_3);
        final int _tmp_4 = entity.getCanReply() ? 1 : 0;
        statement.bindLong(20, _tmp_4);
        if (entity.getLimitUser() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLimitUser());
        }
      }
    };
    this.__preparedStmtOfSetMessageReplyDeleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE message_reply SET isDeleted = 1 WHERE msgId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message_reply";
        return _query;
      }
    };
  }

  @Override
  public void insertReplyMessages(final ArrayList<ChatMessageReplyEntity> listRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageReplyEntity.insert(listRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setMessageReplyDeleted(final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageReplyDeleted.acquire();
    int _argIndex = 1;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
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
      __preparedStmtOfSetMessageReplyDeleted.release(_stmt);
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
  public Flow<List<ChatMessageReplyEntity>> flowReplyAllMessageById(final String channelId,
      final String userId) {
    final String _sql = "SELECT * from message_reply WHERE roomId = ? AND (limitUser = '' OR limitUser LIKE ? ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message_reply"}, new Callable<List<ChatMessageReplyEntity>>() {
      @Override
      @NonNull
      public List<ChatMessageReplyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "req_id");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfPinAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinAt");
          final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfStickerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_code");
          final int _cursorIndexOfStickerCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_collection_id");
          final int _cursorIndexOfCanReact = CursorUtil.getColumnIndexOrThrow(_cursor, "canReact");
          final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "canReply");
          final int _cursorIndexOfLimitUser = CursorUtil.getColumnIndexOrThrow(_cursor, "limitUser");
          final List<ChatMessageReplyEntity> _result = new ArrayList<ChatMessageReplyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageReplyEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpReq_id;
            if (_cursor.isNull(_cursorIndexOfReqId)) {
              _tmpReq_id = null;
            } else {
              _tmpReq_id = _cursor.getString(_cursorIndexOfReqId);
            }
            final String _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
            }
            final String _tmpSenderId;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final long _tmpSentAt;
            _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final long _tmpPinAt;
            _tmpPinAt = _cursor.getLong(_cursorIndexOfPinAt);
            final String _tmpReplyMsgId;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpReplyMsgId = null;
            } else {
              _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final boolean _tmpIsEdited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
            _tmpIsEdited = _tmp != 0;
            final boolean _tmpIsPinned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
            _tmpIsPinned = _tmp_1 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_2 != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpSticker_code;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpSticker_code = null;
            } else {
              _tmpSticker_code = _cursor.getString(_cursorIndexOfStickerCode);
            }
            final String _tmpSticker_collection_id;
            if (_cursor.isNull(_cursorIndexOfStickerCollectionId)) {
              _tmpSticker_collection_id = null;
            } else {
              _tmpSticker_collection_id = _cursor.getString(_cursorIndexOfStickerCollectionId);
            }
            final boolean _tmpCanReact;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanReact);
            _tmpCanReact = _tmp_3 != 0;
            final boolean _tmpCanReply;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCanReply);
            _tmpCanReply = _tmp_4 != 0;
            final String _tmpLimitUser;
            if (_cursor.isNull(_cursorIndexOfLimitUser)) {
              _tmpLimitUser = null;
            } else {
              _tmpLimitUser = _cursor.getString(_cursorIndexOfLimitUser);
            }
            _item = new ChatMessageReplyEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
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
  public ChatMessageReplyEntity getMessageReplyEntityById(final String msgId) {
    final String _sql = "SELECT * from message_reply WHERE msgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "req_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfPinAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinAt");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfStickerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_code");
      final int _cursorIndexOfStickerCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_collection_id");
      final int _cursorIndexOfCanReact = CursorUtil.getColumnIndexOrThrow(_cursor, "canReact");
      final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "canReply");
      final int _cursorIndexOfLimitUser = CursorUtil.getColumnIndexOrThrow(_cursor, "limitUser");
      final ChatMessageReplyEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpReq_id;
        if (_cursor.isNull(_cursorIndexOfReqId)) {
          _tmpReq_id = null;
        } else {
          _tmpReq_id = _cursor.getString(_cursorIndexOfReqId);
        }
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpSentAt;
        _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpPinAt;
        _tmpPinAt = _cursor.getLong(_cursorIndexOfPinAt);
        final String _tmpReplyMsgId;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpReplyMsgId = null;
        } else {
          _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpIsEdited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp != 0;
        final boolean _tmpIsPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_1 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpSticker_code;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpSticker_code = null;
        } else {
          _tmpSticker_code = _cursor.getString(_cursorIndexOfStickerCode);
        }
        final String _tmpSticker_collection_id;
        if (_cursor.isNull(_cursorIndexOfStickerCollectionId)) {
          _tmpSticker_collection_id = null;
        } else {
          _tmpSticker_collection_id = _cursor.getString(_cursorIndexOfStickerCollectionId);
        }
        final boolean _tmpCanReact;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanReact);
        _tmpCanReact = _tmp_3 != 0;
        final boolean _tmpCanReply;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanReply);
        _tmpCanReply = _tmp_4 != 0;
        final String _tmpLimitUser;
        if (_cursor.isNull(_cursorIndexOfLimitUser)) {
          _tmpLimitUser = null;
        } else {
          _tmpLimitUser = _cursor.getString(_cursorIndexOfLimitUser);
        }
        _result = new ChatMessageReplyEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessageReplyEntity> getAllReplyMessages(final String roomId) {
    final String _sql = "SELECT * from message_reply WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReqId = CursorUtil.getColumnIndexOrThrow(_cursor, "req_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "sentAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfPinAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pinAt");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdited");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfStickerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_code");
      final int _cursorIndexOfStickerCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sticker_collection_id");
      final int _cursorIndexOfCanReact = CursorUtil.getColumnIndexOrThrow(_cursor, "canReact");
      final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "canReply");
      final int _cursorIndexOfLimitUser = CursorUtil.getColumnIndexOrThrow(_cursor, "limitUser");
      final List<ChatMessageReplyEntity> _result = new ArrayList<ChatMessageReplyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageReplyEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        final String _tmpReq_id;
        if (_cursor.isNull(_cursorIndexOfReqId)) {
          _tmpReq_id = null;
        } else {
          _tmpReq_id = _cursor.getString(_cursorIndexOfReqId);
        }
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpSenderId;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpSenderId = null;
        } else {
          _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final long _tmpSentAt;
        _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final long _tmpPinAt;
        _tmpPinAt = _cursor.getLong(_cursorIndexOfPinAt);
        final String _tmpReplyMsgId;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpReplyMsgId = null;
        } else {
          _tmpReplyMsgId = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final boolean _tmpIsEdited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEdited);
        _tmpIsEdited = _tmp != 0;
        final boolean _tmpIsPinned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_1 != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_2 != 0;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpSticker_code;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpSticker_code = null;
        } else {
          _tmpSticker_code = _cursor.getString(_cursorIndexOfStickerCode);
        }
        final String _tmpSticker_collection_id;
        if (_cursor.isNull(_cursorIndexOfStickerCollectionId)) {
          _tmpSticker_collection_id = null;
        } else {
          _tmpSticker_collection_id = _cursor.getString(_cursorIndexOfStickerCollectionId);
        }
        final boolean _tmpCanReact;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanReact);
        _tmpCanReact = _tmp_3 != 0;
        final boolean _tmpCanReply;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanReply);
        _tmpCanReply = _tmp_4 != 0;
        final String _tmpLimitUser;
        if (_cursor.isNull(_cursorIndexOfLimitUser)) {
          _tmpLimitUser = null;
        } else {
          _tmpLimitUser = _cursor.getString(_cursorIndexOfLimitUser);
        }
        _item = new ChatMessageReplyEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteMessageReplyById(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM message_reply WHERE msgId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
