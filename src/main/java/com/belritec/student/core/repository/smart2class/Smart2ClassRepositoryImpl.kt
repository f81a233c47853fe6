/*
 * Implements worksheet generation by passing every argument, in the same order, to the remote data
 * store on the IO dispatcher and returning its worksheet data unchanged.
 */
package com.belritec.student.core.repository.smart2class

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStore
import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetData
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Smart2ClassRepositoryImpl constructor(
    private val userSession: UserSession,
    private val connectionUtil: ConnectionUtil,
    private val remote: Smart2ClassRemoteDataStore): Smart2ClassRepository {
    /**
     * No default is repeated here because Kotlin overrides inherit it, so callers who omit
     * disableTimeChecking still get ENABLE_TIME_CHECKING.
     */
    override suspend fun generateSmart2Class(
        subjectId: String,
        worksheetName: String?,
        lessonTopicIds: String?,
        lessonKnowledgeIds: String?,
        generateMode: Int?,
        onlineLessonId: Int?,
        timeLimit: String?,
        disableTimeChecking: String):
    Smart2ClassWorksheetData {

        // Any exception from the remote call propagates to the caller.
        return withContext(Dispatchers.IO) {
            remote.generateSmart2Class(
                subjectId,worksheetName,lessonTopicIds,lessonKnowledgeIds,generateMode,onlineLessonId,timeLimit,disableTimeChecking
            )
        }
    }
}
