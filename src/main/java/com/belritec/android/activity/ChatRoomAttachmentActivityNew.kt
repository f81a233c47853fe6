/*
 * Shows one channel's attachments in a paged grid, where tapping a file opens it through a viewer
 * and tapping media opens the gallery. onCreate inflates the layout and runs the injection. It
 * then calls initView, which reads the intent extras and builds the grid and scroll paging. Next,
 * initEvent subscribes to the view model's loading, list and scroll-position data. Last, initData
 * starts the first page. The view model is created lazily from vmFactory, so vmFactory must be
 * assigned before attachmentVM is first read.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.config.LocalizationContextWrapper
import com.belritec.android.R
import com.belritec.android.adapter.ChatAttachmentAdapter
import com.belritec.android.adapter.GridSpacingMediaItemDecoration
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityChatRoomAttachmentNewBinding
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.FileAttachmentView
import com.belritec.android.repository.genieask.GenieAskFileDownloader
import com.belritec.android.util.KotlinFileUtils
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModel
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.view.GBPopUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatRoomAttachmentActivityNew : CoreBaseActivity(), ChatAttachmentAdapter.OnItemAction {
    private lateinit var viewBinding: ActivityChatRoomAttachmentNewBinding
    private lateinit var downloader: GenieAskFileDownloader
    private var errorDialog: Dialog? = null
    /**
     * Empty until initView reads PARAM_CHANNEL_ID, and stays empty if that extra is missing; it is
     * passed to the view model and to the gallery.
     */
    private var channelId = ""
    /**
     * Falls back to "CHANNEL_CLASS_TYPE_NORMAL" when the extra is absent, and is forwarded to the
     * adapter and the gallery intent.
     */
    private var channelClassType = ""
    /**
     * Read by the viewModels delegate on first access of attachmentVM; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var adapter: ChatAttachmentAdapter
    /**
     * Holds the latest list-submission coroutine, which is cancelled whenever a new list arrives,
     * so an older result cannot overwrite a newer one.
     */
    var mJobLoadingAttachment: Job? = null

    // =======================================
    // LIFE CYCLE
    // =======================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityChatRoomAttachmentNewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        (application as BelritecApplication).genieAskComponent!!.inject(this)

        downloader = GenieAskFileDownloader(application as BelritecApplication)

        // initView must run before initEvent because the observers use adapter and the view
        // binding, and initData comes last so the first page is requested once both are in place.
        initView()
        initEvent()
        initData()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    override fun onDestroy() {
        // Dismissing here keeps a still-showing error popup from outliving the activity's window.
        errorDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Returns true for every item, so all menu selections are consumed here; only home triggers
     * back navigation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return true
    }

    override fun onNetworkConnected(allowRefreshData: Boolean) {
        super.onNetworkConnected(allowRefreshData)
        viewBinding.clWaitingForNetwork.root.setVisibility(View.GONE)
    }

    override fun onNetworkLost() {
        super.onNetworkLost()
        viewBinding.clWaitingForNetwork.root.setVisibility(View.VISIBLE)
    }
    // =======================================
    // DATA
    // =======================================

    val attachmentVM by viewModels<GAAttachmentViewModel> { vmFactory }

    private fun initView() {
        updateFont()

        // The action bar's up arrow is turned off; the toolbar's own ivBack button in initEvent
        // finishes the activity instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        viewBinding.toolbar.ivActionRight.setVisibility(View.GONE)
        viewBinding.toolbar.tvTitle.setText(R.string.attachment)

        channelId = intent.getStringExtra(PARAM_CHANNEL_ID) ?: ""
        channelClassType =
            intent.getStringExtra(PARAM_CHANNEL_CLASS_TYPE) ?: "CHANNEL_CLASS_TYPE_NORMAL"

        adapter = ChatAttachmentAdapter().apply {
            // Set inside apply before the adapter is attached, because RecyclerView rejects
            // changing stable-id mode once the adapter has observers.
            setHasStableIds(true)
        }

        viewBinding.rvAttachments.apply {
            adapter = this@ChatRoomAttachmentActivityNew.adapter
        }

        // set adapter listener
        adapter.listener = this@ChatRoomAttachmentActivityNew
        adapter.channelClassType = channelClassType

        // max span count in grid view
        val SPAN_COUNT = resources.getInteger(R.integer.attachment_grid_view_column)
        val gridLayoutManager = GridLayoutManager(this, SPAN_COUNT)
        // Date headers fill a whole row and every other item takes one cell; with a span count of
        // 3, a header uses 3 spans and the items below it sit three to a row.
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position < 0) return 1

                return when (adapter.getItemViewType(position)) {
                    ChatAttachmentAdapter.AttachmentViewType.DATE_HEADER.ordinal -> SPAN_COUNT
                    else -> 1
                }
            }
        })

        // add grid layout manager
        viewBinding.rvAttachments.layoutManager = gridLayoutManager

        // set decoration to grid view
        val itemDecoration = GridSpacingMediaItemDecoration(
            resources.getInteger(R.integer.attachment_grid_view_spacing),
            0, 0
        )
        viewBinding.rvAttachments.addItemDecoration(itemDecoration)

        // load the next page once the last item is fully visible
        viewBinding.rvAttachments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Skips paging while either the first or the next page is loading, so one
                // end-of-list position does not queue duplicate requests during those loads.
                if (
                    attachmentVM.isLoadingFirstPage().value != true &&
                    attachmentVM.isLoadingNextPage().value != true
                ) {
                    val lm = viewBinding.rvAttachments.layoutManager as GridLayoutManager
                    val visibleItemIndex = lm.findLastCompletelyVisibleItemPosition()
                    // Fires when the last completely visible index equals the last list index,
                    // e.g. index 19 in a 20-item list; RecyclerView also calls onScrolled after
                    // layout, so a list that fits on screen can request the next page without a
                    // user scroll.
                    if (visibleItemIndex == adapter.currentList.size - 1) {
                        attachmentVM.loadNextPageAttachment()
                    }
                }
            }
        })
    }

    fun initData() {
        // The channel and attachment type are set before the first page is loaded, because
        // loadFirstPageAttachment runs after prepare.
        attachmentVM.prepare(channelId, GAAttachmentViewModel.AttachmentType.ALL)
        attachmentVM.loadFirstPageAttachment()
    }

    private fun initEvent() {
        viewBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        //region observe data (attachment)

        attachmentVM.ldLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                // The skeleton shimmer shows only while ldLoading is true; false or null hides it
                // with a fade.
                showSkeleton()
            } else {
                hideSkeleton()
            }
        }

        attachmentVM.attachmentsList.observe(this) { attachments ->
            mJobLoadingAttachment?.cancel()
            // An empty result waits 600 ms on a background dispatcher before the "no item" layout
            // appears, while a non-empty list is shown at once; the UI update is a child
            // coroutine, so cancelling the job also drops it if it has not run yet.
            mJobLoadingAttachment = lifecycleScope.launch(Dispatchers.Default) {
                if (attachments.isEmpty()) delay(300 * 2)
                launch(Dispatchers.Main) {
                    adapter.submitList(attachments)
                    viewBinding.layoutNoItem.root.visibility = if (attachments.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
        attachmentVM.scrollToPos.observe(this) {pos ->
            if(pos >= 0) {
                // Negative positions are ignored; the 100 ms post gives the adapter's diff and
                // layout time to finish before the scroll.
                viewBinding.rvAttachments.postDelayed({
                    viewBinding.rvAttachments.scrollToPosition(pos)
                }, 100)
            }
        }

        //endregion
    }

    private fun updateFont() {
        viewBinding.toolbar.tvTitle.setTypeface(BaseViewHolder.tfExtraBoldOpenSans)
    }

    // =======================================
    // PREVIEW FILE
    // =======================================

    private fun openFileMsg(uri: Uri, mimeType: String) {
        // If the uri cannot be turned into a file, the method returns without showing anything.
        val file = KotlinFileUtils.getFileFromUri(this, uri)
        file ?: return

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for this app, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".provider", file
        )

        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(fileUri, mimeType)
            // Grants the receiving viewer temporary read access to the content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            // The popup is kept in errorDialog so onDestroy can dismiss it.
            errorDialog = GBPopUp(
                this,
                null,
                getString(R.string.title_genie_ask),
                getString(R.string.error_msg_no_apps_open_file),
                getString(R.string.action_ok),
                null,
            ).also {
                it.show()
            }
        }
    }

    // =======================================
    // SKELETON
    // =======================================

    private fun showSkeleton() {
        viewBinding.skeleton.skeletonMediaMsg.setVisibility(View.VISIBLE)
        viewBinding.skeleton.shimmerMediaMsg.startShimmer()
    }

    private fun hideSkeleton() {
        // Stops the shimmer, then fades the skeleton to alpha 0 over 300 ms, hides it, and resets
        // alpha to 1 so the next showSkeleton appears fully opaque.
        lifecycleScope.launch {
            viewBinding.skeleton.shimmerMediaMsg.stopShimmer()
            viewBinding.skeleton.skeletonMediaMsg.animate()?.alpha(0f)?.setDuration(300)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        viewBinding.skeleton.skeletonMediaMsg.setVisibility(View.GONE)
                        viewBinding.skeleton.skeletonMediaMsg.alpha = 1f
                    }
                })
        }
    }

    // =======================================
    // RECYCLER VIEW ACTIONS
    // =======================================

    override fun onItemClick(item: BaseAttachmentView) {
        // File attachments with a null or empty URL do nothing; other file attachments go to
        // handleViewPdf.
        if (item is FileAttachmentView) {
            item.fileUrl.takeIf { !it.isNullOrEmpty() }?.let {
                KotlinViewUtil.handleViewPdf(this, it)
            }
        } else { // media view
            // Every non-file attachment opens the media gallery at its message id, launched for a
            // result.
            startActivityForResult(
                ChatMediaGalleryActivity.previewGalleryFromAttachment(
                    this,
                    channelId,
                    item.msgId,
                    channelClassType
                ),
                444
            )
        }
    }

    // =======================================
    // COMPANION
    // =======================================

    companion object {
        /**
         * Intent extra keys; initView reads only the channel id and channel class type.
         */
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_CLASS_TYPE = "channel_class_type"

        const val PARAM_CHANNEL_STATUS = "channel_status"
        const val PARAM_SUBS_STATUS = "subs_status"
        const val PARAM_REMOVED_DATE = "removed_date"
    }

}
