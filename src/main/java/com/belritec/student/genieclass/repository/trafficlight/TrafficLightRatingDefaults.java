/*
 * Fills in the default for setRating's isTeacher parameter when a bit mask marks it as omitted,
 * then forwards the call to the repository.
 */
package com.belritec.student.genieclass.repository.trafficlight;

import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget;

import kotlin.coroutines.Continuation;

/**
 * Calls setRating with its default argument filled in where the mask marks it.
 */
public abstract class TrafficLightRatingDefaults {
  public static Object setRatingWithDefaults(TrafficLightRepository repository, String id2,
      String teacherId, String lessonId, TrafficLightWidget.TrafficLightButtonState rating,
      boolean isTeacher, Continuation continuation, int mask, Object superMarker) {
    // A non-null marker is refused with an exception instead of being forwarded.
    if (superMarker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setRating");
    }
    // Bit 16 marks the fifth parameter, isTeacher, as omitted. With mask 16 a passed false becomes
    // true, and with mask 0 the caller's value is kept.
    if ((mask & 16) != 0) {
      isTeacher = true;
    }
    return repository.setRating(id2, teacherId, lessonId, rating, isTeacher, continuation);
  }
}
