package com.belritec.android.repository.genieask

import android.os.Bundle
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.response.api.microservices.RoomStatus
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.logging.Logger2

class GenieAskRepositoryImpl(
    /**
     * Chat local
     * */
    private val localStore: GenieAskLocalDataStore,

    /**
     * Chat remote
     * */
    private val remoteStore: GenieAskRemoteDataStore,

    /**
     * Account
     * */
    private val accountLocalStore: AccountLocalDataStore,

    private val dispatcherIO: CoroutineDispatcher,

    private val application: BelritecApplication,

    private val firebaseAnalyticUtil: FirebaseAnalyticUtil
) : GenieAskRepository {

    /**
     * Listeners are appended without a duplicate check.
     */
    private var listRepoListener : ArrayList<GenieAskRepository.OnRepoActionListener> = ArrayList()
    private var remoteConfigListenerList : ArrayList<GenieAskRepository.OnRemoteConfigListener> = ArrayList()

    private suspend fun checkSomeNecessaryData(): Unit = withContext(dispatcherIO)
    {
        val getStickerListFromServerAsync = remoteStore.getStickerList(getBearerAccessToken())
        // The local sticker list is replaced only when the server sent items.
        if (getStickerListFromServerAsync.items != null) {
            localStore.saveStickerList(getStickerListFromServerAsync)
        }

        val pmOptionsDto = remoteStore.getPMOptions()
        // Only subjects referenced by the PM options are requested; subjects are saved before the
        // options.
        val getSubjectsFromServerAsync = remoteStore.getSubjectLists(pmOptionsDto.items.map { it.subject_id })
        localStore.saveSubjectCompact(getSubjectsFromServerAsync.items)
        localStore.savePMOptions(pmOptionsDto)
    }

    override fun addRepoActionListener(listener: GenieAskRepository.OnRepoActionListener) {
        this.listRepoListener.add(listener)
    }

    override fun addRemoteConfigListener(listener: GenieAskRepository.OnRemoteConfigListener) {
        this.remoteConfigListenerList.add(listener)
    }

    private  suspend fun checkRoomStatus(): RoomStatus {
        // Always reports GOOD.
        return RoomStatus.GOOD
    }

    private suspend fun checkSenderMissing(
        messages: List<ArrayList<MessageSocket>>,
        tag: String = "checkSenderMissing"
    ) = withContext(dispatcherIO)
    {
        suspend fun getMultiAccount(accounts: List<String>) =
                remoteStore.getMultipleAccounts(accounts)

        val accountHashMap = LinkedHashMap<String, Account>()
        // Only sender ids that pass isLong are looked up; duplicates are not removed before the
        // requests.
        val accountIds = messages.flatten().filter { it.sender_id.isLong() }.map { it.sender_id }

        if (accountIds.isNotEmpty())
            (accountIds + getBearerAccessToken())
                    .chunked(31)
                    .forEach {
                        // Ids go out in chunks of at most 31, with the bearer token appended as
                        // the last element, so it travels only in the final chunk: 40 ids plus the
                        // token make requests of 31 and 10.
                        val list = getMultiAccount(it).await()
                        if (list.items.isNotEmpty()) {
                            for (mutableEntry in list.items) {
                                // A key returned by a later chunk overwrites an earlier value,
                                // while LinkedHashMap keeps the key's first insertion position.
                                accountHashMap[mutableEntry.key] = mutableEntry.value
                            }
                        }
                    }

        // Nothing is saved when no request returned any account.
        if (accountHashMap.isNotEmpty()) {
            localStore.saveMultipleAccounts(accountHashMap)
        }
    }

    private suspend fun checkReplyMessages(
            channelId: String,
            messages: List<ArrayList<MessageSocket>>,
            tag: String = ""
    ) {
        // Empty input, or only empty inner lists, returns before any remote call.
        if (messages.isEmpty()) return
        if (messages.all { it.isEmpty() }) return

        val replyFlat = messages.run {
            // The filter drops null and empty reply ids, so the `!!` cannot meet null here.
            flatten().filter { it.reply_message_id.isNullOrEmpty().not() }.map { it.reply_message_id!! }
        }
        // Reply messages are requested in chunks of 10 ids and awaited together
        val replyListServer = replyFlat.distinct().chunked(10)
                .map { remoteStore.getMultipleMessages(channelId, it) }
                .awaitAll()

        // One save per chunk, in chunk order; 25 distinct ids give three saves of 10, 10 and 5.
        replyListServer.forEach {
            localStore.saveChatReplyMessages(it)
        }

    }

    private suspend fun processMessagesWithGSM(
            roomId: String,
            messages: List<ArrayList<MessageSocket>>,
            tag: String = ""
    ): Unit = withContext(dispatcherIO)
    {
        processMessagesWithGSMBlock(roomId, messages, localStore)
    }

    private suspend fun doSendMessage(
            roomId: String,
            message: BaseMessageRequest,
            isRetrySending: Boolean = false,
            isSaveLocal: Boolean = true
    ): Boolean {
        // Any Exception runs recovery on the IO dispatcher, logs, and yields false.
        return try {
            withContext(dispatcherIO) { doSendMessageBlock(message, localStore, roomId) }
        } catch (e: Exception) {
            withContext(dispatcherIO) {
                doSendMessageRecovery(localStore, message)
            }
            Logger2.logError()
            false
        }
    }

    private fun sendGoogleAnalytic(category: String, action: String, label: String, value: Long) {
        // Google analytic
        val tracker = application.defaultTracker

        tracker.send( HitBuilders
                .EventBuilder().setCategory(category).setAction(action)
                .setLabel(label).setValue(value).build()
        )

        // send google analytics on firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        val bundle = Bundle()
        bundle.putString("category", category)
        bundle.putString("message", label)
        // The Firebase event name is fixed whatever the category; the label is stored under
        // "message".
        firebaseAnalytics.logEvent("pull_to_refresh_channels", bundle)
        firebaseAnalyticUtil.sendFirebaseEvent(category, action, label)
    }

    private  suspend fun getBearerAccessToken() = "Bearer ${accountLocalStore.getGAToken()}"

    private fun isNeedLoginAgain(): Boolean {
        // True if the remote service is disconnected or the stored token has expired.
        return !remoteStore.isRemoteServiceConnected() || KotlinUserPreferencesManager.isUserAccessTokenExpired(application)
    }
}
