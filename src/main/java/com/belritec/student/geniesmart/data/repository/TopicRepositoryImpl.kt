/*
 * Serves topic and worksheet-generation data by combining a remote topic store with the locally
 * cached subscription for a subject, running each public call on the IO dispatcher. Worksheet
 * generation checks connectivity, then branches on the generate type: starter worksheets are
 * assigned with a computed due date, and other types go through an optional abuse check before one
 * shared remote generate call. getGenerateData gathers credits, starter, customised, genie and
 * revision data, turning each failed source into an empty list or false. Successful generate paths
 * wait a fixed pause before returning the worksheet id.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.TopicRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.request.AbuseRequest
import com.belritec.student.geniesmart.domain.repository.TopicRepository
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.exception.AbuseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class TopicRepositoryImpl(
    private val connectionUtil: ConnectionUtil,
    private val remote: TopicRemoteDataStore,
    private val subscriptionLocalDataStore: SubscriptionLocalDataStore,
    private val dateUtil: DateUtil,
    private val levelId: String
) : TopicRepository {

    /**
     * Pause in milliseconds applied after each successful assign or generate call, before the
     * worksheet id is returned.
     */
    private val DELAY_WORKHEET_TIMER = 2000L

    /**
     * Copies each topic into a mastery topic, replacing a null id or name with an empty string and
     * a null score with 0 (otherwise converted with toInt), and flags every result as
     * isNonMastery.
     */
    private fun parseNormalTopicToMasteryTopics(list: ArrayList<CustomisedTopic>): ArrayList<CustomisedMasteryTopic> {
        val masteryTopics = ArrayList<CustomisedMasteryTopic>()
        for (topic in list) {
            masteryTopics.add(CustomisedMasteryTopic().apply {
                topicId = topic.id ?: ""
                topicName = topic.name ?: ""
                dueDate = topic.dueDate
                level = topic.level
                maxLevel = topic.mxLevel
                pinned = topic.pinned
                studentScore = topic.score?.toInt() ?: 0
                averageScore = topic.averageScore?.toString()
                partIds = topic.partIds
                isGenerated = topic.isGenerated
                isNonMastery = true
            })
        }
        return masteryTopics
    }

    override suspend fun generateWorksheetId(
        studentId: String,
        subjectId: String,
        worksheetId: String?,
        assignDate: String?,
        revisionId: String?,
        topicIds: String?,
        type: Int,
        isAbuse: Boolean,
        isTimedWorksheet: Boolean
    ): String? = withContext(Dispatchers.IO) {
        // Connectivity is checked before any branch, so every type, starter included, fails at
        // once with NoInternetException when offline.
        if (!connectionUtil.isInternetConnected()) {
            throw NoInternetException()
        }
        when {
            type == Constant.GenerateType.STARTER.ordinal -> {
                if (worksheetId == null)
                    throw Exception("Worksheet id should not empty to generate starter worksheet")
                val subscription = subscriptionLocalDataStore.getSubscription(subjectId)
                // Campus-plan subscribers on JC levels get a date seven days ahead and assignDate
                // is ignored; everyone else uses assignDate, or a date fourteen days ahead when it
                // is null. The chosen date is then converted from DATE_FORMAT_1 to DATE_FORMAT_2
                // for the remote assign call.
                val dueDate =
                    if (subscription != null && subscription.planId == com.belritec.student.core.config.Constant.JCSubscriptionPlan.CAMPUS_PLAN_ID.id && com.belritec.student.core.config.Constant.isJCLevels(levelId)) {
                        dateUtil.getNextDay(7)
                    } else assignDate ?: dateUtil.getNextDay(14)
                val date = dateUtil.convertTimezone(dueDate, DateUtil.DATE_FORMAT_1, DateUtil.DATE_FORMAT_2)
                remote.assignWorksheet(studentId, worksheetId, date, isTimedWorksheet)
                delay(DELAY_WORKHEET_TIMER)
                // Starter returns the caller's own worksheetId rather than a server value, and
                // skips the abuse check and generate call below.
                return@withContext worksheetId
            }
            // Revision only validates revisionId here, then falls through to the shared generate
            // call below.
            type == Constant.GenerateType.REVISION.ordinal -> {
                if (revisionId == null)
                    throw Exception("Personal revision id should not empty to generate revision worksheet")
            }
        }
        // Only the customise type queries the abuse endpoint. Warning code 1 or 2 throws
        // AbuseException carrying the response unless isAbuse is true, so a second call with
        // isAbuse true passes the check. Disallowed ids are joined with commas, so ["a","b"]
        // becomes "a,b"; other types send only the isAbuse flag.
        val abuseRequest = if (type == Constant.GenerateType.CUSTOMIZE.ordinal) {
            if (topicIds == null)
                throw Exception("Topic ids should not empty to generate customised / genie worksheet")
            val abuseResponse = remote.getAbuseWs(subjectId, topicIds)
            if ((abuseResponse.warningCode == 1 || abuseResponse.warningCode == 2) && !isAbuse)
                throw AbuseException(abuseResponse)
            AbuseRequest(
                abuseResponse.warningCode,
                isAbuse,
                abuseResponse.disallowedTopicIds.joinToString(",")
            )
        } else {
            AbuseRequest(null, isAbuse, null)
        }
        // Every non-starter type reaches this call, including a type matching no branch above;
        // revisionId and topicIds are passed as given, possibly null.
        val response = remote.newGenerateRevisionCustomisedWs(
            studentId,
            subjectId,
            revisionId,
            topicIds,
            abuseRequest,
            isTimedWorksheet
        )
        delay(DELAY_WORKHEET_TIMER)
        return@withContext response.worksheetId
    }

    override suspend fun getAbuse(subjectId: String, topicIds: String): AbuseData = withContext(Dispatchers.IO) {
        remote.getAbuseWs(subjectId, topicIds)
    }

    override suspend fun getCustomizeTopics(
        isNeedJCCheck: Boolean,
        studentId: String,
        subjectId: String
    ): Pair<Boolean, ArrayList<CustomisedMasteryTopic>> = withContext(Dispatchers.IO) {
        val subscription = subscriptionLocalDataStore.getSubscription(subjectId)
        Timber.d(subscription?.levelId)
        // With the JC check requested and a JC subscription, returns false and an empty list
        // without calling the remote; a missing subscription counts as not JC.
        if (isNeedJCCheck && subscription?.isJCSubscription == true) {
            return@withContext Pair(false, arrayListOf())
        }
        Pair(true, remote.getCustomizeMasteryTopics(subjectId))
    }

    override suspend fun getGenerateData(
        isNeedJCCheck: Boolean,
        studentId: String,
        subjectId: String
    ): GenerateModel = withContext(Dispatchers.IO) {
        // A missing subscription or null credit yields zero credits.
        val genieCredit = subscriptionLocalDataStore.getSubscription(subjectId)?.genieCredit ?: 0
        // Each source sits in its own try, so one failure leaves the others intact. The calls run
        // one after another, and starter topics are requested with isFromCreateWsFlow set to 1.
        val starterTopics = try {
            getStarterTopics(studentId, subjectId, 1)
        } catch (e: Exception) {
            arrayListOf()
        }
        val customizeTopics = try {
            getCustomizeTopics(isNeedJCCheck, studentId, subjectId).second
        } catch (e: Exception) {
            arrayListOf()
        }
        val hasGenieTopics = try {
            remote.isHasGenieTopics(studentId, subjectId)
        } catch (e: Exception) {
            false
        }
        val genieTopics = try {
            remote.getGenieTopics(studentId, subjectId)
        } catch (e: Exception) {
            arrayListOf()
        }
        val revisions = try {
            remote.getRevisions(studentId, subjectId)
        } catch (e: Exception) {
            arrayListOf()
        }
        // The subscription is read again for the JC flag; a null subscription gives false.
        val generateModel = GenerateModel(
            genieCredit,
            hasGenieTopics,
            subscriptionLocalDataStore.getSubscription(subjectId)?.isJCSubscription == true,
            starterTopics,
            customizeTopics,
            genieTopics,
            revisions
        )
        generateModel
    }

    override suspend fun getGenieTopics(studentId: String, subjectId: String): ArrayList<String> =
        withContext(Dispatchers.IO) {
            remote.getGenieTopics(studentId, subjectId)
        }

    override suspend fun getStarterTopics(
        studentId: String,
        subjectId: String,
        isFromCreateWsFlow: Int
    ): ArrayList<StarterTopic> = withContext(Dispatchers.IO) {
        // Keeps only starter topics whose issueDate is null and copies them into a new ArrayList,
        // so three topics with one already issued yield two.
        ArrayList(remote.getStarterTopics(studentId, subjectId, isFromCreateWsFlow).filter { starterTopic ->
            starterTopic.issueDate == null
        })
    }
}
