package com.belritec.android.database.dao.microservices;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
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
import com.belritec.android.model.microservices.ChatMessageEntity;
import com.belritec.android.model.microservices.ChatMessageView;
import com.belritec.android.model.microservices.ChatMsgFileEntity;
import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity;
import com.belritec.android.model.microservices.ChatMsgGSmartEntity;
import com.belritec.android.model.microservices.ChatMsgGSmartHeaderEntity;
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity;
import com.belritec.android.model.microservices.ChatMsgReactEntity;
import com.belritec.android.model.microservices.MemberView;
import com.belritec.android.model.microservices.MessageReplyView;
import com.belritec.android.model.microservices.MessageView;
import com.belritec.android.model.microservices.ReplyMessageView;
import com.belritec.android.model.microservices.StickerEntity;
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
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessageEntity> __insertionAdapterOfChatMessageEntity;

  private final EntityDeletionOrUpdateAdapter<ChatMessageEntity> __deletionAdapterOfChatMessageEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageUpdatedAt;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusMessageByReqId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageReqIdWithMsgIdAndTheirStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByReqId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByReqIdWithIdTheSame;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByReqIdAndStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetMessageDeleted;

  public ChatMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageEntity = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`msgId`,`req_id`,`roomId`,`senderId`,`description`,`sentAt`,`updatedAt`,`pinAt`,`replyMsgId`,`status`,`isEdited`,`isPinned`,`isDeleted`,`type`,`text`,`sticker_code`,`sticker_collection_id`,`canReact`,`canReply`,`limitUser`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageEntity entity) {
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
    this.__deletionAdapterOfChatMessageEntity = new EntityDeletionOrUpdateAdapter<ChatMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `message` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateStatusMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE message SET status = ? WHERE msgId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageUpdatedAt = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE message SET updatedAt = ? WHERE msgId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusMessageByReqId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE message SET status = ? WHERE req_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageReqIdWithMsgIdAndTheirStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE message SET msgId = ?, status = ? WHERE req_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByReqId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from message where req_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByReqIdWithIdTheSame = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from message where req_id = ? AND msgId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageByReqIdAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE msgId = ? and status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetMessageDeleted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE  message SET isDeleted = 1 WHERE msgId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insertMessage(final ChatMessageEntity message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessages(final ArrayList<ChatMessageEntity> listRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageEntity.insert(listRoom);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessages(final List<ChatMessageEntity> message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageEntity.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePinMessageStatus(final ChatMessageEntity msg) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessageEntity.insert(msg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessage(final ChatMessageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessagesAndDeleteByReqId(final ArrayList<ChatMessageEntity> messages,
      final ChatMessageEntity deleteMsg) {
    __db.beginTransaction();
    try {
      ChatMessageDao.DefaultImpls.insertMessagesAndDeleteByReqId(ChatMessageDao_Impl.this, messages, deleteMsg);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatusMessage(final String newStatus, final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusMessage.acquire();
    int _argIndex = 1;
    if (newStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newStatus);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateStatusMessage.release(_stmt);
    }
  }

  @Override
  public void updateMessageUpdatedAt(final long updatedAt, final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageUpdatedAt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 2;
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
      __preparedStmtOfUpdateMessageUpdatedAt.release(_stmt);
    }
  }

  @Override
  public void updateStatusMessageByReqId(final String newStatus, final String req_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusMessageByReqId.acquire();
    int _argIndex = 1;
    if (newStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newStatus);
    }
    _argIndex = 2;
    if (req_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, req_id);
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
      __preparedStmtOfUpdateStatusMessageByReqId.release(_stmt);
    }
  }

  @Override
  public void updateMessageReqIdWithMsgIdAndTheirStatus(final String req_id, final String newMsgId,
      final String newStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageReqIdWithMsgIdAndTheirStatus.acquire();
    int _argIndex = 1;
    if (newMsgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newMsgId);
    }
    _argIndex = 2;
    if (newStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newStatus);
    }
    _argIndex = 3;
    if (req_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, req_id);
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
      __preparedStmtOfUpdateMessageReqIdWithMsgIdAndTheirStatus.release(_stmt);
    }
  }

  @Override
  public void deleteMessageByReqId(final String req_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByReqId.acquire();
    int _argIndex = 1;
    if (req_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, req_id);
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
      __preparedStmtOfDeleteMessageByReqId.release(_stmt);
    }
  }

  @Override
  public void deleteMessageByReqIdWithIdTheSame(final String req_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByReqIdWithIdTheSame.acquire();
    int _argIndex = 1;
    if (req_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, req_id);
    }
    _argIndex = 2;
    if (req_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, req_id);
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
      __preparedStmtOfDeleteMessageByReqIdWithIdTheSame.release(_stmt);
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
  public void deleteMessageByReqIdAndStatus(final String req_id, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByReqIdAndStatus.acquire();
    int _argIndex = 1;
    if (req_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, req_id);
    }
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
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
      __preparedStmtOfDeleteMessageByReqIdAndStatus.release(_stmt);
    }
  }

  @Override
  public void setMessageDeleted(final String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetMessageDeleted.acquire();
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
      __preparedStmtOfSetMessageDeleted.release(_stmt);
    }
  }

  @Override
  public List<ChatMessageEntity> getMessageByStatus(final String status) {
    final String _sql = "SELECT * from message where status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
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
      final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageEntity _item;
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
        _item = new ChatMessageEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MessageView>> liveDataMessagesViewByChannelId(final String channelId,
      final String userId) {
    final String _sql = "SELECT M.* FROM message M  LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId WHERE M.roomId = ? AND (M.limitUser = '' OR M.limitUser LIKE ? ) AND M.type != 'UNSPECIFIED' ORDER BY M.sentAt ASC , M.type DESC";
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"message",
        "message_reply"}, false, new Callable<List<MessageView>>() {
      @Override
      @Nullable
      public List<MessageView> call() throws Exception {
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
          final List<MessageView> _result = new ArrayList<MessageView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageView _item;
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
            _item = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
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
  public LiveData<List<ChatMessageView>> liveDataMessagesByChannelId(final String channelId) {
    final String _sql = "SELECT M.* FROM message M LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId   WHERE M.roomId = ? AND M.type != 'UNSPECIFIED' ORDER BY M.sentAt ASC , M.type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"stickers", "message_file",
        "message_react", "gsm_ga_message", "gsm_ga_header", "gsm_ga_question", "gsm_ga_answer",
        "MemberView", "ReplyMessageView", "message",
        "message_reply"}, false, new Callable<List<ChatMessageView>>() {
      @Override
      @Nullable
      public List<ChatMessageView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
          final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey != null) {
              if (!_collectionStickers.containsKey(_tmpKey)) {
                _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
                _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
                _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
              }
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_3 != null) {
              _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
            }
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_4 != null) {
              if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
                _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
              }
            }
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_5 != null) {
              if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
                _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
              }
            }
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_6 != null) {
              if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
                _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
              }
            }
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_7 != null) {
              _collectionSenderInfo.put(_tmpKey_7, null);
            }
            final String _tmpKey_8;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_8 = null;
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_8 != null) {
              _collectionReplyMessageView.put(_tmpKey_8, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
          __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
          __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
          __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
          __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
          __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
          __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
          final List<ChatMessageView> _result = new ArrayList<ChatMessageView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageView _item;
            final MessageView _tmpMessage;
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
            _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
            final ArrayList<StickerEntity> _tmpStickersCollection;
            final String _tmpKey_9;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey_9 = null;
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey_9 != null) {
              _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
            } else {
              _tmpStickersCollection = new ArrayList<StickerEntity>();
            }
            final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
            final String _tmpKey_10;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_10 = null;
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_10 != null) {
              _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
            } else {
              _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
            }
            final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
            final String _tmpKey_11;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_11 = null;
            } else {
              _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_11 != null) {
              _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
            } else {
              _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
            }
            final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
            final String _tmpKey_12;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_12 = null;
            } else {
              _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_12 != null) {
              _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
            } else {
              _tmpChatMsgGSmartEntity = null;
            }
            final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
            final String _tmpKey_13;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_13 = null;
            } else {
              _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_13 != null) {
              _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
            } else {
              _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
            }
            final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
            final String _tmpKey_14;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_14 = null;
            } else {
              _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_14 != null) {
              _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
            } else {
              _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
            }
            final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
            final String _tmpKey_15;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_15 = null;
            } else {
              _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_15 != null) {
              _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
            } else {
              _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
            }
            final MemberView _tmpSenderInfo;
            final String _tmpKey_16;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_16 = null;
            } else {
              _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_16 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
            } else {
              _tmpSenderInfo = null;
            }
            final ReplyMessageView _tmpReplyMessageView;
            final String _tmpKey_17;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_17 = null;
            } else {
              _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_17 != null) {
              _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
            } else {
              _tmpReplyMessageView = null;
            }
            _item = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public Flow<List<MessageView>> flowAllMessageById(final String roomId, final String userId) {
    final String _sql = "SELECT M.* FROM message M LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId   WHERE M.roomId = ? AND M.type != 'UNSPECIFIED' AND (M.limitUser = '' OR M.limitUser LIKE ? ) ORDER BY M.sentAt ASC, M.type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"message",
        "message_reply"}, new Callable<List<MessageView>>() {
      @Override
      @NonNull
      public List<MessageView> call() throws Exception {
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
          final List<MessageView> _result = new ArrayList<MessageView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageView _item;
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
            _item = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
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
  public LiveData<List<ChatMessageView>> liveDataAttachmentMessagesByType(final String channelId,
      final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT M.* FROM message M LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId   WHERE M.roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND M.type IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND M.type != 'UNSPECIFIED' ORDER BY M.sentAt DESC");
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"stickers", "message_file",
        "message_react", "gsm_ga_message", "gsm_ga_header", "gsm_ga_question", "gsm_ga_answer",
        "MemberView", "ReplyMessageView", "message",
        "message_reply"}, false, new Callable<List<ChatMessageView>>() {
      @Override
      @Nullable
      public List<ChatMessageView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
          final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey != null) {
              if (!_collectionStickers.containsKey(_tmpKey)) {
                _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
                _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
                _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
              }
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_3 != null) {
              _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
            }
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_4 != null) {
              if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
                _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
              }
            }
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_5 != null) {
              if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
                _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
              }
            }
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_6 != null) {
              if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
                _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
              }
            }
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_7 != null) {
              _collectionSenderInfo.put(_tmpKey_7, null);
            }
            final String _tmpKey_8;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_8 = null;
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_8 != null) {
              _collectionReplyMessageView.put(_tmpKey_8, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
          __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
          __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
          __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
          __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
          __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
          __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
          final List<ChatMessageView> _result = new ArrayList<ChatMessageView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageView _item_1;
            final MessageView _tmpMessage;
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
            _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
            final ArrayList<StickerEntity> _tmpStickersCollection;
            final String _tmpKey_9;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey_9 = null;
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey_9 != null) {
              _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
            } else {
              _tmpStickersCollection = new ArrayList<StickerEntity>();
            }
            final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
            final String _tmpKey_10;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_10 = null;
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_10 != null) {
              _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
            } else {
              _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
            }
            final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
            final String _tmpKey_11;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_11 = null;
            } else {
              _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_11 != null) {
              _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
            } else {
              _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
            }
            final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
            final String _tmpKey_12;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_12 = null;
            } else {
              _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_12 != null) {
              _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
            } else {
              _tmpChatMsgGSmartEntity = null;
            }
            final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
            final String _tmpKey_13;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_13 = null;
            } else {
              _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_13 != null) {
              _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
            } else {
              _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
            }
            final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
            final String _tmpKey_14;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_14 = null;
            } else {
              _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_14 != null) {
              _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
            } else {
              _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
            }
            final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
            final String _tmpKey_15;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_15 = null;
            } else {
              _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_15 != null) {
              _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
            } else {
              _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
            }
            final MemberView _tmpSenderInfo;
            final String _tmpKey_16;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_16 = null;
            } else {
              _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_16 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
            } else {
              _tmpSenderInfo = null;
            }
            final ReplyMessageView _tmpReplyMessageView;
            final String _tmpKey_17;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_17 = null;
            } else {
              _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_17 != null) {
              _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
            } else {
              _tmpReplyMessageView = null;
            }
            _item_1 = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public ChatMessageEntity queryMessage(final String msgId) {
    final String _sql = "SELECT * FROM message WHERE msgId = ? ";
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
      final ChatMessageEntity _result;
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
        _result = new ChatMessageEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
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
  public ChatMessageView getMessageIndex(final String roomId) {
    final String _sql = "SELECT * FROM message WHERE roomId = ? ORDER BY updatedAt DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final ChatMessageView _result;
      if (_cursor.moveToFirst()) {
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _result = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public ChatMessageView getOldestMessage(final String roomId) {
    final String _sql = "SELECT * FROM message where roomId = ? ORDER BY sentAt ASC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final ChatMessageView _result;
      if (_cursor.moveToFirst()) {
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _result = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public ChatMessageView getTheLatestMessage(final String roomId) {
    final String _sql = "SELECT * FROM message where roomId = ? ORDER BY sentAt DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final ChatMessageView _result;
      if (_cursor.moveToFirst()) {
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _result = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public List<ChatMessageView> getMessagesByChannelId(final String channelId,
      final String currentUserID) {
    final String _sql = "SELECT * FROM message WHERE roomId = ? AND (limitUser = '' OR limitUser LIKE? ) AND type != 'UNSPECIFIED' ORDER BY sentAt ASC, type ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (currentUserID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentUserID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final List<ChatMessageView> _result = new ArrayList<ChatMessageView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageView _item;
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _item = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageView> getMessagesViewByChannelId(final String channelId) {
    final String _sql = "SELECT * FROM message WHERE roomId = ? AND type != 'UNSPECIFIED' ORDER BY sentAt ASC, type DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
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
      final List<MessageView> _result = new ArrayList<MessageView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageView _item;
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
        _item = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessageView> getMessagesByStatusAndRoomId(final String channelId,
      final String status) {
    final String _sql = "SELECT * FROM message M  WHERE status = ? AND roomId = ? AND type != 'UNSPECIFIED' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final List<ChatMessageView> _result = new ArrayList<ChatMessageView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageView _item;
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _item = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessageView> getMessageByStatusAndRoomIDs(final String channelId,
      final List<String> statusList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM message M  WHERE status in(");
    final int _inputSize = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type != 'UNSPECIFIED' ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : statusList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final List<ChatMessageView> _result = new ArrayList<ChatMessageView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessageView _item_1;
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _item_1 = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListRequestIdByStatusAndChannelId(final String channelId,
      final String status) {
    final String _sql = "SELECT req_id FROM message WHERE status = ? AND roomId = ? AND type != 'UNSPECIFIED' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListMessageIdByNotStatus(final List<String> ids, final String notStatus) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT msgId FROM message WHERE msgId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type != 'UNSPECIFIED' ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (notStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListMessageIdByStatus(final List<String> ids, final String status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT msgId FROM message WHERE msgId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessageView getMessageById(final String msgId) {
    final String _sql = "SELECT * FROM message WHERE msgId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
      final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
      final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey != null) {
          if (!_collectionStickers.containsKey(_tmpKey)) {
            _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
            _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_6;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_6 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
        final String _tmpKey_7;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_7 = null;
        } else {
          _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_7 != null) {
          _collectionSenderInfo.put(_tmpKey_7, null);
        }
        final String _tmpKey_8;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_8 = null;
        } else {
          _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_8 != null) {
          _collectionReplyMessageView.put(_tmpKey_8, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
      __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
      final ChatMessageView _result;
      if (_cursor.moveToFirst()) {
        final MessageView _tmpMessage;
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
        _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
        final ArrayList<StickerEntity> _tmpStickersCollection;
        final String _tmpKey_9;
        if (_cursor.isNull(_cursorIndexOfStickerCode)) {
          _tmpKey_9 = null;
        } else {
          _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
        }
        if (_tmpKey_9 != null) {
          _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
        } else {
          _tmpStickersCollection = new ArrayList<StickerEntity>();
        }
        final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
        final String _tmpKey_10;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_10 = null;
        } else {
          _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_10 != null) {
          _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
        } else {
          _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
        }
        final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
        final String _tmpKey_11;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_11 = null;
        } else {
          _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_11 != null) {
          _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
        } else {
          _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
        }
        final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
        final String _tmpKey_12;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_12 = null;
        } else {
          _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_12 != null) {
          _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
        } else {
          _tmpChatMsgGSmartEntity = null;
        }
        final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
        final String _tmpKey_13;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_13 = null;
        } else {
          _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_13 != null) {
          _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
        } else {
          _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
        }
        final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
        final String _tmpKey_14;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_14 = null;
        } else {
          _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_14 != null) {
          _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
        } else {
          _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
        }
        final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
        final String _tmpKey_15;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_15 = null;
        } else {
          _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_15 != null) {
          _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
        } else {
          _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
        }
        final MemberView _tmpSenderInfo;
        final String _tmpKey_16;
        if (_cursor.isNull(_cursorIndexOfSenderId)) {
          _tmpKey_16 = null;
        } else {
          _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
        }
        if (_tmpKey_16 != null) {
          _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
        } else {
          _tmpSenderInfo = null;
        }
        final ReplyMessageView _tmpReplyMessageView;
        final String _tmpKey_17;
        if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
          _tmpKey_17 = null;
        } else {
          _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
        }
        if (_tmpKey_17 != null) {
          _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
        } else {
          _tmpReplyMessageView = null;
        }
        _result = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public ChatMessageEntity getMessageEntityByReqId(final String req_id) {
    final String _sql = "SELECT * FROM message WHERE req_id= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (req_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, req_id);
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
      final ChatMessageEntity _result;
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
        _result = new ChatMessageEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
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
  public ChatMessageEntity getMessageEntityById(final String msgId) {
    final String _sql = "SELECT * FROM message WHERE msgId = ? ";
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
      final ChatMessageEntity _result;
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
        _result = new ChatMessageEntity(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpSenderId,_tmpDescription,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsPinned,_tmpIsDeleted,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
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
  public LiveData<List<ChatMessageView>> liveDataPinnedMsg(final String channelId) {
    final String _sql = "SELECT * FROM message WHERE roomId = ? AND type != 'UNSPECIFIED' AND isPinned = 1 AND isDeleted = 0 ORDER BY sentAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"stickers", "message_file",
        "message_react", "gsm_ga_message", "gsm_ga_header", "gsm_ga_question", "gsm_ga_answer",
        "MemberView", "ReplyMessageView", "message"}, false, new Callable<List<ChatMessageView>>() {
      @Override
      @Nullable
      public List<ChatMessageView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
          final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey != null) {
              if (!_collectionStickers.containsKey(_tmpKey)) {
                _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
                _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
                _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
              }
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_3 != null) {
              _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
            }
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_4 != null) {
              if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
                _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
              }
            }
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_5 != null) {
              if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
                _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
              }
            }
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_6 != null) {
              if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
                _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
              }
            }
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_7 != null) {
              _collectionSenderInfo.put(_tmpKey_7, null);
            }
            final String _tmpKey_8;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_8 = null;
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_8 != null) {
              _collectionReplyMessageView.put(_tmpKey_8, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
          __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
          __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
          __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
          __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
          __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
          __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
          final List<ChatMessageView> _result = new ArrayList<ChatMessageView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageView _item;
            final MessageView _tmpMessage;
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
            _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
            final ArrayList<StickerEntity> _tmpStickersCollection;
            final String _tmpKey_9;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey_9 = null;
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey_9 != null) {
              _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
            } else {
              _tmpStickersCollection = new ArrayList<StickerEntity>();
            }
            final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
            final String _tmpKey_10;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_10 = null;
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_10 != null) {
              _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
            } else {
              _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
            }
            final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
            final String _tmpKey_11;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_11 = null;
            } else {
              _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_11 != null) {
              _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
            } else {
              _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
            }
            final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
            final String _tmpKey_12;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_12 = null;
            } else {
              _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_12 != null) {
              _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
            } else {
              _tmpChatMsgGSmartEntity = null;
            }
            final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
            final String _tmpKey_13;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_13 = null;
            } else {
              _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_13 != null) {
              _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
            } else {
              _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
            }
            final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
            final String _tmpKey_14;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_14 = null;
            } else {
              _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_14 != null) {
              _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
            } else {
              _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
            }
            final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
            final String _tmpKey_15;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_15 = null;
            } else {
              _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_15 != null) {
              _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
            } else {
              _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
            }
            final MemberView _tmpSenderInfo;
            final String _tmpKey_16;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_16 = null;
            } else {
              _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_16 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
            } else {
              _tmpSenderInfo = null;
            }
            final ReplyMessageView _tmpReplyMessageView;
            final String _tmpKey_17;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_17 = null;
            } else {
              _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_17 != null) {
              _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
            } else {
              _tmpReplyMessageView = null;
            }
            _item = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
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
  public Flow<ChatMessageView> flowLatestPinMsg(final String channelId) {
    final String _sql = "SELECT M.* FROM message M LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId   WHERE M.roomId = ? AND M.type != 'UNSPECIFIED' AND M.isPinned = 1 AND M.isDeleted = 0 ORDER BY M.pinAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stickers", "message_file",
        "message_react", "gsm_ga_message", "gsm_ga_header", "gsm_ga_question", "gsm_ga_answer",
        "MemberView", "ReplyMessageView", "message",
        "message_reply"}, new Callable<ChatMessageView>() {
      @Override
      @Nullable
      public ChatMessageView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final ArrayMap<String, ArrayList<StickerEntity>> _collectionStickers = new ArrayMap<String, ArrayList<StickerEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
          final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
          final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
          final ArrayMap<String, MemberView> _collectionSenderInfo = new ArrayMap<String, MemberView>();
          final ArrayMap<String, ReplyMessageView> _collectionReplyMessageView = new ArrayMap<String, ReplyMessageView>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey != null) {
              if (!_collectionStickers.containsKey(_tmpKey)) {
                _collectionStickers.put(_tmpKey, new ArrayList<StickerEntity>());
              }
            }
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_1 != null) {
              if (!_collectionChatMsgFileEntities.containsKey(_tmpKey_1)) {
                _collectionChatMsgFileEntities.put(_tmpKey_1, new ArrayList<ChatMsgFileEntity>());
              }
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_2 != null) {
              if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_2)) {
                _collectionChatMsgReactEntities.put(_tmpKey_2, new ArrayList<ChatMsgReactEntity>());
              }
            }
            final String _tmpKey_3;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_3 != null) {
              _collectionChatMsgGSmartEntity.put(_tmpKey_3, null);
            }
            final String _tmpKey_4;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_4 != null) {
              if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_4)) {
                _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartHeaderEntity>());
              }
            }
            final String _tmpKey_5;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_5 = null;
            } else {
              _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_5 != null) {
              if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_5)) {
                _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartQuestionEntity>());
              }
            }
            final String _tmpKey_6;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_6 = null;
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_6 != null) {
              if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_6)) {
                _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_6, new ArrayList<ChatMsgGSmartAnswerEntity>());
              }
            }
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_7 != null) {
              _collectionSenderInfo.put(_tmpKey_7, null);
            }
            final String _tmpKey_8;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_8 = null;
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_8 != null) {
              _collectionReplyMessageView.put(_tmpKey_8, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(_collectionStickers);
          __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
          __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
          __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
          __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
          __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
          __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
          __fetchRelationshipMemberViewAscomBelritecAndroidModelMicroservicesMemberView(_collectionSenderInfo);
          __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(_collectionReplyMessageView);
          final ChatMessageView _result;
          if (_cursor.moveToFirst()) {
            final MessageView _tmpMessage;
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
            _tmpMessage = new MessageView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
            final ArrayList<StickerEntity> _tmpStickersCollection;
            final String _tmpKey_9;
            if (_cursor.isNull(_cursorIndexOfStickerCode)) {
              _tmpKey_9 = null;
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfStickerCode);
            }
            if (_tmpKey_9 != null) {
              _tmpStickersCollection = _collectionStickers.get(_tmpKey_9);
            } else {
              _tmpStickersCollection = new ArrayList<StickerEntity>();
            }
            final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
            final String _tmpKey_10;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_10 = null;
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_10 != null) {
              _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_10);
            } else {
              _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
            }
            final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
            final String _tmpKey_11;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_11 = null;
            } else {
              _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_11 != null) {
              _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_11);
            } else {
              _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
            }
            final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
            final String _tmpKey_12;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_12 = null;
            } else {
              _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_12 != null) {
              _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_12);
            } else {
              _tmpChatMsgGSmartEntity = null;
            }
            final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
            final String _tmpKey_13;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_13 = null;
            } else {
              _tmpKey_13 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_13 != null) {
              _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_13);
            } else {
              _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
            }
            final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
            final String _tmpKey_14;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_14 = null;
            } else {
              _tmpKey_14 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_14 != null) {
              _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_14);
            } else {
              _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
            }
            final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
            final String _tmpKey_15;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_15 = null;
            } else {
              _tmpKey_15 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_15 != null) {
              _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_15);
            } else {
              _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
            }
            final MemberView _tmpSenderInfo;
            final String _tmpKey_16;
            if (_cursor.isNull(_cursorIndexOfSenderId)) {
              _tmpKey_16 = null;
            } else {
              _tmpKey_16 = _cursor.getString(_cursorIndexOfSenderId);
            }
            if (_tmpKey_16 != null) {
              _tmpSenderInfo = _collectionSenderInfo.get(_tmpKey_16);
            } else {
              _tmpSenderInfo = null;
            }
            final ReplyMessageView _tmpReplyMessageView;
            final String _tmpKey_17;
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpKey_17 = null;
            } else {
              _tmpKey_17 = _cursor.getString(_cursorIndexOfReplyMsgId);
            }
            if (_tmpKey_17 != null) {
              _tmpReplyMessageView = _collectionReplyMessageView.get(_tmpKey_17);
            } else {
              _tmpReplyMessageView = null;
            }
            _result = new ChatMessageView(_tmpMessage,_tmpStickersCollection,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection,_tmpSenderInfo,_tmpReplyMessageView);
          } else {
            _result = null;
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
  public void deleteMessageById(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM message WHERE msgId in (");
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

  @Override
  public void deleteMessagesByReqIdAndStatus(final List<String> reqIds, final String status) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM message WHERE msgId IN (");
    final int _inputSize = reqIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and status = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : reqIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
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

  private void __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(
      @NonNull final ArrayMap<String, ArrayList<StickerEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipstickersAscomBelritecAndroidModelMicroservicesStickerEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`collectionId`,`code`,`mimeType`,`fileExtension`,`originalUrl`,`originalWidth`,`originalHeight`,`largeUrl`,`mediumUrl`,`smallUrl` FROM `stickers` WHERE `code` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "code");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCollectionId = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfMimeType = 3;
      final int _cursorIndexOfFileExtension = 4;
      final int _cursorIndexOfOriginalUrl = 5;
      final int _cursorIndexOfOriginalWidth = 6;
      final int _cursorIndexOfOriginalHeight = 7;
      final int _cursorIndexOfLargeUrl = 8;
      final int _cursorIndexOfMediumUrl = 9;
      final int _cursorIndexOfSmallUrl = 10;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<StickerEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final StickerEntity _item_1;
            _item_1 = new StickerEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            _item_1.setCollectionId(_tmpCollectionId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item_1.setCode(_tmpCode);
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            _item_1.setMimeType(_tmpMimeType);
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            _item_1.setFileExtension(_tmpFileExtension);
            final String _tmpOriginalUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _tmpOriginalUrl = null;
            } else {
              _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            _item_1.setOriginalUrl(_tmpOriginalUrl);
            final int _tmpOriginalWidth;
            _tmpOriginalWidth = _cursor.getInt(_cursorIndexOfOriginalWidth);
            _item_1.setOriginalWidth(_tmpOriginalWidth);
            final int _tmpOriginalHeight;
            _tmpOriginalHeight = _cursor.getInt(_cursorIndexOfOriginalHeight);
            _item_1.setOriginalHeight(_tmpOriginalHeight);
            final String _tmpLargeUrl;
            if (_cursor.isNull(_cursorIndexOfLargeUrl)) {
              _tmpLargeUrl = null;
            } else {
              _tmpLargeUrl = _cursor.getString(_cursorIndexOfLargeUrl);
            }
            _item_1.setLargeUrl(_tmpLargeUrl);
            final String _tmpMediumUrl;
            if (_cursor.isNull(_cursorIndexOfMediumUrl)) {
              _tmpMediumUrl = null;
            } else {
              _tmpMediumUrl = _cursor.getString(_cursorIndexOfMediumUrl);
            }
            _item_1.setMediumUrl(_tmpMediumUrl);
            final String _tmpSmallUrl;
            if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
              _tmpSmallUrl = null;
            } else {
              _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
            }
            _item_1.setSmallUrl(_tmpSmallUrl);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(
      @NonNull final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`msgId`,`url`,`thumbnailUrl`,`name`,`mimetype`,`ext`,`size`,`duration`,`height`,`width`,`thumbMimeType`,`thumbExt`,`thumbSize` FROM `message_file` WHERE `msgId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMsgId = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfThumbnailUrl = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfMimetype = 5;
      final int _cursorIndexOfExt = 6;
      final int _cursorIndexOfSize = 7;
      final int _cursorIndexOfDuration = 8;
      final int _cursorIndexOfHeight = 9;
      final int _cursorIndexOfWidth = 10;
      final int _cursorIndexOfThumbMimeType = 11;
      final int _cursorIndexOfThumbExt = 12;
      final int _cursorIndexOfThumbSize = 13;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChatMsgFileEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatMsgFileEntity _item_1;
            _item_1 = new ChatMsgFileEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _item_1.setMsgId(_tmpMsgId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item_1.setUrl(_tmpUrl);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item_1.setThumbnailUrl(_tmpThumbnailUrl);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpMimetype;
            if (_cursor.isNull(_cursorIndexOfMimetype)) {
              _tmpMimetype = null;
            } else {
              _tmpMimetype = _cursor.getString(_cursorIndexOfMimetype);
            }
            _item_1.setMimetype(_tmpMimetype);
            final String _tmpExt;
            if (_cursor.isNull(_cursorIndexOfExt)) {
              _tmpExt = null;
            } else {
              _tmpExt = _cursor.getString(_cursorIndexOfExt);
            }
            _item_1.setExt(_tmpExt);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            _item_1.setSize(_tmpSize);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            _item_1.setDuration(_tmpDuration);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            _item_1.setHeight(_tmpHeight);
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            _item_1.setWidth(_tmpWidth);
            final String _tmpThumbMimeType;
            if (_cursor.isNull(_cursorIndexOfThumbMimeType)) {
              _tmpThumbMimeType = null;
            } else {
              _tmpThumbMimeType = _cursor.getString(_cursorIndexOfThumbMimeType);
            }
            _item_1.setThumbMimeType(_tmpThumbMimeType);
            final String _tmpThumbExt;
            if (_cursor.isNull(_cursorIndexOfThumbExt)) {
              _tmpThumbExt = null;
            } else {
              _tmpThumbExt = _cursor.getString(_cursorIndexOfThumbExt);
            }
            _item_1.setThumbExt(_tmpThumbExt);
            final int _tmpThumbSize;
            _tmpThumbSize = _cursor.getInt(_cursorIndexOfThumbSize);
            _item_1.setThumbSize(_tmpThumbSize);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(
      @NonNull final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `isOffline`,`msgId`,`code`,`userId` FROM `message_react` WHERE `msgId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIsOffline = 0;
      final int _cursorIndexOfMsgId = 1;
      final int _cursorIndexOfCode = 2;
      final int _cursorIndexOfUserId = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChatMsgReactEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatMsgReactEntity _item_1;
            _item_1 = new ChatMsgReactEntity();
            final boolean _tmpIsOffline;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOffline);
            _tmpIsOffline = _tmp != 0;
            _item_1.setOffline(_tmpIsOffline);
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _item_1.setMsgId(_tmpMsgId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item_1.setCode(_tmpCode);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(
      @NonNull final ArrayMap<String, ChatMsgGSmartEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`msgId`,`worksheet_id`,`worksheet_name`,`question_part_id`,`is_submitted` FROM `gsm_ga_message` WHERE `msgId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMsgId = 1;
      final int _cursorIndexOfWorksheetId = 2;
      final int _cursorIndexOfWorksheetName = 3;
      final int _cursorIndexOfQuestionPartId = 4;
      final int _cursorIndexOfIsSubmitted = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          if (_map.containsKey(_tmpKey)) {
            final ChatMsgGSmartEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpWorksheet_id;
            if (_cursor.isNull(_cursorIndexOfWorksheetId)) {
              _tmpWorksheet_id = null;
            } else {
              _tmpWorksheet_id = _cursor.getString(_cursorIndexOfWorksheetId);
            }
            final String _tmpWorksheet_name;
            if (_cursor.isNull(_cursorIndexOfWorksheetName)) {
              _tmpWorksheet_name = null;
            } else {
              _tmpWorksheet_name = _cursor.getString(_cursorIndexOfWorksheetName);
            }
            final String _tmpQuestion_part_id;
            if (_cursor.isNull(_cursorIndexOfQuestionPartId)) {
              _tmpQuestion_part_id = null;
            } else {
              _tmpQuestion_part_id = _cursor.getString(_cursorIndexOfQuestionPartId);
            }
            final boolean _tmpIs_submitted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
            _tmpIs_submitted = _tmp != 0;
            _item_1 = new ChatMsgGSmartEntity(_tmpId,_tmpMsgId,_tmpWorksheet_id,_tmpWorksheet_name,_tmpQuestion_part_id,_tmpIs_submitted);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(
      @NonNull final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`msgId`,`max_marks`,`mark_awarded`,`topic` FROM `gsm_ga_header` WHERE `msgId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMsgId = 1;
      final int _cursorIndexOfMaxMarks = 2;
      final int _cursorIndexOfMarkAwarded = 3;
      final int _cursorIndexOfTopic = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChatMsgGSmartHeaderEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatMsgGSmartHeaderEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpMax_marks;
            if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
              _tmpMax_marks = null;
            } else {
              _tmpMax_marks = _cursor.getString(_cursorIndexOfMaxMarks);
            }
            final String _tmpMark_awarded;
            if (_cursor.isNull(_cursorIndexOfMarkAwarded)) {
              _tmpMark_awarded = null;
            } else {
              _tmpMark_awarded = _cursor.getString(_cursorIndexOfMarkAwarded);
            }
            final String _tmpTopic;
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null;
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic);
            }
            _item_1 = new ChatMsgGSmartHeaderEntity(_tmpId,_tmpMsgId,_tmpMax_marks,_tmpMark_awarded,_tmpTopic);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(
      @NonNull final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`msgId`,`question_content`,`q_order`,`type` FROM `gsm_ga_question` WHERE `msgId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMsgId = 1;
      final int _cursorIndexOfQuestionContent = 2;
      final int _cursorIndexOfQOrder = 3;
      final int _cursorIndexOfType = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChatMsgGSmartQuestionEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatMsgGSmartQuestionEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpQuestion_content;
            if (_cursor.isNull(_cursorIndexOfQuestionContent)) {
              _tmpQuestion_content = null;
            } else {
              _tmpQuestion_content = _cursor.getString(_cursorIndexOfQuestionContent);
            }
            final String _tmpQ_order;
            if (_cursor.isNull(_cursorIndexOfQOrder)) {
              _tmpQ_order = null;
            } else {
              _tmpQ_order = _cursor.getString(_cursorIndexOfQOrder);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item_1 = new ChatMsgGSmartQuestionEntity(_tmpId,_tmpMsgId,_tmpQuestion_content,_tmpQ_order,_tmpType);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(
      @NonNull final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`msgId`,`answer_text`,`image_url`,`image_order` FROM `gsm_ga_answer` WHERE `msgId` IN (");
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMsgId = 1;
      final int _cursorIndexOfAnswerText = 2;
      final int _cursorIndexOfImageUrl = 3;
      final int _cursorIndexOfImageOrder = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<ChatMsgGSmartAnswerEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ChatMsgGSmartAnswerEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            final String _tmpAnswer_text;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswer_text = null;
            } else {
              _tmpAnswer_text = _cursor.getString(_cursorIndexOfAnswerText);
            }
            final String _tmpImage_url;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImage_url = null;
            } else {
              _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpImage_order;
            if (_cursor.isNull(_cursorIndexOfImageOrder)) {
              _tmpImage_order = null;
            } else {
              _tmpImage_order = _cursor.getString(_cursorIndexOfImageOrder);
            }
            _item_1 = new ChatMsgGSmartAnswerEntity(_tmpId,_tmpMsgId,_tmpAnswer_text,_tmpImage_url,_tmpImage_order);
            _tmpRelation.add(_item_1);
          }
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

  private void __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(
      @NonNull final ArrayMap<String, ReplyMessageView> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipReplyMessageViewAscomBelritecAndroidModelMicroservicesReplyMessageView(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `senderName`,`senderType`,`id`,`msgId`,`req_id`,`roomId`,`description`,`senderId`,`sentAt`,`updatedAt`,`pinAt`,`replyMsgId`,`status`,`isEdited`,`isDeleted`,`isPinned`,`type`,`text`,`sticker_code`,`sticker_collection_id`,`canReact`,`canReply`,`limitUser` FROM `ReplyMessageView` WHERE `msgId` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "msgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfSenderName = 0;
      final int _cursorIndexOfSenderType = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfMsgId = 3;
      final int _cursorIndexOfReqId = 4;
      final int _cursorIndexOfRoomId = 5;
      final int _cursorIndexOfDescription = 6;
      final int _cursorIndexOfSenderId = 7;
      final int _cursorIndexOfSentAt = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfPinAt = 10;
      final int _cursorIndexOfReplyMsgId = 11;
      final int _cursorIndexOfStatus = 12;
      final int _cursorIndexOfIsEdited = 13;
      final int _cursorIndexOfIsDeleted = 14;
      final int _cursorIndexOfIsPinned = 15;
      final int _cursorIndexOfType = 16;
      final int _cursorIndexOfText = 17;
      final int _cursorIndexOfStickerCode = 18;
      final int _cursorIndexOfStickerCollectionId = 19;
      final int _cursorIndexOfCanReact = 20;
      final int _cursorIndexOfCanReply = 21;
      final int _cursorIndexOfLimitUser = 22;
      final ArrayMap<String, ArrayList<ChatMsgFileEntity>> _collectionChatMsgFileEntities = new ArrayMap<String, ArrayList<ChatMsgFileEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgReactEntity>> _collectionChatMsgReactEntities = new ArrayMap<String, ArrayList<ChatMsgReactEntity>>();
      final ArrayMap<String, ChatMsgGSmartEntity> _collectionChatMsgGSmartEntity = new ArrayMap<String, ChatMsgGSmartEntity>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>> _collectionChatMsgGSmartHeaderEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartHeaderEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>> _collectionChatMsgGSmartQuestionEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartQuestionEntity>>();
      final ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>> _collectionChatMsgGSmartAnswerEntity = new ArrayMap<String, ArrayList<ChatMsgGSmartAnswerEntity>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey != null) {
          if (!_collectionChatMsgFileEntities.containsKey(_tmpKey)) {
            _collectionChatMsgFileEntities.put(_tmpKey, new ArrayList<ChatMsgFileEntity>());
          }
        }
        final String _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionChatMsgReactEntities.containsKey(_tmpKey_1)) {
            _collectionChatMsgReactEntities.put(_tmpKey_1, new ArrayList<ChatMsgReactEntity>());
          }
        }
        final String _tmpKey_2;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_2 != null) {
          _collectionChatMsgGSmartEntity.put(_tmpKey_2, null);
        }
        final String _tmpKey_3;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_3 != null) {
          if (!_collectionChatMsgGSmartHeaderEntity.containsKey(_tmpKey_3)) {
            _collectionChatMsgGSmartHeaderEntity.put(_tmpKey_3, new ArrayList<ChatMsgGSmartHeaderEntity>());
          }
        }
        final String _tmpKey_4;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_4 = null;
        } else {
          _tmpKey_4 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_4 != null) {
          if (!_collectionChatMsgGSmartQuestionEntity.containsKey(_tmpKey_4)) {
            _collectionChatMsgGSmartQuestionEntity.put(_tmpKey_4, new ArrayList<ChatMsgGSmartQuestionEntity>());
          }
        }
        final String _tmpKey_5;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpKey_5 = null;
        } else {
          _tmpKey_5 = _cursor.getString(_cursorIndexOfMsgId);
        }
        if (_tmpKey_5 != null) {
          if (!_collectionChatMsgGSmartAnswerEntity.containsKey(_tmpKey_5)) {
            _collectionChatMsgGSmartAnswerEntity.put(_tmpKey_5, new ArrayList<ChatMsgGSmartAnswerEntity>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipmessageFileAscomBelritecAndroidModelMicroservicesChatMsgFileEntity(_collectionChatMsgFileEntities);
      __fetchRelationshipmessageReactAscomBelritecAndroidModelMicroservicesChatMsgReactEntity(_collectionChatMsgReactEntities);
      __fetchRelationshipgsmGaMessageAscomBelritecAndroidModelMicroservicesChatMsgGSmartEntity(_collectionChatMsgGSmartEntity);
      __fetchRelationshipgsmGaHeaderAscomBelritecAndroidModelMicroservicesChatMsgGSmartHeaderEntity(_collectionChatMsgGSmartHeaderEntity);
      __fetchRelationshipgsmGaQuestionAscomBelritecAndroidModelMicroservicesChatMsgGSmartQuestionEntity(_collectionChatMsgGSmartQuestionEntity);
      __fetchRelationshipgsmGaAnswerAscomBelritecAndroidModelMicroservicesChatMsgGSmartAnswerEntity(_collectionChatMsgGSmartAnswerEntity);
      while (_cursor.moveToNext()) {
        final String _tmpKey_6;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_6 = null;
        } else {
          _tmpKey_6 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_6 != null) {
          if (_map.containsKey(_tmpKey_6)) {
            final ReplyMessageView _item_1;
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final String _tmpSenderType;
            if (_cursor.isNull(_cursorIndexOfSenderType)) {
              _tmpSenderType = null;
            } else {
              _tmpSenderType = _cursor.getString(_cursorIndexOfSenderType);
            }
            final MessageReplyView _tmpReplyMessage;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfReqId) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSenderId) && _cursor.isNull(_cursorIndexOfSentAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfPinAt) && _cursor.isNull(_cursorIndexOfReplyMsgId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfIsEdited) && _cursor.isNull(_cursorIndexOfIsDeleted) && _cursor.isNull(_cursorIndexOfIsPinned) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfStickerCode) && _cursor.isNull(_cursorIndexOfStickerCollectionId) && _cursor.isNull(_cursorIndexOfCanReact) && _cursor.isNull(_cursorIndexOfCanReply) && _cursor.isNull(_cursorIndexOfLimitUser))) {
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
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSenderId;
              if (_cursor.isNull(_cursorIndexOfSenderId)) {
                _tmpSenderId = null;
              } else {
                _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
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
              final boolean _tmpIsDeleted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_1 != 0;
              final boolean _tmpIsPinned;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_2 != 0;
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
              _tmpReplyMessage = new MessageReplyView(_tmpId,_tmpMsgId,_tmpReq_id,_tmpRoomId,_tmpDescription,_tmpSenderId,_tmpSentAt,_tmpUpdatedAt,_tmpPinAt,_tmpReplyMsgId,_tmpStatus,_tmpIsEdited,_tmpIsDeleted,_tmpIsPinned,_tmpType,_tmpText,_tmpSticker_code,_tmpSticker_collection_id,_tmpCanReact,_tmpCanReply,_tmpLimitUser);
            } else {
              _tmpReplyMessage = null;
            }
            final ArrayList<ChatMsgFileEntity> _tmpChatMsgFileEntitiesCollection;
            final String _tmpKey_7;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_7 = null;
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_7 != null) {
              _tmpChatMsgFileEntitiesCollection = _collectionChatMsgFileEntities.get(_tmpKey_7);
            } else {
              _tmpChatMsgFileEntitiesCollection = new ArrayList<ChatMsgFileEntity>();
            }
            final ArrayList<ChatMsgReactEntity> _tmpChatMsgReactEntitiesCollection;
            final String _tmpKey_8;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_8 = null;
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_8 != null) {
              _tmpChatMsgReactEntitiesCollection = _collectionChatMsgReactEntities.get(_tmpKey_8);
            } else {
              _tmpChatMsgReactEntitiesCollection = new ArrayList<ChatMsgReactEntity>();
            }
            final ChatMsgGSmartEntity _tmpChatMsgGSmartEntity;
            final String _tmpKey_9;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_9 = null;
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_9 != null) {
              _tmpChatMsgGSmartEntity = _collectionChatMsgGSmartEntity.get(_tmpKey_9);
            } else {
              _tmpChatMsgGSmartEntity = null;
            }
            final ArrayList<ChatMsgGSmartHeaderEntity> _tmpChatMsgGSmartHeaderEntityCollection;
            final String _tmpKey_10;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_10 = null;
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_10 != null) {
              _tmpChatMsgGSmartHeaderEntityCollection = _collectionChatMsgGSmartHeaderEntity.get(_tmpKey_10);
            } else {
              _tmpChatMsgGSmartHeaderEntityCollection = new ArrayList<ChatMsgGSmartHeaderEntity>();
            }
            final ArrayList<ChatMsgGSmartQuestionEntity> _tmpChatMsgGSmartQuestionEntityCollection;
            final String _tmpKey_11;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_11 = null;
            } else {
              _tmpKey_11 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_11 != null) {
              _tmpChatMsgGSmartQuestionEntityCollection = _collectionChatMsgGSmartQuestionEntity.get(_tmpKey_11);
            } else {
              _tmpChatMsgGSmartQuestionEntityCollection = new ArrayList<ChatMsgGSmartQuestionEntity>();
            }
            final ArrayList<ChatMsgGSmartAnswerEntity> _tmpChatMsgGSmartAnswerEntityCollection;
            final String _tmpKey_12;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpKey_12 = null;
            } else {
              _tmpKey_12 = _cursor.getString(_cursorIndexOfMsgId);
            }
            if (_tmpKey_12 != null) {
              _tmpChatMsgGSmartAnswerEntityCollection = _collectionChatMsgGSmartAnswerEntity.get(_tmpKey_12);
            } else {
              _tmpChatMsgGSmartAnswerEntityCollection = new ArrayList<ChatMsgGSmartAnswerEntity>();
            }
            _item_1 = new ReplyMessageView(_tmpReplyMessage,_tmpSenderName,_tmpSenderType,_tmpChatMsgFileEntitiesCollection,_tmpChatMsgReactEntitiesCollection,_tmpChatMsgGSmartEntity,_tmpChatMsgGSmartHeaderEntityCollection,_tmpChatMsgGSmartQuestionEntityCollection,_tmpChatMsgGSmartAnswerEntityCollection);
            _map.put(_tmpKey_6, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
