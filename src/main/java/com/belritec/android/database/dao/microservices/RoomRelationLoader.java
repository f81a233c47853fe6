/*
 * A function object that hands an ArrayMap to one of three static RoomDao_Impl batch methods,
 * using the DAO and the index fixed at construction.
 */
package com.belritec.android.database.dao.microservices;

import androidx.collection.ArrayMap;

import kotlin.jvm.functions.Function1;

// Routes a batched relationship fetch to the RoomDao_Impl callback picked by callbackIndex.
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomRelationLoader implements Function1 {
  public final int callbackIndex;
  public final RoomDao_Impl dao;

  public RoomRelationLoader(final RoomDao_Impl dao, final int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object o) {
    int callbackIndex = this.callbackIndex;
    RoomDao_Impl dao = this.dao;
    ArrayMap map = (ArrayMap) o;
    // Indexes 0 and 1 choose the first two fetches. Every other value, negatives included, reaches
    // the third fetch.
    switch (callbackIndex) {
      case 0:
        return RoomDao_Impl.fetchFirstRelationBatch(dao, map);
      case 1:
        return RoomDao_Impl.fetchSecondRelationBatch(dao, map);
      default:
        return RoomDao_Impl.fetchThirdRelationBatch(dao, map);
    }
  }
}
