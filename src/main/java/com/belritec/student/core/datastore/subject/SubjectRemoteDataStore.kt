/*
 * Declares fetching the subject list from the server, optionally for another uid.
 */
package com.belritec.student.core.datastore.subject

import com.belritec.student.core.retrofit.model.subject.SubjectData

interface SubjectRemoteDataStore {

    suspend fun getSubjects(parseUid: String? = null): List<SubjectData>
}
