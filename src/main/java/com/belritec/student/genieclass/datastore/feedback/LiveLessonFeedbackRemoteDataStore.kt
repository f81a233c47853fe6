/*
 * Remote operations for live lesson feedback: fetching the stored feedback, sending a thumbs up or
 * thumbs down rating, and filing an issue report.
 */
package com.belritec.student.genieclass.datastore.feedback

import com.belritec.student.genieclass.model.feedback.LiveLessonFeedbackResponse

interface LiveLessonFeedbackRemoteDataStore {
  suspend fun getLiveLessonFeedback(onlineLessonId: String): LiveLessonFeedbackResponse.Feedback?
  suspend fun sendThumbsDownFeedback(
    onlineLessonId: String,
    chosenIssuesOptions: String,
    contentFeedback: String
  )
  suspend fun sendThumbsUpFeedback(onlineLessonId: String)

  suspend fun submitLiveClassIssueReport(
      olId: Int,
      issueDescription: String,
      rtts: String
  ): Boolean
}
