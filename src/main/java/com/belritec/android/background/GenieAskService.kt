/*
 * Runs a started Android service with no binding that connects the chat repository, syncs a
 * channel's older messages and hands file downloads to WorkManager. onStartCommand picks one path
 * from the intent extras: the download flag queues a worker, a channel id syncs old messages, and
 * an intent with neither reconnects. Connection flags and channelList sit in the companion object,
 * where other code can read them. Download requests wait in mapReqDownload until an EventBus start
 * or completion event removes them. onCreate must inject dependencies before it builds the view
 * models, and onDestroy undoes the observer, the EventBus registration and the coroutine scope.
 */
package com.belritec.android.background

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import com.belritec.android.R
import com.belritec.android.background.workmanager.GenieAskDownloadWorker
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.DownloadFileErrorEvent
import com.belritec.android.model.DownloadFileMsgFinishEvent
import com.belritec.android.model.NewMessageEvent
import com.belritec.android.model.SaveFileMediaEvent
import com.belritec.android.model.StartDownloadFileMsg
import com.belritec.android.model.genieask.GenieAskChannel
import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModel
import com.belritec.android.viewmodel.microservices.SmartToAskViewModel
import com.belritec.student.geniesmart.data.store.remote.model.GAUnreadMessageEvent
import com.belritec.student.geniesmart.data.store.remote.model.StartGAUnreadMessageEvent
import com.google.firebase.database.FirebaseDatabase
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GenieAskService : Service() {

    companion object {
        const val PARAM_USER_ID = "USER_ID"
        const val PARAM_SUBJECT_ID = "SUBJECT_ID"
        const val PARAM_CHANNEL_ID = "CHANNEL_ID"
        const val PARAM_DOWNLOAD_COMMAND = "DOWNLOAD_COMMAND"
        const val PARAM_FILE_URL = "FILE_URL"
        const val PARAM_FILE_NAME = "FILE_NAME"
        const val PARAM_FILE_EXTENSION = "FILE_EXTENSION"
        const val PARAM_MSG_ID = "MSG_ID"
        const val GENIEASK_DOWNLOADER_NOTIF_ID = 7834
        private const val JITTER_NOTIFICATION = 1500L
        /**
         * These are plain process-wide vars with no locking. In the shown code they are written
         * from onCreate, onStartCommand, onDestroy and MainScope coroutines, all of which run on
         * the main thread.
         */
        var isAlreadyStartedOnce = false
        var isServiceActive = false
        var isGenieAskConnected = false
        var hasGenieAskChannel = false
        var channelList: ArrayList<GenieAskChannel> = arrayListOf()
        /**
         * Only the channel id is set, so onStartCommand takes the old-message sync path and does
         * not reconnect.
         */
        fun syncMessages(context:Context, channelId: String) {
            val intent = Intent(context, GenieAskService::class.java)
            intent.putExtra(PARAM_CHANNEL_ID, channelId)
            context.startService(intent)
        }
    }
    @Inject lateinit var genieAskViewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var genieAskRepo: GenieAskRepository
    private lateinit var genieAskChannelVM: GenieAskChannelViewModel
    private lateinit var smartToAskVm: SmartToAskViewModel

    private var mainScopeService = MainScope()
    private var jobConnectService: Job? = null
    private var jobSendNotification: Job? = null
    private var currentUserID = ""
    private var mapChannelMute: HashMap<String, Boolean> = hashMapOf()
    /**
     * Maps a message id to (fileName, fileUrl, fileExtension). An entry also blocks duplicate
     * requests until a start or completion event removes it.
     */
    private var mapReqDownload: LinkedHashMap<String, Triple<String, String, String>> = linkedMapOf()

    lateinit var downloader: GenieAskFileDownloader

    /**
     * Every callback is empty, so repository events do not change this service's state.
     */
    private val listener = object : GenieAskRepository.OnRepoActionListener {
        override fun onAccessTokenEmpty() { }
        override fun onAccessTokenExpired(response: UnAuthenticatedResponse) { }
        override fun onRefreshChannelAndChannelDetails() { }
        override fun onSocketConnected() { }
        override fun onSocketDisconnected() { }
    }

    /**
     * Shares the service's monitor with onDownloadCompleted and onStartDownload. Those handlers
     * run on EventBus background and main threads and change the same map.
     */
    @Synchronized
    private fun addToDownloadQueue(msgId: String, fileName:String, fileUrl:String, fileExtension:String) {
        // A repeat request for a message id still in the map is dropped. For example, two taps on
        // one attachment before the worker posts StartDownloadFileMsg give one download.
        if (mapReqDownload.containsKey(msgId)) return

        mapReqDownload[msgId] = Triple(fileName, fileUrl, fileExtension)
        proceedDownload(msgId)
    }

    /**
     * The caller has just inserted the entry. If it is missing anyway, the whole queue is cleared
     * instead of only this id.
     */
    private fun proceedDownload(msgId:String) {
        val pair = mapReqDownload[msgId]
        if (pair == null) {
            mapReqDownload.clear()
            return
        }
        val fileName = pair.first
        val fileUrl = pair.second
        val fileExtension = pair.third

        // Each request is a separate one-off work request with no unique-work name, so only the
        // map check prevents duplicates.
        WorkManager.getInstance(applicationContext).enqueue(
            GenieAskDownloadWorker.getWorker(msgId, fileName, fileUrl, fileExtension)
        )
    }

    private fun connectChatService() {
        // The earlier job is read before it is replaced, so the new coroutine can tell whether a
        // previous connect attempt is still running.
        val previousJob = jobConnectService
        jobConnectService = mainScopeService.launch {

            try {

                // The refresh path disconnects, clears both flags, reconnects and returns without
                // setting isGenieAskConnected to true.
                if (genieAskRepo.shouldRefreshConnection()) {
                    genieAskRepo.disconnectGenieAskService()
                    isGenieAskConnected = false
                    hasGenieAskChannel = false
                    genieAskRepo.connectGenieAskService()
                    return@launch
                }

                // onStartCommand clears isGenieAskConnected before it calls this, so on that path
                // only a still-active earlier job stops a second connect.
                if (previousJob?.isActive == true || isGenieAskConnected) return@launch
                genieAskRepo.connectGenieAskService()
                channelList = arrayListOf()
                isGenieAskConnected = true
            }
            catch (e:CancellationException) {
                isGenieAskConnected = false
                hasGenieAskChannel = false
                e.printStackTrace()
            }
            catch (e:Exception) {
                genieAskRepo.disconnectGenieAskService()
                isGenieAskConnected = false
                hasGenieAskChannel = false
                retryConnectService()
            }
        }
    }

    private fun notifyActivityToSendNotification(channelId:String, message: GenieAskMessage) {

        val ismute = mapChannelMute[channelId] ?: false
        if (ismute) return
        if (message.senderId == currentUserID) return
        // Cancelling the pending job debounces notifications. With three messages 0.5 s apart,
        // only the third is posted, 1.5 s after it arrives.
        jobSendNotification?.cancel()
        jobSendNotification = mainScopeService.launch {
            delay(GenieAskService.JITTER_NOTIFICATION)

            EventBus.getDefault().post(NewMessageEvent(channelId, message))
        }

    }
    private fun retryConnectService() {
        mainScopeService.launch {
            delay(2000)
            connectChatService()
        }
    }

    private val observerUnreadMessageGSMChannel = Observer<RoomView> { view ->
        view?.let {
            Timber.d("retryConnectService")
            // A sticky post means a subscriber that registers later still gets the latest unread
            // count.
            EventBus.getDefault().postSticky(GAUnreadMessageEvent(it.subject_id, it.unread))
        }
    }

    private fun startListeners() {
        // listen unread message
        with (smartToAskVm) {
            // A Service is not a LifecycleOwner, so observeForever is used. onDestroy must call
            // removeObserver with the same instance, or the observer outlives the service.
            currChannelGSM.observeForever(observerUnreadMessageGSMChannel)
        }
    }

    override fun onCreate() {
        isAlreadyStartedOnce = true
        isServiceActive = true
        (application as BelritecApplication).genieAskComponent!!.inject(this)
        genieAskChannelVM = genieAskViewModelFactory.create(GenieAskChannelViewModel::class.java)
        genieAskChannelVM.doHardRefreshChannelList()
        Timber.d("onCreate")
        smartToAskVm = genieAskViewModelFactory.create(SmartToAskViewModel::class.java)

        mainScopeService.launch {
            genieAskRepo.addRepoActionListener(listener)
        }

        // EventBus throws if the same subscriber registers twice. Registering also delivers any
        // pending sticky events to the sticky handlers at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        startListeners()
        super.onCreate()
    }

    private fun syncOldMessages(roomId:String) {
        // This scope is separate from mainScopeService, so a running sync is not cancelled by
        // onDestroy.
        CoroutineScope(Dispatchers.IO).launch {
            genieAskRepo.syncOldMessage(roomId)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        FirebaseDatabase.getInstance().goOnline()

        val isDowLoadCommand = intent?.getBooleanExtra(PARAM_DOWNLOAD_COMMAND, false) ?: false
        val channelId = intent?.getStringExtra(PARAM_CHANNEL_ID)

        if (isDowLoadCommand) {
            val msgId = intent?.getStringExtra(PARAM_MSG_ID)
            val fileName = intent?.getStringExtra(PARAM_FILE_NAME)
            val fileUrl = intent?.getStringExtra(PARAM_FILE_URL)
            val fileExtension = intent?.getStringExtra(PARAM_FILE_EXTENSION)
            // A request with any missing or empty extra is ignored and no download is queued.
            if (msgId.isNullOrEmpty() || fileName.isNullOrEmpty() || fileUrl.isNullOrEmpty() || fileExtension.isNullOrEmpty()) return Service.START_NOT_STICKY
            addToDownloadQueue(msgId, fileName, fileUrl, fileExtension)
        }
        else {
            if (!channelId.isNullOrEmpty()) {
                syncOldMessages(channelId)
            } else {
                // The flags are cleared first so that connectChatService is not skipped because of
                // a stale connected state.
                isGenieAskConnected = false
                hasGenieAskChannel = false
                connectChatService()
            }
        }

        // The system will not recreate the service after killing it. A new startService call is
        // needed.
        return Service.START_NOT_STICKY
    }

    @Synchronized
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun onDownloadCompleted(event: DownloadFileMsgFinishEvent) {

        // Removing the entry lets the same message be downloaded again later.
        mapReqDownload.remove(event.msgId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDownloadFailed(event: DownloadFileErrorEvent) {
        Toast.makeText(this, applicationContext.getString(R.string.genieask_download_failed)+" "+event.fileName+event.fileExtension, Toast.LENGTH_SHORT).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSaveFileEvent(event: SaveFileMediaEvent) {
        Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
    }

    @Synchronized
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStartDownload(event: StartDownloadFileMsg) {
        Toast.makeText(this, getString(R.string.genieask_downloading)+ " "+event.fileName, Toast.LENGTH_SHORT).show()
        // The entry is removed as soon as the download starts, so a new request for the same id
        // after this point queues another worker.
        mapReqDownload.remove(event.msgId)
    }

    override fun onDestroy() {
        isServiceActive = false
        genieAskRepo.disconnectGenieAskService()
        isGenieAskConnected = false
        hasGenieAskChannel = false
        mainScopeService.cancel()
        with(smartToAskVm) {
            currChannelGSM.removeObserver(observerUnreadMessageGSMChannel)
        }

        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onTeacherChatEvent(event: StartGAUnreadMessageEvent) {
        Timber.d("onTeacherChatEvent")
        // An empty subject id skips listening, but the sticky event is still removed below, so it
        // is not redelivered on the next registration.
        if (event.subjectId.length > 0) {
            smartToAskVm.listenUnreadMessage(event.subjectId, event.worksheetId)
        }
        EventBus.getDefault().removeStickyEvent(event)
    }


}
