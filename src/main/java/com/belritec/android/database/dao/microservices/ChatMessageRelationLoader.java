/*
 * A Kotlin one-argument function object that passes an ArrayMap to one of nine static batch
 * methods on ChatMessageDao_Impl, together with the DAO it was built with. The index never changes
 * after construction, so a given instance always reaches the same method.
 */
package com.belritec.android.database.dao.microservices;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

// Routes a batched relationship fetch to the ChatMessageDao_Impl callback picked by callbackIndex.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageRelationLoader implements Function1 {
  // Fixed selector set once in the constructor. Values 0 to 7 pick their own case, and any other
  // value, including negatives and 8 or more, falls to the ninth fetch.
  public final int callbackIndex;
  public final ChatMessageDao_Impl dao;

  public ChatMessageRelationLoader(final ChatMessageDao_Impl dao, final int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object o) {
    int callbackIndex = this.callbackIndex;
    ChatMessageDao_Impl dao = this.dao;
    // The cast runs before the switch, so an argument that is not an ArrayMap throws
    // ClassCastException whatever the index is.
    ArrayMap map = (ArrayMap) o;
    switch (callbackIndex) {
      case 0:
        return ChatMessageDao_Impl.fetchFirstRelationBatch(dao, map);
      case 1:
        return ChatMessageDao_Impl.fetchSecondRelationBatch(dao, map);
      case 2:
        return ChatMessageDao_Impl.fetchThirdRelationBatch(dao, map);
      case 3:
        return ChatMessageDao_Impl.fetchFourthRelationBatch(dao, map);
      case 4:
        return ChatMessageDao_Impl.fetchFifthRelationBatch(dao, map);
      case 5:
        return ChatMessageDao_Impl.fetchSixthRelationBatch(dao, map);
      case 6:
        return ChatMessageDao_Impl.fetchSeventhRelationBatch(dao, map);
      case 7:
        return ChatMessageDao_Impl.fetchEighthRelationBatch(dao, map);
      default:
        return ChatMessageDao_Impl.fetchNinthRelationBatch(dao, map);
    }
  }
}
