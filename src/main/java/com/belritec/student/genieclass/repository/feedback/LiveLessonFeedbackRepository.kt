/*
 * Declares the live lesson feedback contract: checking whether a rating is still needed, sending
 * thumbs up or down feedback, and filing an issue report.
 */
package com.belritec.student.genieclass.repository.feedback

interface LiveLessonFeedbackRepository {
    suspend fun isNeedRatingFeedback(onlineLessonId: String): Boolean
    suspend fun sendThumbsUpFeedback(onlineLessonId: String)
    suspend fun sendThumbsDownFeedback(
        onlineLessonId: String,
        chosenIssuesOptions: String,
        contentFeedback: String,
    )
    suspend fun submitLiveClassIssueReport(olId: Int, issueDescription: String, rtts: String) : Boolean
}
