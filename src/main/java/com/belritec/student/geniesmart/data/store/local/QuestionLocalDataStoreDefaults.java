/*
 * Fills in default values for arguments a caller left out of three QuestionLocalDataStore methods,
 * then forwards the call to the store. Each bridge takes the real arguments plus an int mask and a
 * handler object. It throws if the handler is non-null; otherwise it swaps each masked parameter
 * for its default before calling the store.
 */
package com.belritec.student.geniesmart.data.store.local;

import android.net.Uri;

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity;
import com.belritec.student.geniesmart.data.store.remote.model.question.SaveAnswerStatus;

import kotlin.coroutines.Continuation;

// Default-argument bridges for QuestionLocalDataStore: a set bit in the mask selects that parameter's default value.
public abstract class QuestionLocalDataStoreDefaults {

    /**
     * Bit 4 (1 << 2) stands for the third string, optionalId. The first two ids have no default
     * and are forwarded whatever the mask holds.
     */
    public static Object getAll(QuestionLocalDataStore store, String primaryId, String secondaryId, String optionalId, Continuation continuation, int defaultsMask, Object superHandler) {
        if (superHandler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
        }
        // Example: mask 4 turns getAll("a", "b", "c", k) into store.getAll("a", "b", null, k),
        // while mask 0 keeps "c".
        if ((defaultsMask & 4) != 0) {
            optionalId = null;
        }
        return store.getAll(primaryId, secondaryId, optionalId, continuation);
    }

    public static Object saveAnswer$default(QuestionLocalDataStore store, String primaryId, String secondaryId, QuestionEntity question, boolean flag, String text, SaveAnswerStatus status, long longValue, Integer number, Continuation continuation, int defaultsMask, Object superHandler) {
        if (superHandler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveAnswer");
        }
        // Bits follow parameter position after the store: 8 is flag, 32 is status and 128 is
        // number. The ids, question, text and longValue are always forwarded unchanged. Example:
        // mask 40 (8 + 32) sends flag false and status null but keeps the caller's number.
        return store.saveAnswer(primaryId, secondaryId, question, (defaultsMask & 8) != 0 ? false : flag, text, (defaultsMask & 32) != 0 ? null : status, longValue, (defaultsMask & 128) != 0 ? null : number, continuation);
    }

    public static Object saveImage$default(QuestionLocalDataStore store, String primaryId, String secondaryId, QuestionEntity question, String text, Long number, String otherText, Uri uri, Continuation continuation, int defaultsMask, Object superHandler) {
        if (superHandler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: saveImage");
        }
        // Here 8, 16, 32 and 64 set text, number, otherText and uri to null in that order, so mask
        // 24 nulls only text and number.
        return store.saveImage(primaryId, secondaryId, question, (defaultsMask & 8) != 0 ? null : text, (defaultsMask & 16) != 0 ? null : number, (defaultsMask & 32) != 0 ? null : otherText, (defaultsMask & 64) != 0 ? null : uri, continuation);
    }
}
