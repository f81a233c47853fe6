/*
 * Shows a channel's document attachments in a paged list and reacts to finished file downloads.
 * onCreate injects the view model factory, and onActivityCreated reads the arguments, builds the
 * list, wires the observers, prepares the view model for DOC attachments and requests the first
 * page. Scrolling until the last item is fully visible asks for the next page, unless a page is
 * already loading. The loading LiveData switches the shimmer skeleton and the error LiveData
 * switches the retry button. Between onStart and onStop the fragment is registered on EventBus, so
 * a download-finished event can attach the file URI to its list item and offer to open it.
 */
package com.belritec.android.fragment

import org.greenrobot.eventbus.EventBus

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.activity.ChatRoomAttachmentActivity
import com.belritec.android.adapter.ChatAttachmentAdapter
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.background.GenieAskService
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.FragmentChatDocsBinding
import com.belritec.android.model.DownloadFileMsgFinishEvent
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.util.KotlinFileUtils
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class ChatDocsFragment : Fragment(), ChatAttachmentAdapter.OnItemAction {

    /**
     * Created lazily from vmFactory, so it must not be touched before onCreate has injected the
     * factory; its first use is in onActivityCreated.
     */
    val attachmentVM: GAAttachmentViewModel by viewModels { vmFactory }

    private lateinit var viewBinding: FragmentChatDocsBinding
    lateinit var adapter: ChatAttachmentAdapter
    private var downloader : GenieAskFileDownloader? = null
    /**
     * Both dialogs are kept so onDestroy can dismiss whichever is still showing.
     */
    private var infoDialog : Dialog? = null
    private var errorDialog : Dialog? = null
    private var errorHandler : ErrorHandlerShowRetry? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Stays empty until onActivityCreated reads it from the arguments.
     */
    private var channelId: String = ""
    /**
     * Used when the arguments carry no class type, and handed to the adapter in initView.
     */
    private var channelClassType: String = "CHANNEL_CLASS_TYPE_NORMAL"

    companion object {
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_CLASS_TYPE = "channel_class_ype"

        @JvmStatic
        fun newInstance(channelID: String, channelClassType: String): ChatDocsFragment {
            val args = Bundle().apply {
                putString(PARAM_CHANNEL_ID, channelID)
                putString(PARAM_CHANNEL_CLASS_TYPE, channelClassType)
            }
            val fragment = ChatDocsFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds an explicit start intent for GenieAskService with DOWNLOAD_COMMAND set to true,
         * plus the message id, file name, URL and extension under fixed extra keys.
         */
        fun requestDownloadFile(
            context: Context,
            msgId: String,
            fileName: String,
            fileUrl: String,
            fileExtension: String
        ){
            val intentDowloadFile = Intent(context, GenieAskService::class.java)
            intentDowloadFile.putExtra("DOWNLOAD_COMMAND", true)
            intentDowloadFile.putExtra("MSG_ID", msgId)
            intentDowloadFile.putExtra("FILE_NAME", fileName)
            intentDowloadFile.putExtra("FILE_URL", fileUrl)
            intentDowloadFile.putExtra("FILE_EXTENSION", fileExtension)
            context.startService(intentDowloadFile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentChatDocsBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host must be a ChatRoomAttachmentActivity, or this cast throws ClassCastException.
        downloader = GenieAskFileDownloader((context as ChatRoomAttachmentActivity).application as BelritecApplication)

        channelId = arguments?.getString(PARAM_CHANNEL_ID) ?: ""
        channelClassType = arguments?.getString(PARAM_CHANNEL_CLASS_TYPE) ?: "CHANNEL_CLASS_TYPE_NORMAL"

        initView()
        initEvent()

        // prepare must run before loading so the view model knows the channel and the DOC
        // attachment type.
        attachmentVM.prepare(channelId, GAAttachmentViewModel.AttachmentType.DOC)
        attachmentVM.loadFirstPageAttachment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = requireActivity().application as BelritecApplication
        // Throws if genieAskComponent is null, and it must run before attachmentVM is first read.
        app.genieAskComponent!!.inject(this)
    }

    private fun initEvent() {
        viewBinding.btnRetry.setOnClickListener {
            // Hidden before reloading; the error observer shows it again if the retry also fails.
            viewBinding.btnRetry.visibility = View.GONE
            channelId = arguments?.getString(PARAM_CHANNEL_ID) ?: ""
            attachmentVM.loadFirstPageAttachment()
        }

        // A null value counts as not loading, so it hides the skeleton.
        attachmentVM.ldLoading.observe(viewLifecycleOwner) { isLoading: Boolean? ->
            if (isLoading == true) {
                showSkeleton()
            } else {
                hideSkeleton()
            }
        }

        attachmentVM.ldError.observe(viewLifecycleOwner) {
            if (it != null) {
                context?.also { ctx ->
                    errorHandler = ErrorHandlerShowRetry("Get Media Message", "Attachments")
                    errorHandler!!.handleError(ctx, it, null)

                    viewBinding.btnRetry.visibility = View.VISIBLE
                }
            } else {

                viewBinding.btnRetry.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        adapter = ChatAttachmentAdapter()
        adapter.listener = this
        adapter.channelClassType = channelClassType

        viewBinding.rvChatDocs.layoutManager = LinearLayoutManager(context)
        viewBinding.rvChatDocs.adapter = adapter
        viewBinding.rvChatDocs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Asks for no page while the first or next page is in flight, which keeps repeated
                // scroll callbacks from sending duplicate requests.
                if (attachmentVM.isLoadingFirstPage().value == true || attachmentVM.isLoadingNextPage().value == true) {
                    // a page is already loading
                } else {

                    val linearLayoutManager =
                        viewBinding.rvChatDocs.layoutManager as LinearLayoutManager?
                    val positionFocused = linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    // Example: with 20 items, the next page is requested once index 19 is fully
                    // visible. On an empty list both sides are -1 (NO_POSITION), so the check also
                    // passes.
                    val totalItem = adapter.currentList.size
                    // load the next page once the last item is fully visible
                    if (positionFocused == totalItem - 1) {
                        channelId = arguments?.getString(PARAM_CHANNEL_ID) ?: ""
                        attachmentVM.loadNextPageAttachment()
                        Timber.d("ABCDE")
                        Timber.d("onScrolled")
                    }
                }
            }
        })
    }

    private fun showSkeleton() {
        with(viewBinding.skeleton) {
            skeletonDocsMsg.visibility = View.VISIBLE
            shimmerDocsMsg.startShimmer()
        }
    }

    private fun hideSkeleton() {
        // The skeleton stays on screen for 300 ms after loading ends, then fades out over another
        // 300 ms, about 600 ms in all.
        lifecycleScope.launch {
            delay(300)
            viewBinding.skeleton.shimmerDocsMsg?.stopShimmer()

            viewBinding.skeleton.skeletonDocsMsg?.animate()
                ?.alpha(0f)
                ?.setDuration(300)
                ?.setListener(object : AnimatorListenerAdapter() {
                    // Alpha is reset to 1 after the view is hidden, because showSkeleton sets only
                    // visibility and would otherwise show a transparent skeleton.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        viewBinding.skeleton.skeletonDocsMsg?.visibility = View.GONE
                        viewBinding.skeleton.skeletonDocsMsg?.alpha = 1f
                    }
                })
        }
    }

    /**
     * Returns without action when the fragment is detached or the URI cannot be resolved to a
     * File. Otherwise it wraps the file in a content URI under the "<package>.provider" authority.
     */
    fun openFileMsg(uri: Uri, mimeType: String) {
        val context = context ?: return
        val destinationFile: File = KotlinFileUtils.getFileFromUri(context, uri) ?: return

        val uriForFile = FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.provider",
            destinationFile
        )
        try {
            val target = Intent()
            target.action = Intent.ACTION_VIEW
            target.setDataAndType(uriForFile, mimeType)
            // Without this grant, the viewer app could not read the content URI.
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(target)
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the MIME type; the dialog is kept so onDestroy
            // can dismiss it.
            errorDialog =  DialogNewThemeManager.showSimpleDialog(context, getString(R.string.title_genie_ask), getString(R.string.error_msg_no_apps_open_file), getString(R.string.action_ok))
        }
    }

    override fun onStart() {
        // Events are delivered only between onStart and onStop, so a download that finishes while
        // the fragment is stopped is not shown here.
        EventBus.getDefault().register(this)

        super.onStart()
    }

    override fun onDestroy() {
        // Each dialog that is still open is dismissed here, so none of them outlives the fragment.
        errorHandler?.errorDialog?.dismiss()
        infoDialog?.dismiss()
        errorDialog?.dismiss()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishDownloadFile(event: DownloadFileMsgFinishEvent) {
        val context = context ?: return

        val shouldUpdateChatMsg = adapter.currentList.find { it.msgId == event.msgId } ?: return

        if (shouldUpdateChatMsg is FileAttachmentView) {
            // Sets the URI on the item object that is already in the adapter's current list.
            shouldUpdateChatMsg.uriOpenFile = event.uri

            infoDialog = DialogNewThemeManager.showTwoOptionDialog(
                context,
                "GenieAsk",
                "${event.fileName} ${getString(R.string.label_download_successfully)}",
                getString(R.string.action_yes),
                {
                   // The downloaded file is always opened with the application/pdf MIME type.
                   openFileMsg(event.uri, "application/pdf")
                },
                getString(R.string.action_no),
                {
                    infoDialog?.dismiss()
                },
                true
            )
        }
    }

    override fun onItemClick(item: BaseAttachmentView) {
        // Items whose fileUrl is null or empty do nothing on click.
        if (item.fileUrl.isNullOrEmpty().not()) {
            KotlinViewUtil.handleViewPdf(requireContext(), item.fileUrl ?: "")
        }
    }

    override fun onStop() {
        // Matches the registration in onStart, so each start and stop pair registers and
        // unregisters exactly once.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
