/*
 * Runs the chat screen. onCreate injects the dependencies, builds the binding and both view
 * models, wires the listeners and observers, and then asks ChatViewModel to enter the room named
 * by the intent, optionally at a given message. Message lists flow from the view model's live data
 * into GenieAskNewChatAdapter, and sends, scrolls, replies and recordings go back to the view
 * model. Several members are internal so the extension functions on this class can reach them.
 * Between onStart and onStop the recording-state receiver, the view model's message listeners and
 * the event-bus subscription are active, and onStop removes them in reverse order.
 */
package com.belritec.android.activity

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.adapter.GenieAskNewChatAdapter
import com.belritec.android.adapter.StickerKeyboardAdapter
import com.belritec.android.audio.explorer.model.Recording
import com.belritec.android.audio.player.MediaPlayerController
import com.belritec.android.audio.recorder.AudioRecorderLocalService
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityGenieAskChatBinding
import com.belritec.android.model.DownloadFileMsgFinishEvent
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.StickerMessageRequest
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.viewmodel.genieask.GACompressingViewModel
import com.belritec.android.viewmodel.microservices.ChatViewModel
import java.io.File
import java.io.FilenameFilter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The GenieAsk chat room: the message list with its head and tail loading rows, the pinned
 * message, slow mode, the text, sticker, voice-note and attachment input, replies and the
 * new-message button.
 */
class GenieAskChatNewActivity : AppCompatActivity() {

    /**
     * Filled by genieAskComponent.inject in onCreate, which has to run before the view-model
     * factory below is used.
     */
    @Inject
    lateinit var downloader: GenieAskFileDownloader

    @Inject
    lateinit var genieAskViewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityGenieAskChatBinding
    lateinit var chatVM: ChatViewModel
    lateinit var compressionVm: GACompressingViewModel
    /**
     * Created with the activity, so submitList and the row listener always act on one adapter.
     */
    val newAdapter = GenieAskNewChatAdapter()
    val stickerHeaderAdapter = StickerKeyboardAdapter().apply { isHeader = true }
    val stickerAdapter = StickerKeyboardAdapter()
    /**
     * Taken from the intent. While it is non-empty, a new message list does not pull the view to
     * the bottom.
     */
    var redirectMessageId: String? = null
    var recordingController: GenieAskRecordingController? = GenieAskRecordingController()
    var recordingFilePath: String? = null
    /**
     * Holds the merge flag of the last recording started. The microphone button passes it again,
     * and the send-audio button passes it when it stops a recording.
     */
    var isMergeFile = false
    /**
     * Changed only through setRecording. While true, the send-audio button stops the recording
     * instead of sending a file.
     */
    private var isRecording = false
    /**
     * Stays empty if the intent carries no room id.
     */
    internal var roomId = ""
    /**
     * Kept so that onDestroy can dismiss an options popup that is still showing.
     */
    internal var optionsDialog: Dialog? = null
    private val recordingStateReceiver = RecordingStateReceiver(this)

