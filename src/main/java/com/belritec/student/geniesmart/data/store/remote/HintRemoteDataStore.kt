/*
 * Declares the remote hint operations: checking availability and skill level, fetching or
 * streaming a hint for a question, storing it, and tracking and voting on it. streamHints returns
 * a Flow of wrapped responses, and the non-suspending stopStreamHint is its counterpart for ending
 * a stream.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintDefaultResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintResponse
import kotlinx.coroutines.flow.Flow

interface HintRemoteDataStore {

    suspend fun addHintTracker(hintId: String, hintTrackerId: String)

    suspend fun getHintDefault(subjectId: String, skillLevel: Int?, question: QuestionEntity): HintDefaultResponse?

    suspend fun getHintSkillLevel(topicIds: String): Int?

    suspend fun getTrackHintId(worksheetId: String, partId: String, hintId: String? = null): String?

    suspend fun isEligibleVote(partId: String, worksheetId: String): Boolean?

    suspend fun isHintAvailable(worksheetId: String, subjectId: String): Boolean?

    fun stopStreamHint()

    suspend fun storeHint(subjectId: String, partId: String, skillLevel: Int?, content: String): String?

    suspend fun streamHints(subjectId: String, skillLevel: Int?, question: QuestionEntity): Flow<Response<HintResponse>>

    /**
     * The vote direction is passed as an Int rather than a Boolean.
     */
    suspend fun voteHint(worksheetId: String, partId: String, hintId: String, isUpVote: Int) : Boolean?
}
