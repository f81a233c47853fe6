/*
 * Shows a channel's attachments as a horizontally paged gallery and saves the item on screen to
 * the device's shared media storage. onCreate reads the channel and source extras, registers the
 * permission launcher, builds the list, wires the observers and then asks the view model for
 * either chat media or all attachments. The view model's media list fills the adapter and sets the
 * toolbar. Saving starts from the toolbar action: a local copy is copied straight into MediaStore,
 * otherwise a background service is asked to download it and the save continues when a matching
 * DownloadFileMsgFinishEvent arrives over EventBus. mapSavingGallery is shared by both save paths.
 */
package com.belritec.android.activity

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.belritec.android.R
import com.belritec.android.adapter.ChatGalleryAdapter
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.audio.player.MediaHelper
import com.belritec.android.background.GenieAskService
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityChatMediaGalleryBinding
import com.belritec.android.enum_.EnumFileExtension
import com.belritec.android.enum_.EnumFileTypeMIME
import com.belritec.android.model.DownloadFileMsgFinishEvent
import com.belritec.android.model.microservices.base.AudioAttachmentView
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.model.microservices.base.ImageAttachmentView
import com.belritec.android.model.microservices.base.VideoAttachmentView
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.util.PermissionUtil
import com.belritec.android.viewmodel.genieask.GAGalleryViewModel
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.belritec.student.core.config.LocalizationContextWrapper

/**
 * Implements ChatGalleryAdapter.OnItemAction, so taps on adapter items arrive in onItemClick and
 * are passed to onAttachmentFileClicked.
 */
class ChatMediaGalleryActivity : BaseAttachmentActivity(), ChatGalleryAdapter.OnItemAction {

    companion object {
        /**
         * Intent extra keys read back in onCreate and initEvent. EXTRA_MSG_ID names the message
         * the gallery should open on.
         */
        private const val EXTRA_MSG_ID = "MSG_ID"
        private const val EXTRA_CHANNEL_ID = "CHANNEL_ID"
        private const val EXTRA_REQUEST_FROM = "extra_request_from"

        const val EXTRA_CHANNEL_CLASS_TYPE = "channel_class_type"

        /**
         * FROM_CHAT reverses the row and loads chat media. Any other value loads all attachments
         * of the channel.
         */
        private const val FROM_CHAT = 0
        private const val FROM_ATTACHMENT = 1

        /**
         * Both builders put the same extras and differ only in the request source they record.
         */
        fun previewGalleryFromAttachment(context: Context, channelId: String, msgId: String, channelClassType: String ): Intent =
            Intent(context, ChatMediaGalleryActivity::class.java).apply {
                putExtra(EXTRA_MSG_ID, msgId)
                putExtra(EXTRA_CHANNEL_ID, channelId)
                putExtra(EXTRA_CHANNEL_CLASS_TYPE, channelClassType)
                putExtra(EXTRA_REQUEST_FROM, FROM_ATTACHMENT)
            }

        fun previewGalleryFromChat(context: Context, channelId: String, msgId: String, channelClassType: String): Intent =
            Intent(context, ChatMediaGalleryActivity::class.java).apply {
                putExtra(EXTRA_MSG_ID, msgId)
                putExtra(EXTRA_CHANNEL_ID, channelId)
                putExtra(EXTRA_CHANNEL_CLASS_TYPE, channelClassType)
                putExtra(EXTRA_REQUEST_FROM, FROM_CHAT)
            }
    }

    /**
     * Created lazily through the injected factory, so it must not be touched before the injection
     * in onCreate. Its first use is in initEvent, which runs after injection.
     */
    private val gaGalleryVM: GAGalleryViewModel by viewModels { gaGalleryViewModelFactory }
    private lateinit var viewBinding: ActivityChatMediaGalleryBinding
    /**
     * Replaced in onCreate by the intent extras. A missing channel id becomes an empty string.
     */
    var channelId = ""
    var channelClassType = "CHANNEL_CLASS_TYPE_NORMAL"

    /**
     * Stays -1 only until onCreate. A missing extra then defaults to FROM_CHAT.
     */
    private var requestFrom = -1
    lateinit var adapter: ChatGalleryAdapter

    @Inject
    lateinit var gaGalleryViewModelFactory: ViewModelProvider.Factory

    /** download file **/
    private lateinit var fileDownloader: GenieAskFileDownloader

    /**
     * Must be registered in onCreate, because the Activity Result API requires registration before
     * the activity is started.
     */
    private lateinit var resultLauncherDownload: ActivityResultLauncher<String>