    /**
     * Result launchers are registered as field initializers because registration has to happen
     * before the activity starts. On a grant, recording is handed to startRecordingAfterDelay on
     * the IO dispatcher; a denial does nothing.
     */
    private val recordAudioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) lifecycleScope.launch(Dispatchers.IO) { startRecordingAfterDelay(this) }
        }

    /**
     * A pick that returns no data is ignored. Otherwise the chosen items are saved off the main
     * thread.
     */
    internal val pickAttachments =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            lifecycleScope.launch(Dispatchers.IO) {
                saveSelectedUris(data, data, arrayListOf(), this@GenieAskChatNewActivity)
            }
        }

    /**
     * A denied camera permission is dropped silently.
     */
    internal val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openCamera()
        }

    // The camera's capture and its preview's answer both come back here.
    internal val captureMedia =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { dispatchCameraResult(it) }

    // A pinned message picked from the list is scrolled to.
    private val pinnedMessages =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("SELECTED_PIN_ID")?.let { scrollToMessage(it) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as BelritecApplication).genieAskComponent?.inject(this)
        binding = ActivityGenieAskChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chatVM = ViewModelProvider(this, genieAskViewModelFactory)[ChatViewModel::class.java]
        compressionVm = ViewModelProvider(this, genieAskViewModelFactory)[GACompressingViewModel::class.java]
        // orEmpty turns a missing extra into an empty room id.
        roomId = intent.getStringExtra(PARAM_ROOM_ID).orEmpty()
        redirectMessageId = intent.getStringExtra(PARAM_MESSAGE_ID)
        initViews()
        observeViewModels()
        // The redirect id travels with the room, so the first page can be loaded around that
        // message.
        chatVM.enterRoom(roomId, redirectMessageId)
        chatVM.requestGetStickers()
        chatVM.requestGetReactionList()
    }

    override fun onStart() {
        super.onStart()
        // Registered as not exported, so only broadcasts from this app's recorder service reach
        // the receiver.
        ContextCompat.registerReceiver(
            this, recordingStateReceiver,
            IntentFilter(AudioRecorderLocalService.ACTION_RECORDING_STATE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Message listeners run only while the screen is visible.
        chatVM.turnOnMessageListeners()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        unregisterReceiver(recordingStateReceiver)
        chatVM.turnOffMessageListeners()
        super.onStop()
    }

    /** A finished download of one of this room's messages offers to open its file; other rooms' are ignored. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDownloadedFile(event: DownloadFileMsgFinishEvent) {
        // A message no longer in the list, or one with no file, gets no dialog. The file's
        // mimetype decides how the downloaded uri is opened.
        val file = newAdapter.currentList.find { it.msgId == event.msgId }?.let { firstFileOf(it) } ?: return
        DialogNewThemeManager.showTwoOptionDialog(this, "GenieAsk", "${event.fileName} ${getString(R.string.label_download_successfully)}",
            getString(R.string.action_yes), { BaseAttachmentActivity.openFileMsg(this, event.uri, file.mimetype) }, getString(R.string.action_no))
    }

    override fun onDestroy() {
        // Dismissing the popup and stopping playback here means neither outlives the activity.
        optionsDialog?.dismiss()
        MediaPlayerController.instance?.stopPlaying(this)
        super.onDestroy()
    }

    private fun initViews() {
        binding.toolbarChat.ivBack.setOnClickListener { finish() }
        // The room's name, avatar and menu button open the room menu.
        listOf(binding.toolbarChat.clTextFrame, binding.toolbarChat.tvTitle, binding.toolbarChat.avatarWithStatus.root,
            binding.toolbarChat.ivActionRight).forEach { view ->
            view.setOnClickListener { chatVM.ldRoom.value?.let { onRoomFunctionClick(this, it, view) } }
        }
        // The pinned list is opened for a result, and a picked id comes back through
        // pinnedMessages.
        binding.llPin.setOnClickListener {
            pinnedMessages.launch(Intent(this, ChatRoomPinnedActivity::class.java).putExtra(ChatRoomPinnedActivity.PARAM_CHANNEL_ID, roomId))
        }
        // The reply bar stays hidden until showReplyTarget is given a message.
        binding.clInputReply.root.visibility = View.GONE
        binding.clInputReply.ivReplyClose.setOnClickListener { showReplyTarget(null) }
        binding.rvChatList.layoutManager = LinearLayoutManager(this)
        newAdapter.listener = messageActions
        binding.rvChatList.adapter = newAdapter
        binding.rvChatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // The first visible row is recorded on every scroll.
                chatVM.updateLastScrollPosition(manager.findFirstVisibleItemPosition())
                // Reaching either end loads the next page that way.
                if (!recyclerView.canScrollVertically(-1)) chatVM.loadOldMessages(roomId)
                if (!recyclerView.canScrollVertically(1)) {
                    chatVM.loadNewMessages(roomId)
                    // The newest message shown is marked seen.
                    newAdapter.currentList.lastOrNull { it.msgId.isNotEmpty() }?.let { chatVM.markLastSeenChannel(it.msgId) }
                }
                lifecycleScope.launch { updateNewMessageFab() }
            }
        })
        // Each new layout of the list (rows changed, the loading rows shown or hidden) judges the button again.
        binding.rvChatList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> lifecycleScope.launch { updateNewMessageFab() } }
        binding.fabNewMessage.setOnClickListener {
            // The newest message is the adapter's last row.
            binding.rvChatList.scrollToPosition(newAdapter.itemCount - 1)
        }
        // The collections run across in one row, their stickers below in a grid.
        binding.rvStickerHeader.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvStickerHeader.adapter = stickerHeaderAdapter
        // Stickers are laid out in four columns.
        binding.rvSticker.layoutManager = GridLayoutManager(this, 4)
        binding.rvSticker.adapter = stickerAdapter
        stickerAdapter.listener = object : StickerKeyboardAdapter.OnItemAction {
            override fun onStickerItemClick(code: String, collectionId: String) {
                // The reply target is read at send time and cleared afterwards, so one sticker
                // answers one message.
                chatVM.sendMessage(
                    roomId,
                    StickerMessageRequest.createNewRequest(roomId, code, collectionId, chatVM.currentReplyMsgId),
                    isSlowModeOn()
                )
                showReplyTarget(null)
            }
        }
        binding.ivChooseSticker.setOnClickListener {
            // The same button opens and closes the sticker panel.
            binding.llStickerContainer.visibility =
                if (binding.llStickerContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.etChatInput.addTextChangedListener(
            GsmGaChatInputWatcher(binding.layoutGsmGaQuestioningTeacher, this)
        )
        binding.ivSendMsg.setOnClickListener { sendTextMessage() }
        binding.ivMicrophone.setOnClickListener {
            // With the permission already granted, recording starts at once using the current
            // merge flag. Otherwise the permission launcher asks first, and its callback starts
            // recording.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                startRecordingAudio(isMergeFile)
            else recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
        // Stopping a recording shows it for review before sending.
        binding.ivPauseRecord.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { startWaveformTask(this) }
        }
        binding.ivChooseAttachment.setOnClickListener { showChooseAttachment() }
        binding.ivCaptureMedia.setOnClickListener { showPickImageSource() }
        // Stops playback and the recording service, then deletes the recorded file and hides the
        // audio panel.
        binding.ivDeleteAudio.setOnClickListener {
            MediaPlayerController.instance?.stopPlaying(this)
            recordingController?.stopRecordingViaService(this, true, false, false)
            recordingFilePath?.let { File(it).delete() }
            binding.llAudio.visibility = View.GONE
        }
        // If a recording is still running, the first press only stops it. A press after that sends
        // the file at recordingFilePath, and a null path does nothing.
        binding.ivSendAudio.setOnClickListener {
            val path = recordingFilePath
            if (isRecording) recordingController?.stopRecordingViaService(this, false, false, isMergeFile)
            else if (path != null) sendRecording(File(path))
        }
        // The review's play starts or resumes the recording under review; stop pauses it and gives play back.
        binding.ivPlayPlayer.setOnClickListener { playPauseReview() }
        // Pausing through the player and then restoring the layout puts play back in place of
        // stop.
        binding.ivStopPlayer.setOnClickListener { playPauseReview(); resetStopReplayLayout() }
        // The input starts empty, so the send button starts disabled.
        updateStateBtnSend()
    }

    private fun observeViewModels() {
        chatVM.chatMsgStateFlow.observe(this) { messages ->
            // With the last row in view (the tail's loading row may cut it off) and no message to point at, the list
            // follows the new last row; otherwise the new-message button shows.
            val follow = newAdapter.itemCount > 0 &&
                (binding.rvChatList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == newAdapter.itemCount - 1 &&
                redirectMessageId.isNullOrEmpty() && chatVM.fetchingReplyMsgId == null
            // This callback runs after the diff is applied, so itemCount there is the new list's
            // size.
            newAdapter.submitList(messages) {
                checkScrollingData()
                if (follow) binding.rvChatList.scrollToPosition(newAdapter.itemCount - 1)
                else lifecycleScope.launch { updateNewMessageFab() }
            }
        }
        chatVM.ldRoom.observe(this) { room ->
            room ?: return@observe
            binding.toolbarChat.tvTitle.text = room.getRoomTitle(this)
            // An invalid room shows the block banner in place of the input box.
            binding.llBlockChat.visibility = if (room.isInvalid()) View.VISIBLE else View.GONE
            binding.llChatbox.visibility = if (room.isInvalid()) View.GONE else View.VISIBLE
        }
        chatVM.ldIsLoadingOldMessage.observe(this) { loading ->
            lifecycleScope.launch { showHeadLoadingState(this@GenieAskChatNewActivity, loading) }
        }
        chatVM.ldIsLoadingNewMessage.observe(this) { loading ->
            lifecycleScope.launch { showTailLoadingState(this@GenieAskChatNewActivity, loading) }
        }
        chatVM.liveDataStickers.observe(this) { response ->
            response?.items?.let { lifecycleScope.launch { updateStickersView(this@GenieAskChatNewActivity, it) } }
        }
        // The value is the countdown text, and an empty string means slow mode is off.
        // isSlowModeOn reads it the same way.
        chatVM.slowMode.observe(this) { counter ->
            binding.tvSlowMode.text = counter
            binding.tvSlowMode.visibility = if (counter.isEmpty()) View.GONE else View.VISIBLE
            updateStateBtnSend()
        }
        chatVM.latestPinnedMsg.observe(this) { pinned ->
            binding.llPin.visibility = if (pinned == null) View.GONE else View.VISIBLE
            binding.tvPin.text = pinned?.getPinContent(this)
        }
        // Checked (and, if too large, compressed) files go out as messages; a failed check says why.
        compressionVm.resultCheckingAttachedFiles.observe(this) { sendAttachedFiles(it) }
        compressionVm.errorCheckingUploadingFile.observe(this) { error ->
            error ?: return@observe
            Toast.makeText(this, error.message ?: getString(R.string.genieask_attachment_not_sent), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both null and empty count as off.
     */
    private fun isSlowModeOn(): Boolean = !chatVM.slowMode.value.isNullOrEmpty()

    private fun sendTextMessage() {
        val text = binding.etChatInput.text.toString().trim()
        // Whitespace-only input is dropped, and so is any send during a slow-mode countdown.
        if (text.isEmpty() || isSlowModeOn()) return
        chatVM.sendMessage(roomId, TextMessageRequest.createNewRequest(roomId, text, chatVM.currentReplyMsgId), true)
        showReplyTarget(null)
        // Clearing the input triggers the text watcher, which re-checks the send button.
        binding.etChatInput.setText("")
    }

    /** The send button works only with text typed and no slow-mode countdown running. */
    fun updateStateBtnSend() {
        // A disabled button is dimmed to 0.4 alpha.
        val enabled = binding.etChatInput.text.isNotBlank() && !isSlowModeOn()
        binding.ivSendMsg.isEnabled = enabled
        binding.ivSendMsg.alpha = if (enabled) 1f else 0.4f
    }

    /** Scrolls to the message and flashes its row. */
    fun animateSelectedMessage(position: Int) {
        binding.rvChatList.scrollToPosition(position)
        // Posted so the row is laid out after the scroll. A row whose holder is still not bound
        // gets no flash.
        binding.rvChatList.post {
            binding.rvChatList.findViewHolderForAdapterPosition(position)?.itemView?.let { row ->
                row.alpha = 0.3f
                row.animate().alpha(1f).setDuration(600).start()
            }
        }
    }

    fun setRecording(recording: Boolean) {
        isRecording = recording
    }

    /** Starts a voice note; isMerge appends it to the one under review. */
    fun startRecordingAudio(isMerge: Boolean) {
        // Remembered so the microphone and send-audio buttons reuse the same merge choice.
        isMergeFile = isMerge
        binding.llAudio.visibility = View.VISIBLE
        recordingController?.startRecordingViaService(this, isMerge)
    }

    /** Shows the stopped recording as a waveform for review. */
    fun showWaveform() {
        binding.linerVisualizer.visibility = View.GONE
        binding.waveformSeekBarChat.visibility = View.VISIBLE
        // Review starts from the beginning with play offered.
        binding.waveformSeekBarChat.setProgress(0f)
        binding.ivPlayPlayer.visibility = View.VISIBLE
        binding.ivStopPlayer.visibility = View.GONE
    }

    /** Hands the recorded file to the compression check, which emits the audio message to send. */
    fun sendRecording(file: File) {
        // Playback stops before the file is handed off.
        MediaPlayerController.instance?.stopPlaying(this)
        binding.llAudio.visibility = View.GONE
        compressionVm.doCheckAndCompressUploadingFiles(this, arrayListOf(Uri.fromFile(file)))
        // Cleared so that the send-audio button cannot send the same file twice.
        recordingFilePath = null
    }

    /** Plays, pauses or resumes the recording under review. */
    private fun playPauseReview() {
        val path = recordingFilePath ?: return
        // A Recording carrying only the path is enough for the shared player.
        MediaPlayerController.instance?.playPauseAudio(this, false, 0, Recording().apply { this.path = path })
    }

    /** The review player started: the stop button replaces play. */
    fun playStateLayoutInReview() {
        binding.ivPlayPlayer.visibility = View.GONE
        binding.ivStopPlayer.visibility = View.VISIBLE
    }

    /** The review player stopped: play comes back. */
    fun resetStopReplayLayout() {
        binding.ivPlayPlayer.visibility = View.VISIBLE
        binding.ivStopPlayer.visibility = View.GONE
    }

    /** Accepts the recorder's voice-note files. */
    class FileExtensionFilter : FilenameFilter {
        override fun accept(dir: File?, name: String): Boolean = name.endsWith(".m4a", ignoreCase = true)
    }

    companion object {
        /**
         * These are the intent-extra keys. getIntentToMe writes all three, and onCreate reads the
         * room and message ids.
         */
        const val PARAM_ROOM_ID = "room_id"
        const val PARAM_MESSAGE_ID = "message_id"
        const val PARAM_TYPE = "type"

        fun getIntentToMe(context: Context, room: RoomModel, messageId: String?, type: String?): Intent =
            Intent(context, GenieAskChatNewActivity::class.java)
                .putExtra(PARAM_ROOM_ID, room.id)
                .putExtra(PARAM_MESSAGE_ID, messageId)
                .putExtra(PARAM_TYPE, type)

        /** Opens the room's menu. */
        @JvmStatic
        fun onRoomFunctionClick(activity: GenieAskChatNewActivity, room: RoomView, view: View?) {
            // A null member count becomes 0 and is narrowed to Int. Mute is sent as 1 or 0, and an
            // empty class_type falls back to the normal class type.
            activity.startActivity(
                Intent(activity, ChatRoomMenuActivityNew::class.java)
                    .putExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_ID, room.roomId)
                    .putExtra(ChatRoomMenuActivityNew.PARAM_GENIEASK_CLASS_ID, room.class_id)
                    .putExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_NAME, room.getRoomTitle(activity))
                    .putExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_INFO, room.description)
                    .putExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_COUNT_MEMBER, (room.memberCount ?: 0L).toInt())
                    .putExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_PP, room.photo)
                    .putExtra(ChatRoomMenuActivityNew.PARAM_CHANNEL_MUTE, if (room.mute) 1 else 0)
                    .putExtra(ChatRoomMenuActivityNew.PARAM_IS_PRIVATE_CHAT, room.isPrivateChat())
                    .putExtra("channel_class_type", room.class_type.ifEmpty { "CHANNEL_CLASS_TYPE_NORMAL" })
            )
        }
    }
}
