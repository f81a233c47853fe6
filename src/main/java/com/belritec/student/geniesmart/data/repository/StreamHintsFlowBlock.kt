/*
 * Produces a hint for one question part as a stream of Resource values: Loading first, then one
 * Success, or an Error if any step throws. A hint the repository already holds for the part is
 * reused; otherwise the remote store supplies a skill level from the joined topic ids and looks
 * for a default cached hint. With no cached hint, streamed parts go through a HintCollector, and
 * the result is stored, emitted and tracked; a cached hint is emitted with its own content and id.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStore
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import com.belritec.student.geniesmart.util.TextUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlin.coroutines.coroutineContext

class StreamHintsFlowBlock(
        private val repository: QuestionRepositoryImpl,
        private val entity: QuestionEntity,
        private val subjectId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<Hint>>) {
        try {
            collector.emit(Resource.Loading<Hint>())
            var hint = repository._hintPartIds[entity.partId] ?: Hint(result = "")
            // A hint that already has an id for this part is emitted without asking the server again.
            if (hint.id.isNotEmpty()) {
                collector.emit(Resource.Success(hint))
                return
            }
            val remote: HintRemoteDataStore = repository.hintRemote
            val topicIds = entity.topics.joinToString(",") { it.id }
            val skillLevel = remote.getHintSkillLevel(topicIds)
            // The running coroutine's job is recorded on the repository before the remote calls
            // that follow.
            repository._hintJob = coroutineContext.job
            val cache = remote.getHintDefault(subjectId, skillLevel, entity)
            val voteEnable = remote.isEligibleVote(entity.partId, entity.worksheetId)

            if (cache == null) {
                val groupId = remote.getTrackHintId(entity.worksheetId, entity.partId)
                // The same hint object is handed to the collector, and hint.result is read after
                // collection ends, so the stored text is whatever result holds then.
                remote.streamHints(subjectId, skillLevel, entity)
                    .collect(HintCollector<Hint>(collector, hint))

                // A null id from storeHint leaves the id empty.
                hint.id = remote.storeHint(subjectId, entity.partId, skillLevel, hint.result) ?: ""
                // A freshly streamed hint always allows voting; the cached path uses
                // isEligibleVote instead, where null counts as false.
                collector.emit(Resource.Success(hint.copy(isAllowVoting = true)))
                val oldTracker = groupId ?: ""
                remote.addHintTracker(hint.id, oldTracker)
            } else {
                delay(100)
                collector.emit(
                        Resource.Success(
                                hint.copy(
                                        isAllowVoting = voteEnable == true,
                                        result = TextUtil.run { cache.content.encodeHints },
                                        id = cache.hintId,
                                )
                        )
                )
                // The returned value is not used here.
                remote.getTrackHintId(entity.worksheetId, entity.partId, cache.hintId)
            }
        } catch (e: Exception) {
            // A null exception message becomes empty text.
            collector.emit(Resource.Error(e.message ?: ""))
        }
    }
}
