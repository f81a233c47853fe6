/*
 * Bound to one lesson ID at construction; when invoked, it asks the activity's shared chat view
 * model about that lesson and posts to the default EventBus.
 */
package com.belritec.android.activity

import com.belritec.student.genieclass.model.LiveLessonJoinedEvent
import kotlinx.coroutines.CoroutineScope

internal class SendEventJoinLiveLesson(
    private val onlineLessonID: String
) {
    /** Posts a [LiveLessonJoinedEvent] when the lesson still needs a rating. */
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null chatVM makes this comparison false, so nothing is posted.
        if (ZoomCustomActivity.chatVM?.isLessonNeedRating(onlineLessonID) == true) {
            org.greenrobot.eventbus.EventBus.getDefault().post(LiveLessonJoinedEvent(onlineLessonID))
        }
    }
}
