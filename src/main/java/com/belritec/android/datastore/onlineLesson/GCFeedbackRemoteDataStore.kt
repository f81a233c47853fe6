/*
 * Declares suspend network calls for one live lesson: reading its feedback, posting a placeholder
 * rating, and posting a thumbs-up whose result is not returned to the caller.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.model.genieclass.GenieClassFeedbackResponse
import com.belritec.android.model.genieclass.SetGenieClassFeedbackResponse

interface GCFeedbackRemoteDataStore {
    suspend fun getLiveLessonFeedback(onlineLessonId: String) : GenieClassFeedbackResponse.Feedback

    /***
     * This function will set placeholder GC feedback (rating 0)
     */
    suspend fun sendPlaceholderGCLiveLessonFeedback(onlineLessonId: String) : SetGenieClassFeedbackResponse.SetAction

    suspend fun sendThumbsUpGCLiveLessonFeedback(onlineLessonId: String)
}
