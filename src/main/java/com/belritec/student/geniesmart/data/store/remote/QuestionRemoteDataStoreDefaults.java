/*
 * Static helpers that take a QuestionRemoteDataStore receiver, an id and a Continuation.
 * delegateToDefault forwards to defaultNull, which ignores every argument and returns null.
 */
package com.belritec.student.geniesmart.data.store.remote;

import kotlin.coroutines.Continuation;

public abstract class QuestionRemoteDataStoreDefaults {
  public static Object delegateToDefault(QuestionRemoteDataStore $receiver, String id,
      Continuation $completion) {
    return defaultNull($receiver, id, $completion);
  }

  public static Object defaultNull(QuestionRemoteDataStore $receiver, String id,
      Continuation $completion) {
    return null;
  }
}
