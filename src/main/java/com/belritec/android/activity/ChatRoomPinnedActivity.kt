/*
 * Shows the pinned messages of one chat channel as a list and returns the id of the tapped message
 * to the caller. onCreate inflates the binding, injects the view-model factory through the
 * application's component, sets up the list and LiveData observers, then asks the view model to
 * load pins for the channel id taken from the intent. The loading, error, empty-state and list
 * LiveData drive a shimmer skeleton, a retry view inflated on first error, an empty layout and the
 * adapter. Injection has to run before pinnedVM is first read, because its factory is the injected
 * vmFactory.
 */
package com.belritec.android.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.R
import com.belritec.android.adapter.PinnedChatMsgAdapter
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.component.LoadingRetryManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityChatRoomPinnedBinding
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.belritec.student.core.config.LocalizationContextWrapper

class ChatRoomPinnedActivity : AppCompatActivity() {

    /**
     * Set from the intent in onCreate and reused by the retry listener, so a retry reloads the
     * same channel.
     */
    private var mChannelId = ""
    lateinit var binding: ActivityChatRoomPinnedBinding

    private lateinit var mAdapter: PinnedChatMsgAdapter

    private var errorHandler: ErrorHandlerShowRetry? = null
    private var mLoadingRetryManager: LoadingRetryManager? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens in initEvent after inject has filled
     * vmFactory.
     */
    private val pinnedVM: GAPinnedMsgViewModel by viewModels { vmFactory }

    companion object {
        const val PARAM_CHANNEL_STATUS = "channel_status"
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_REMOVED_DATE = "removed_date"
        const val PARAM_SUBS_STATUS = "subs_status"
        const val PARAM_CHANNEL_CLASS_TYPE = "channel_class_type"
    }


    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocalizationContextWrapper(newBase)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatRoomPinnedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as BelritecApplication).genieAskComponent!!.inject(this)

        if (intent == null) {
            finish()
        }

        initView()
        initEvent()

        // A missing extra becomes an empty id, which is still passed to the load call.
        mChannelId = intent.getStringExtra(PARAM_CHANNEL_ID) ?: ""

        // Observers were registered in initEvent before this load starts.
        pinnedVM.loadPinnedMessage(mChannelId)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses the latest error dialog so it is not left attached to the destroyed window;
        // earlier handlers were already replaced.
        errorHandler?.errorDialog?.dismiss()
        mLoadingRetryManager = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu selections are consumed here.
        return true
    }

    private fun initView() {
        KotlinViewUtil.setupActionBar(this, getString(R.string.label_pins), true, false, "")

        binding.rvPinnedMsg.layoutManager = LinearLayoutManager(this)

        mAdapter = PinnedChatMsgAdapter()
        binding.rvPinnedMsg.adapter = mAdapter
    }

    private fun initEvent() {
        mAdapter.onItemActionListener = (object : PinnedChatMsgAdapter.OnItemAction {
            override fun onItemClick(data: ChatMessageView) {
                // Reuses the launching intent as the result, so the caller gets its original
                // extras plus the selected pin id.
                intent.putExtra("SELECTED_PIN_ID", data.message.msgId)
                setResult(RESULT_OK, intent)
                finish()
            }
        })

        // A null value is treated like false and hides the skeleton.
        pinnedVM.ldLoading.observe(this) { isLoading ->
            if (isLoading == true) {
                showSkeleton()
            } else {
                hideSkeleton()
            }
        }

        pinnedVM.ldError.observe(this) { error ->
            if (error != null) {
                // A new handler is built for each error, replacing the previous reference.
                errorHandler = ErrorHandlerShowRetry("GenieAsk Pinned Message", "GenieAsk Setting")
                errorHandler?.handleError(this, error, null)
                // The view stub can be inflated only once, so the retry manager is created on the
                // first error and reused afterward.
                if (mLoadingRetryManager == null) {
                    inflateRetry()
                }
                mLoadingRetryManager?.showRetry()
            } else {
                mLoadingRetryManager?.hideRetry()
            }
        }

        // A null value falls back to GONE; any other value is used directly as a View visibility
        // constant.
        pinnedVM.ldNoDataVisible.observe(this) { isVisible ->
            binding.layoutNoItem.root.visibility = isVisible ?: View.GONE
        }

        pinnedVM.ldPinnedMsg.observe(this) { listPinnedMsg ->
            mAdapter.submitList(listPinnedMsg)
            // Scrolls to the top after 300 ms instead of at once, giving the submitted list time
            // to reach the RecyclerView.
            binding.rvPinnedMsg.postDelayed(
                { binding.rvPinnedMsg.smoothScrollToPosition(0) },
                300
            )
        }
    }

    private fun showSkeleton() {
        binding.skeletonGenieAskPinned.root.visibility = View.VISIBLE
        binding.skeletonGenieAskPinned.shimmerGenieAskPinned.startShimmer()
    }

    private fun hideSkeleton() {
        // Runs in lifecycleScope, so the delayed fade is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            delay(300)
            binding.skeletonGenieAskPinned.shimmerGenieAskPinned.stopShimmer()

            // Fade the skeleton out, then hide it and restore its alpha for the next show
            binding.skeletonGenieAskPinned.root.animate().alpha(0f).setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.skeletonGenieAskPinned.root.visibility = View.GONE
                        binding.skeletonGenieAskPinned.root.alpha = 1f
                    }
                })
        }
    }

    /**
     * Called only while mLoadingRetryManager is null.
     */
    private fun inflateRetry() {
        binding.stubLoadingRetry.inflate()
        mLoadingRetryManager = LoadingRetryManager(
            this,
            binding.vPage
        )
        // Hides the retry view and reloads the same channel, and the loading and error observers
        // react to the new attempt.
        mLoadingRetryManager?.setOnRetryListener {
            mLoadingRetryManager?.hideRetry()
            pinnedVM.loadPinnedMessage(mChannelId)
        }
    }
}
