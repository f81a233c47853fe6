/*
 * Static helpers that call GenieAskRemoteDataStore methods after replacing omitted arguments with
 * fixed defaults, using a bitmask that marks which arguments the caller left out. A non-null
 * superCall is rejected with UnsupportedOperationException before any call is made.
 */
package com.belritec.android.datastore.genieask;

import kotlin.coroutines.Continuation;

public abstract class GenieAskStoreDefaults {
    public static Object getGSMQuestionAnswerDetailsWithDefaults(GenieAskRemoteDataStore genieAskRemoteDataStore, String channelId, String messageId, String questionId, boolean refresh, Continuation continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGSMQuestionAnswerDetails");
        }
        // Bit 8 marks refresh as omitted and forces false: mask 8 with refresh true still passes
        // false, while mask 0 passes true.
        return genieAskRemoteDataStore.getGSMQuestionAnswerDetails(channelId, messageId, questionId, (defaultsMask & 8) != 0 ? false : refresh, continuation);
    }

    public static Object initNewestMessagesWithDefaults(GenieAskRemoteDataStore genieAskRemoteDataStore, String channelId, String afterId, String beforeId, Continuation continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initNewestMessages");
        }
        // Bit 2 nulls afterId and bit 4 nulls beforeId; mask 6 passes both as null, while mask 2
        // keeps beforeId.
        return genieAskRemoteDataStore.initNewestMessages(channelId, (defaultsMask & 2) != 0 ? null : afterId, (defaultsMask & 4) != 0 ? null : beforeId, continuation);
    }

    public static Object syncUpdatedMessageAsyncWithDefaults(GenieAskRemoteDataStore genieAskRemoteDataStore, String channelId, String messageId, int count, Continuation continuation, int defaultsMask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: syncUpdatedMessageAsync");
        }
        // Bit 4 replaces count with 1 and other bits are ignored, so mask 4 with count 20 sends 1.
        return genieAskRemoteDataStore.syncUpdatedMessageAsync(channelId, messageId, (defaultsMask & 4) != 0 ? 1 : count, continuation);
    }
}
