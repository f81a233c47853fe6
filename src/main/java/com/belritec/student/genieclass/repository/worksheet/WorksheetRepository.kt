/*
 * Assigns a worksheet for a subject and meeting; the result may be null.
 */
package com.belritec.student.genieclass.repository.worksheet

interface WorksheetRepository {

    suspend fun assignWorksheetLiveLesson(
        subjectId: String,
        meetingId: String
    ): ArrayList<String>?
}
