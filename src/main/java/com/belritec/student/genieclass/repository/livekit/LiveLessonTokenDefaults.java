/*
 * Fills in the default for getLiveLessonToken's videoEnabled parameter when a bit mask marks it as
 * omitted, then forwards the call to the repository.
 */
package com.belritec.student.genieclass.repository.livekit;

import kotlin.coroutines.Continuation;

/**
 * Calls getLiveLessonToken with its default argument filled in where the mask marks it.
 */
public abstract class LiveLessonTokenDefaults {
  public static Object getLiveLessonTokenWithDefaults(LiveLessonLiveKitRepository repository,
      String id2, int peerId, boolean audioEnabled, boolean videoEnabled,
      Continuation continuation, int mask, Object superMarker) {
    // A non-null marker is rejected with an exception instead of being forwarded.
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLiveLessonToken");
    }
    // Bit 8 marks the fourth parameter as omitted. With mask 8 a passed true becomes false, and
    // with mask 0 the caller's value is kept.
    if ((mask & 8) != 0) {
      videoEnabled = false;
    }
    return repository.getLiveLessonToken(id2, peerId, audioEnabled, videoEnabled, continuation);
  }
}
