/*
 * Bridges a setRating call that left out arguments, replacing the button state with null when the
 * caller's mask marks it as omitted.
 */
package com.belritec.student.genieclass.datastore.trafficlight;

import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget;

import kotlin.coroutines.Continuation;

public abstract class TrafficLightRemoteDataStoreDefaults {

    // Calls setRating, passing null as the state when bit 8 of the defaults mask is set
    public static Object setRating(TrafficLightRemoteDataStore store, String id, String liveLessonId,
            String rating, TrafficLightWidget.TrafficLightButtonState state, Continuation continuation,
            int defaultsMask, Object marker) {
        // A non-null marker signals a super call, which this bridge rejects with an exception
        // instead of dispatching.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setRating");
        }
        // Only the mask value 8 is tested. A mask of 8 or 9 turns state into null, while 0 passes
        // it unchanged, and id, liveLessonId and rating are always forwarded as given.
        return store.setRating(id, liveLessonId, rating, (defaultsMask & 8) != 0 ? null : state, continuation);
    }
}
