/*
 * Static helpers that fill in default values for three TopicRemoteDataStore calls and then invoke
 * the receiver's own method. Each helper takes the call's arguments followed by an int mask and a
 * handler object, and it rejects a non-null handler with UnsupportedOperationException. Bit i of
 * the mask marks parameter i as omitted, where the first parameter after the receiver is bit 0.
 * Omitted booleans become false and omitted strings become null, and then the call is forwarded
 * with the receiver's result passed back unchanged.
 */
package com.belritec.student.geniesmart.data.store.remote;

import com.belritec.student.geniesmart.data.store.remote.model.topic.request.AbuseRequest;

import kotlin.coroutines.Continuation;

public abstract class TopicRemoteDataStoreDefaults {
  public static Object superAssignWorksheet(TopicRemoteDataStore $receiver, String token,
      String topicId, String worksheetId, boolean fromRevision, Continuation $completion,
      int $mask, Object $handler) {
    if ($handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: assignWorksheet");
    }
    // Bit 3 is fromRevision, since token is 0, topicId is 1 and worksheetId is 2. A mask of 8
    // forces fromRevision to false, and a mask of 0 keeps the caller's value.
    if (($mask & (1 << 3)) != 0) {
      fromRevision = false;
    }
    return $receiver.assignWorksheet(token, topicId, worksheetId, fromRevision, $completion);
  }

  public static Object superGenerateRevisionWS(TopicRemoteDataStore $receiver, String token,
      String topicId, String worksheetId, String country, boolean pastLearning,
      String format, boolean includeAnswers, boolean isTeacher, boolean shouldRandomize,
      Continuation $completion, int $mask, Object $handler) {
    if ($handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: generateRevisionWS");
    }
    // Bits 4 to 8 cover pastLearning through shouldRandomize. For example, a mask of 48 sets bits
    // 4 and 5, so pastLearning becomes false and format becomes null, while the later three flags
    // keep the values passed in.
    if (($mask & (1 << 4)) != 0) {
      pastLearning = false;
    }
    if (($mask & (1 << 5)) != 0) {
      format = null;
    }
    if (($mask & (1 << 6)) != 0) {
      includeAnswers = false;
    }
    if (($mask & (1 << 7)) != 0) {
      isTeacher = false;
    }
    if (($mask & (1 << 8)) != 0) {
      shouldRandomize = false;
    }
    return $receiver.generateRevisionWS(token, topicId, worksheetId, country, pastLearning, format, includeAnswers, isTeacher, shouldRandomize, $completion);
  }

  public static Object superNewGenerateRevisionCustomisedWs(TopicRemoteDataStore $receiver,
      String worksheetID, String token, String country, String worksheetSessionTemplateType,
      AbuseRequest abuseRequest, boolean fromRevision, Continuation $completion,
      int $mask, Object $handler) {
    if ($handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: newGenerateRevisionCustomisedWs");
    }
    // Here fromRevision is the sixth parameter, so it is bit 5, not bit 3 as in
    // superAssignWorksheet.
    if (($mask & (1 << 5)) != 0) {
      fromRevision = false;
    }
    return $receiver.newGenerateRevisionCustomisedWs(worksheetID, token, country, worksheetSessionTemplateType, abuseRequest, fromRevision, $completion);
  }
}
