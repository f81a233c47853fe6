/*
 * Shows a channel's media attachments as a four-column grid with full-width date headers and loads
 * them page by page from a view model. onCreate injects the view-model factory, onCreateView
 * inflates the binding, and onActivityCreated reads the creation arguments, builds the list and
 * its observers, prepares the view model for media and requests the first page. The loading flag
 * drives a shimmer skeleton, new lists go to the adapter, and scrolling to the last fully visible
 * item requests the next page. Tapping an item opens a gallery activity for that message.
 */
package com.belritec.android.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.activity.ChatMediaGalleryActivity
import com.belritec.android.adapter.ChatAttachmentAdapter
import com.belritec.android.adapter.GridSpacingMediaItemDecoration
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.audio.player.MediaPlayerController
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.FragmentChatMediaBinding
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ChatMediaFragment : Fragment(), ChatAttachmentAdapter.OnItemAction {

    lateinit var viewBinding: FragmentChatMediaBinding
    /**
     * Taken once from the shared instance when the fragment is constructed, and released in
     * onDestroy.
     */
    private val mediaPlayerController: MediaPlayerController? =
        MediaPlayerController.instance

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created lazily through vmFactory, so it must not be read before onCreate has injected the
     * factory.
     */
    val attachmentVM by viewModels<GAAttachmentViewModel> { vmFactory }

    private var errorHandler: ErrorHandlerShowRetry? = null

    private var channelId: String = ""
    /**
     * Fallback used when the argument is absent; the value is later handed to the adapter and to
     * the gallery intent.
     */
    private var channelClassType: String = "CHANNEL_CLASS_TYPE_NORMAL"

    lateinit var adapter: ChatAttachmentAdapter

    companion object {
        @JvmStatic
        fun newInstance(channelID: String, channelClassTYpe: String): ChatMediaFragment {
            return ChatMediaFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_CHANNEL_ID, channelID)
                    putString(PARAM_CHANNEL_CLASS_TYPE, channelClassTYpe)
                }
            }
        }

        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_CLASS_TYPE = "channel_class_ype"
    }

    private fun initEvent() {
        // Retry hides itself and requests the first page again through the view model's existing
        // preparation.
        viewBinding.btnRetry.setOnClickListener{
            viewBinding.btnRetry.visibility = View.GONE
            channelId = arguments?.getString(PARAM_CHANNEL_ID) ?: ""
            attachmentVM.loadFirstPageAttachment()
        }

        attachmentVM.ldLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                showSkeleton()
            } else {
                hideSkeleton()
            }
        }

        attachmentVM.attachmentsList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Negative positions are ignored, and the scroll is posted 100 ms later instead of running
        // inline.
        attachmentVM.scrollToPos.observe(viewLifecycleOwner) {
            if (it >= 0) {
                viewBinding.rvChatMedia.postDelayed({
                    viewBinding.rvChatMedia.scrollToPosition(it)
                }, 100)
            }
        }
    }

    private fun initView() {
        adapter = ChatAttachmentAdapter()
        // Stable ids need the adapter to return a distinct id for each item.
        adapter.setHasStableIds(true)
        viewBinding.rvChatMedia.adapter = adapter
        adapter.listener = this
        adapter.channelClassType = channelClassType

        // Date headers take all 4 spans, so each header fills its own row; every other item takes
        // 1. For example, a header followed by 6 items gives rows of 1, 4 and 2 cells.
        viewBinding.rvChatMedia.layoutManager = GridLayoutManager(context, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Negative positions, such as -1 for no position, get one span without asking
                    // the adapter for a view type.
                    if (position < 0) return 1
                    return when (adapter.getItemViewType(position)) {
                        ChatAttachmentAdapter.AttachmentViewType.DATE_HEADER.ordinal -> 4
                        else -> 1
                    }
                }
            }
        }
        // 12 dp is converted to pixels and passed as the last two spacing arguments, with 0 as the
        // first.
        val spacePx = KotlinViewUtil.convertDpToPixel(context, 12)
        viewBinding.rvChatMedia.addItemDecoration(
            GridSpacingMediaItemDecoration(0, spacePx, spacePx)
        )

        viewBinding.rvChatMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // No paging while either page load is running, so repeated scroll callbacks don't
                // start duplicate requests.
                if (attachmentVM.isLoadingFirstPage().value == true || attachmentVM.isLoadingNextPage().value == true) {
                    return
                }

                val layoutManager = viewBinding.rvChatMedia.layoutManager as GridLayoutManager
                val lastCompletelyItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                // Fires when the last item is fully visible. With an empty list both sides are -1,
                // so a request can also be made then.
                if (lastCompletelyItemPosition == adapter.currentList.size - 1) {
                    // Load more data
                    channelId = arguments?.getString(PARAM_CHANNEL_ID) ?: ""
                    attachmentVM.loadNextPageAttachment()
                    Timber.d("ABCDE")
                }
            }
        })
    }

    private fun hideSkeleton() {
        // Waits 300 ms, then fades the skeleton out over 300 ms and stops its shimmer.
        lifecycleScope.launch {
            delay(300)
            viewBinding.skeleton.shimmerMediaMsg?.stopShimmer()
            viewBinding.skeleton.skeletonMediaMsg?.animate()
                ?.alpha(0f)
                ?.setDuration(300)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        viewBinding.skeleton.skeletonMediaMsg.visibility = View.GONE
                        // Alpha goes back to 1 so that the next showSkeleton shows it fully
                        // opaque, because showing only changes visibility.
                        viewBinding.skeleton.skeletonMediaMsg.alpha = 1f
                    }
                })
        }
    }

    private fun showSkeleton() {
        viewBinding.skeleton.skeletonMediaMsg.visibility = View.VISIBLE
        viewBinding.skeleton.shimmerMediaMsg.startShimmer()
    }

    /**
     * Runs after onCreateView, so viewBinding exists. initView must come before initEvent because
     * the list observer submits to the adapter it creates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        channelId = arguments?.getString(PARAM_CHANNEL_ID) ?: ""
        channelClassType = arguments?.getString(PARAM_CHANNEL_CLASS_TYPE) ?: "CHANNEL_CLASS_TYPE_NORMAL"
        initView()
        initEvent()

        attachmentVM.prepare(channelId, GAAttachmentViewModel.AttachmentType.MEDIA)
        attachmentVM.loadFirstPageAttachment()
    }

    /**
     * Injection must finish here, before attachmentVM is first read; the component is asserted
     * non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().application as BelritecApplication).genieAskComponent!!.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; every later step relies on this lateinit
        // binding.
        viewBinding = FragmentChatMediaBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        // Dismisses any open error dialog and releases the chat-list media player before the
        // fragment is destroyed.
        errorHandler?.errorDialog?.dismiss()
        mediaPlayerController?.releaseMediaPlayerOnChatList()
        super.onDestroy()
    }

    override fun onItemClick(item: BaseAttachmentView) {
        // The gallery is opened for the tapped message's id, together with the channel id and
        // class type read from the arguments.
        val intent = ChatMediaGalleryActivity.previewGalleryFromAttachment(
            requireContext(),
            channelId,
            item.msgId,
            channelClassType
        )
        startActivityForResult(intent, 444)
    }

}