    /**
     * Keyed by msgId. It is set true when a save starts, so repeated taps only show a message. It
     * is set back to false when a save throws, so the user can try again.
     */
    private val mapSavingGallery = hashMapOf<String, Boolean>()

    /**
     * Shared player helper. Its context is pointed at this activity, and its player is released
     * when paging settles and when the activity is destroyed.
     */
    var mediaHelper: MediaHelper = MediaHelper.instance

    /**
     * Holds the dialog returned by the permission check so that onDestroy can dismiss it.
     */
    var infoDialog: Dialog? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The context is set before super.onCreate, so the helper already refers to this activity
        // during base-class setup.
        mediaHelper.context = this
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatMediaGalleryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        (application as BelritecApplication).genieAskComponent!!
            .inject(this)

        // init
        fileDownloader = GenieAskFileDownloader((application as BelritecApplication))
        // Both values fall back to fixed defaults when the caller omitted them.
        channelId = intent.getStringExtra(EXTRA_CHANNEL_ID).orEmpty()
        channelClassType = intent.getStringExtra(EXTRA_CHANNEL_CLASS_TYPE) ?: "CHANNEL_CLASS_TYPE_NORMAL"

        /** receive from chat, receive from attachment
         * FROM_CHAT -> need set reverse for rvImagesGallery
         **/
        requestFrom = intent.getIntExtra(EXTRA_REQUEST_FROM, FROM_CHAT)
        // Granting the permission runs the same save as an already-granted tap. Denying it opens a
        // dialog that points to the app's permission settings.
        resultLauncherDownload =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    downLoadFile()
                } else {
                    PermissionUtil.getDialogPermissionSettingsInfo(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                        .show()
                }
            }

        // Order matters: initView creates the adapter and layout manager, the observers in
        // initEvent use them, and initData starts the fetch only after that.
        initView()
        initEvent()
        initData()
    }

    /**
     * Saves the current page. PagerSnapHelper leaves one item on screen at rest, so the first
     * visible position is that item. Images go to the image gallery, audio and video go to the
     * media path, and files are handed to downloadFile.
     */
    private fun downLoadFile() {
        val layoutManager = viewBinding.rvImagesGallery.layoutManager as? LinearLayoutManager
        val currentFirstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

        // NO_POSITION means nothing is laid out, for example an empty list or a layout manager
        // that is not linear. Nothing is saved in that case.
        if (currentFirstVisibleItem == RecyclerView.NO_POSITION) {
            return
        }

        // getOrNull guards against a position that is outside the current list.
        val itemDownload = adapter.listData.getOrNull(currentFirstVisibleItem)

        itemDownload?.let {
            when (it) {
                is ImageAttachmentView -> {
                    // A non-null URI means a local copy already exists, so the save runs at once.
                    // A null URI starts a service download, and the save resumes in
                    // onFinishDownloadFile.
                    val uri = fileDownloader.getUriForMessage(it.msgId, it.fileName, it.getRealExtension())
                    if (uri != null) {
                        proceedSaveToGallery(
                            DownloadFileMsgFinishEvent(
                                it.msgId,
                                it.fileName.orEmpty(),
                                uri,
                                it.getRealExtension()
                            )
                        )
                    } else {
                        startDownloadFile(it.msgId, it.fileName, it.fileUrl, it.getRealExtension())
                    }
                }
                is AudioAttachmentView -> {
                    // The lookup uses fileExtension, while the event built from it carries
                    // getRealExtension.
                    val uri = fileDownloader.getUriForMessage(it.msgId, it.fileName, it.fileExtension)
                    if (uri != null) {
                        proceedSaveFileMedia(
                            DownloadFileMsgFinishEvent(
                                it.msgId,
                                it.fileName.orEmpty(),
                                uri,
                                it.getRealExtension()
                            )
                        )
                    } else {
                        startDownloadFile(it.msgId, it.fileName, it.fileUrl, it.getRealExtension())
                    }
                }
                is VideoAttachmentView -> {
                    val uri = fileDownloader.getUriForMessage(it.msgId, it.fileName, it.fileExtension)
                    if (uri != null) {
                        proceedSaveFileMedia(
                            DownloadFileMsgFinishEvent(
                                it.msgId,
                                it.fileName.orEmpty(),
                                uri,
                                it.getRealExtension()
                            )
                        )
                    } else {
                        startDownloadFile(it.msgId, it.fileName, it.fileUrl, it.getRealExtension())

                    }
                }
                is FileAttachmentView -> {
                    // Plain files are not written to MediaStore by this method.
                    downloadFile(it)
                }
            }
        }

    }

    /**
     * Runs on the main thread. The event is matched to the list by msgId, so a download for a
     * message no longer in the list is ignored. Images go to the gallery path, and every other
     * type goes to the media path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishDownloadFile(event: DownloadFileMsgFinishEvent) {
        val itemFinish = adapter.listData.firstOrNull { it.msgId == event.msgId } ?: return
        when (itemFinish) {
            is ImageAttachmentView -> {
                Timber.d("onFinishDownloadFile")
                proceedSaveToGallery(event)
            }
            else -> {
                Timber.d("onFinishDownloadFile")
                proceedSaveFileMedia(event)
            }
        }
    }

    /**
     * Only FROM_CHAT uses the chat-media request. Every other source, including the -1 initial
     * value, requests all attachments.
     */
    private fun initData() {
        when (requestFrom) {
            FROM_CHAT -> gaGalleryVM.requestGetMediaFromChat(channelId)
            else -> gaGalleryVM.requestAllAttachments(channelId)
        }
    }

    private fun initEvent() = with(viewBinding) {

        toolbar.ivBack.setOnClickListener { onBackPressed() }

        rvImagesGallery.setOnScrollChangeListener { _, _, _, _, _ ->
            val isLoading = gaGalleryVM.ldIsFetchData.value == true
            val isCallOnePage = gaGalleryVM.ldMaxPagination.value == true
            if (isLoading || isCallOnePage) {
                return@setOnScrollChangeListener
            }
        }
        // A null value counts as not loading and hides the spinner.
        gaGalleryVM.ldLoading.observe(this@ChatMediaGalleryActivity) { isLoading ->
            if (isLoading == true) {
                pgLoading.visibility = View.VISIBLE
            } else {
                pgLoading.visibility = View.GONE
            }
        }

        // Each emission replaces the whole list. The save action is hidden while the list is
        // empty. For example, with msgIds [a, b, c] and extra "b", the observer scrolls to
        // position 1 and shows b's sender and date.
        gaGalleryVM.ldMediaList.observe(this@ChatMediaGalleryActivity) { list ->
            if (list.isEmpty()) {
                toolbar.ivActionRight.visibility = View.GONE
            } else {
                toolbar.ivActionRight.visibility = View.VISIBLE
            }
            adapter.listData = list
            adapter.notifyDataSetChanged()
            if (adapter.listData.isNotEmpty()) {
                // The first emission with a target message scrolls to it. Because the extra is
                // removed afterwards, later emissions only reset the toolbar to item 0 and do not
                // scroll.
                if (!intent.getStringExtra(EXTRA_MSG_ID).isNullOrEmpty()) {
                    // scroll to the message the gallery was opened with
                    val selectedPosition = adapter.listData
                        .indexOfFirst { item -> item.msgId == intent.getStringExtra(EXTRA_MSG_ID) }
                    // indexOfFirst returns -1 when the message is absent. The scroll is then
                    // skipped and the toolbar falls back to the first item.
                    if (selectedPosition >= 0) {
                        rvImagesGallery.scrollToPosition(selectedPosition)
                    }
                    val selectedItem = adapter.listData
                        .firstOrNull { item -> item.msgId == intent.getStringExtra(EXTRA_MSG_ID) }
                    if (selectedItem != null) {
                        updateToolbarInfo(selectedItem)
                    } else {
                        updateToolbarInfo(adapter.listData[0])
                    }
                    intent.removeExtra(EXTRA_MSG_ID)
                } else {
                    updateToolbarInfo(adapter.listData[0])
                }
            }
        }

        // Once a swipe comes to rest, the toolbar is updated for the new page, any playing media
        // is stopped and the page is rebound so its player view resets.
        rvImagesGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because initView always installs a LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val currentPosition = layoutManager.findFirstVisibleItemPosition()
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    val mediaItem = adapter.listData[currentPosition]
                    updateToolbarInfo(mediaItem)
                    mediaHelper.releasePlayer()
                    adapter.notifyItemChanged(currentPosition)
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        // The permission check receives both the launcher and a callback that runs downLoadFile.
        // The launcher's result handler in onCreate also ends in downLoadFile, so both routes lead
        // to the same save.
        toolbar.ivActionRight.setOnClickListener {
            infoDialog = PermissionUtil.checkPermissionV2(
                this@ChatMediaGalleryActivity,
                "android.permission.WRITE_EXTERNAL_STORAGE",
                resultLauncherDownload
            ) {
                downLoadFile()
            }
        }
    }

    /**
     * Must run before initEvent, because the adapter and layout manager it creates are used by the
     * observers and listeners there.
     */
    private fun initView() = with(viewBinding) {
        updateFont()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        adapter = ChatGalleryAdapter(arrayListOf())
        adapter.listener = this@ChatMediaGalleryActivity

        // For FROM_CHAT the row is laid out in reverse order, so position 0 starts at the opposite
        // end of the row.
        rvImagesGallery.layoutManager = LinearLayoutManager(this@ChatMediaGalleryActivity, RecyclerView.HORIZONTAL, false)
            .apply { reverseLayout = requestFrom == FROM_CHAT }
        rvImagesGallery.adapter = adapter
        // Snapping makes every fling stop on exactly one item, which lets the first visible
        // position stand for the current item elsewhere in this class.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rvImagesGallery)

        // Tints the indeterminate spinner white.
        pgLoading.indeterminateDrawable?.colorFilter =
            PorterDuffColorFilter(ContextCompat.getColor(this@ChatMediaGalleryActivity, R.color.white), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Copies a downloaded audio, video or other file into the shared downloads collection on a
     * coroutine tied to this activity's lifecycle.
     */
    private fun proceedSaveFileMedia(event: DownloadFileMsgFinishEvent) {
        // Names shorter than 25 characters are shown whole. Longer names are cut: a 30-character
        // name shows its first 25 characters plus "...", which is 28 in all.
        val fileName = if (event.fileName.length < 25) event.fileName
        else {
            event.fileName.substring(0, 25) + "..."
        }

        // A message that was already saved gets only the success snackbar and no second MediaStore
        // entry.
        val isSaved = mapSavingGallery[event.msgId] == true
        if (isSaved) {
            Snackbar.make(
                viewBinding.rvImagesGallery,
                "$fileName ${getString(R.string.label_download_successfully)}",
                Snackbar.LENGTH_SHORT
            ).show()
            return
        }

        // The flag is set before the coroutine starts, so a second tap during the copy takes the
        // early return above.
        mapSavingGallery[event.msgId] = true

        lifecycleScope.launch {
            // Shown at the start of the save. A second snackbar follows once the copy completes.
            Snackbar.make(viewBinding.rvImagesGallery, "$fileName ${getString(R.string.label_download_successfully)}", Snackbar.LENGTH_SHORT)
                .show()
            try {
                val resolver = applicationContext.contentResolver
                // From Android Q the Downloads collection is used. Older versions use the generic
                // external files collection.
                val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Files.getContentUri("external")
                }
                // The extension is compared in lowercase with its leading dot, so ".MP3" matches
                // the MP3 branch. Extensions other than wav, mp3 and mp4 are inserted with no MIME
                // type.
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.TITLE, event.fileName)
                    when (event.fileExtension.lowercase(Locale.getDefault())) {
                        ".${EnumFileExtension.WAV.value}" -> {
                            put(MediaStore.Images.Media.MIME_TYPE, EnumFileTypeMIME.WAV.value)
                        }
                        ".${EnumFileExtension.MP3.value}" -> {
                            put(MediaStore.Images.Media.MIME_TYPE, EnumFileTypeMIME.MPEG.value)
                        }

                        ".${EnumFileExtension.MP4.value}" -> {
                            put(MediaStore.Images.Media.MIME_TYPE, EnumFileTypeMIME.MP4.value)
                        }
                    }
                }
                // If insert returns null, the coroutine ends here with no result message.
                val outputFileUri: Uri = resolver.insert(collection, values) ?: return@launch
                // The copy runs on the IO dispatcher. The source URI's path is opened as a plain
                // local file.
                withContext(Dispatchers.IO) {
                    resolver.openFileDescriptor(outputFileUri, "w", null)
                        ?.use { parcelFileDescriptor ->
                            val ext = (event.uri.path ?: return@withContext)
                            val fileInputStream =
                                FileInputStream(File(ext))
                            val fileOutputStream =
                                FileOutputStream(
                                    parcelFileDescriptor.fileDescriptor
                                )
                            // Copies one byte per read until read returns -1 at the end of the
                            // stream. use closes the input stream, and the outer use closes the
                            // descriptor.
                            var b: Int
                            fileInputStream.use {
                                while (fileInputStream.read().also { b = it } != -1) {
                                    fileOutputStream.write(b)
                                }
                            }
                            fileOutputStream.close()
                        }
                }
                Snackbar.make(viewBinding.rvImagesGallery, "$fileName saved successful", Snackbar.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                Snackbar.make(viewBinding.rvImagesGallery, "save file failed", Snackbar.LENGTH_SHORT)
                    .show()
                mapSavingGallery[event.msgId] = false
                Timber.d("proceedSaveFileMedia")
            }
        }
    }

    /**
     * Same flow as proceedSaveFileMedia, but it writes into the images collection, on the primary
     * external volume from Android Q.
     */
    private fun proceedSaveToGallery(event: DownloadFileMsgFinishEvent) {

        val isSaved = mapSavingGallery[event.msgId] == true

        if (isSaved) {
            Snackbar.make(viewBinding.rvImagesGallery, getString(R.string.label_image_saved), Snackbar.LENGTH_SHORT).show()
            return
        }

        mapSavingGallery[event.msgId] = true

        lifecycleScope.launch {
            Snackbar.make(viewBinding.rvImagesGallery, getString(R.string.label_image_saved), Snackbar.LENGTH_SHORT).show()
            try {
                val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL_PRIMARY
                    )
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

                val resolver = applicationContext.contentResolver
                // The MIME type is picked by lowercase extension: ".gif" and ".png" get their own
                // types, and every other extension is stored as image/jpg.
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, event.fileName)
                    when (event.fileExtension.lowercase(Locale.getDefault())) {
                        ".gif" -> {
                            put(MediaStore.Images.Media.MIME_TYPE, "image/gif")
                        }
                        ".png" -> {
                            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        }
                        else -> {
                            put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                        }
                    }
                }
                val outputFileUri: Uri = resolver.insert(collection, values) ?: return@launch
                withContext(Dispatchers.IO) {
                    resolver.openFileDescriptor(outputFileUri, "w", null)
                        ?.use { parcelFileDescriptor ->
                            val ext = (event.uri.path ?: return@withContext)
                            val fileInputStream =
                                FileInputStream(File(ext))
                            val fileOutputStream =
                                FileOutputStream(
                                    parcelFileDescriptor.fileDescriptor
                                )
                            var b: Int
                            fileInputStream.use {
                                while (fileInputStream.read().also { b = it } != -1) {
                                    fileOutputStream.write(b)
                                }
                            }
                            fileOutputStream.close()
                        }
                }
                // Uses the same 25-character cut as the media path, but only for the final success
                // message.
                val fileName = if (event.fileName.length < 25) event.fileName
                else {
                    event.fileName.substring(0, 25) + "..."
                }
                Snackbar.make(viewBinding.rvImagesGallery, "$fileName ${getString(R.string.label_image_is_saved)}", Snackbar.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                Snackbar.make(viewBinding.rvImagesGallery, getString(R.string.label_image_save_failed), Snackbar.LENGTH_SHORT).show()
                // Clearing the flag lets a later tap try the save again.
                mapSavingGallery[event.msgId] = false
                Timber.d(e)
            }
        }

    }

    /**
     * Asks GenieAskService to download the file, passing a command flag and the file details as
     * extras. Nothing is saved here; the save continues when a matching finish event reaches
     * onFinishDownloadFile.
     */
    private fun startDownloadFile(msgId: String, fileName: String?, fileUrl: String, fileExtension: String) {
        val intent = Intent(this@ChatMediaGalleryActivity, GenieAskService::class.java).apply {
            putExtra("DOWNLOAD_COMMAND", true)
            putExtra("MSG_ID", msgId)
            putExtra("FILE_NAME", fileName)
            putExtra("FILE_URL", fileUrl)
            putExtra("FILE_EXTENSION", fileExtension)
        }
        startService(intent)
    }

    private fun updateFont() {
        with(viewBinding) {
            toolbar.txtSenderName.typeface = BaseViewHolder.tfExtraBoldOpenSans
            toolbar.txtDatetime.typeface = BaseViewHolder.tfRegOpenSans
        }
    }

    /**
     * Trial channels show a fixed "today" label instead of the message date.
     */
    private fun updateToolbarInfo(data: BaseAttachmentView) = with(viewBinding) {
        toolbar.txtSenderName.text = data.getSenderName(this@ChatMediaGalleryActivity)
        toolbar.txtDatetime.text = if (channelClassType == "CHANNEL_CLASS_TYPE_TRIAL") getString(R.string.genieask_label_today)
        else  data.getDateMsg(this@ChatMediaGalleryActivity)
    }

    /**
     * Stops any playback and closes an open permission dialog so neither outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaHelper.releasePlayer()
        infoDialog?.dismiss()
    }

    override fun onItemClick(item: BaseAttachmentView) {
        onAttachmentFileClicked(item)
    }

    /**
     * Returns true for every item, so every menu selection counts as handled, not only the home
     * button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Registered only while the activity is started. A download that finishes while it is stopped
     * is not received here, so that save does not run.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this@ChatMediaGalleryActivity)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this@ChatMediaGalleryActivity)
    }
}
