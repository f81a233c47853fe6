/*
 * Declares the call that assigns worksheets to a live lesson and returns a list of strings.
 */
package com.belritec.student.genieclass.datastore.worksheet

interface WorksheetRemoteDataStore {
    suspend fun assignWorksheetLiveLesson(subjectId:String, meetingId:String): ArrayList<String>
}
