/*
 * Uses the same dispatch as the other loaders, with three targets whose argument types differ:
 * index 0 takes a LongSparseArray and the other two take an ArrayMap.
 */
package com.belritec.android.database.dao.microservices;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function1;

// Routes a batched relationship fetch to the PMOptionDao_Impl callback picked by callbackIndex.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PmOptionRelationLoader implements Function1 {
  public final int callbackIndex;
  public final PMOptionDao_Impl dao;

  public PmOptionRelationLoader(final PMOptionDao_Impl dao, final int callbackIndex) {
    this.callbackIndex = callbackIndex;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object o) {
    int callbackIndex = this.callbackIndex;
    PMOptionDao_Impl dao = this.dao;
    // Each case does its own cast, so the argument must match the chosen index. For example, index
    // 0 given an ArrayMap throws ClassCastException. Any index other than 0 or 1 takes the default
    // branch.
    switch (callbackIndex) {
      case 0:
        return PMOptionDao_Impl.fetchLongKeyedRelationBatch(dao, (LongSparseArray) o);
      case 1:
        return PMOptionDao_Impl.fetchFirstMappedRelationBatch(dao, (ArrayMap) o);
      default:
        return PMOptionDao_Impl.fetchSecondMappedRelationBatch(dao, (ArrayMap) o);
    }
  }
}
