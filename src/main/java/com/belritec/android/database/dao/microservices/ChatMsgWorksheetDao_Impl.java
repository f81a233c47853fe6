package com.belritec.android.database.dao.microservices;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belritec.android.model.microservices.ChatMsgWorksheetEntity;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMsgWorksheetDao_Impl implements ChatMsgWorksheetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMsgWorksheetEntity> __insertionAdapterOfChatMsgWorksheetEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public ChatMsgWorksheetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMsgWorksheetEntity = new EntityInsertionAdapter<ChatMsgWorksheetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `message_worksheet` (`studentMark`,`totalMark`,`msgId`,`workbookId`,`worksheetId`,`topicId`,`topicName`,`questionId`,`questionContent`,`studentAnswer`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMsgWorksheetEntity entity) {
        statement.bindLong(1, entity.getStudentMark());
        statement.bindLong(2, entity.getTotalMark());
        if (entity.getMsgId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMsgId());
        }
        if (entity.getWorkbookId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorkbookId());
        }
        if (entity.getWorksheetId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getWorksheetId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTopicId());
        }
        if (entity.getTopicName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTopicName());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getQuestionId());
        }
        if (entity.getQuestionContent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getQuestionContent());
        }
        if (entity.getStudentAnswer() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStudentAnswer());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM message_worksheet";
        return _query;
      }
    };
  }

  @Override
  public void saveMsgWorksheet(final ChatMsgWorksheetEntity room) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMsgWorksheetEntity.insert(room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveMsgWorksheets(final List<ChatMsgWorksheetEntity> listRoom) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMsgWorksheetEntity.insert(listRoom);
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
  public ChatMsgWorksheetEntity getFilesByMsgId(final String msgId) {
    final String _sql = "SELECT * FROM message_worksheet WHERE msgId = ? ";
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
      final int _cursorIndexOfStudentMark = CursorUtil.getColumnIndexOrThrow(_cursor, "studentMark");
      final int _cursorIndexOfTotalMark = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMark");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfWorkbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "workbookId");
      final int _cursorIndexOfWorksheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksheetId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfQuestionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "questionContent");
      final int _cursorIndexOfStudentAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "studentAnswer");
      final ChatMsgWorksheetEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new ChatMsgWorksheetEntity();
        final int _tmpStudentMark;
        _tmpStudentMark = _cursor.getInt(_cursorIndexOfStudentMark);
        _result.setStudentMark(_tmpStudentMark);
        final int _tmpTotalMark;
        _tmpTotalMark = _cursor.getInt(_cursorIndexOfTotalMark);
        _result.setTotalMark(_tmpTotalMark);
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _result.setMsgId(_tmpMsgId);
        final String _tmpWorkbookId;
        if (_cursor.isNull(_cursorIndexOfWorkbookId)) {
          _tmpWorkbookId = null;
        } else {
          _tmpWorkbookId = _cursor.getString(_cursorIndexOfWorkbookId);
        }
        _result.setWorkbookId(_tmpWorkbookId);
        final String _tmpWorksheetId;
        if (_cursor.isNull(_cursorIndexOfWorksheetId)) {
          _tmpWorksheetId = null;
        } else {
          _tmpWorksheetId = _cursor.getString(_cursorIndexOfWorksheetId);
        }
        _result.setWorksheetId(_tmpWorksheetId);
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        _result.setTopicId(_tmpTopicId);
        final String _tmpTopicName;
        if (_cursor.isNull(_cursorIndexOfTopicName)) {
          _tmpTopicName = null;
        } else {
          _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
        }
        _result.setTopicName(_tmpTopicName);
        final String _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        }
        _result.setQuestionId(_tmpQuestionId);
        final String _tmpQuestionContent;
        if (_cursor.isNull(_cursorIndexOfQuestionContent)) {
          _tmpQuestionContent = null;
        } else {
          _tmpQuestionContent = _cursor.getString(_cursorIndexOfQuestionContent);
        }
        _result.setQuestionContent(_tmpQuestionContent);
        final String _tmpStudentAnswer;
        if (_cursor.isNull(_cursorIndexOfStudentAnswer)) {
          _tmpStudentAnswer = null;
        } else {
          _tmpStudentAnswer = _cursor.getString(_cursorIndexOfStudentAnswer);
        }
        _result.setStudentAnswer(_tmpStudentAnswer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
