/*
 * A notification panel that picks a floating half-width card or a full-screen flat card, shows a
 * shimmer placeholder, and then shows a list, an empty state or an error. startShimmer shows the
 * placeholder. setupNotifications or setupError then fade it out, and only after the fade do they
 * swap in the content. A scroll listener asks the adapter's listener for another page and sets
 * isLoading. Nothing here sets isLoading back to false, so the caller must reset it before another
 * page can be requested. destroy cancels the coroutine scope that the fade runs in.
 */
package com.belritec.student.core.view.notification

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.adapter.notification.NotificationCoreAdapter
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.databinding.CoreNotificationViewBinding
import com.belritec.student.core.listener.NotificationListener
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.util.DialogUtil
import com.belritec.student.core.util.isVisible
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.FrameParam
import com.belritec.student.core.view.template.GroupParam
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationCoreView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attributeSet, defStyleAttr) {

    /**
     * Runs on the main dispatcher; after destroy cancels it, stopShimmer launches nothing, so
     * pending content callbacks never fire.
     */
    private val mainScope = MainScope()

    private val notificationCoreAdapter = NotificationCoreAdapter()

    /**
     * The binding attaches itself to this view, and this apply block runs during construction,
     * before the init block adds the scroll listener.
     */
    private val binding = CoreNotificationViewBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            setLayoutParams(GroupParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The typed array is recycled as soon as its single boolean has been read.
            val params = context.obtainStyledAttributes(
                attributeSet, R.styleable.NotificationView, defStyleAttr, 0
            )
            val isNeedTitle = params.getBoolean(R.styleable.NotificationView_isNeedTitle, false)
            params.recycle()
            val isTablet = context.resources.getBoolean(R.bool.isTablet)
            // Tablet with title: the card is half the screen wide and pinned right, so a 1200px
            // maximum width gives a 600px card with 8dp side margins.
            if (isNeedTitle && isTablet) {
                cardLayout.setLayoutParams(
                    FrameParam(
                        (getMaxWidthScreen() / 2),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.RIGHT
                        setMargins(getDp(8), getDp(58), getDp(8), getDp(65))
                    })
                cardLayout.radius = getDpFloat(16)
                cardLayout.cardElevation = getDpFloat(3)
                cardLayout.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.GBBackgroundColor2
                    )
                )
                // This resolves to the outer view, so a tap that reaches the panel outside the
                // card hides the whole panel.
                setOnClickListener {
                    visibility = View.GONE
                }
            } else {
                // Every other case fills the parent with no margins, radius or elevation.
                cardLayout.setLayoutParams(
                    FrameParam(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        gravity = Gravity.CENTER
                        setMargins(getDp(0), getDp(0), getDp(0), getDp(0))
                    })
                cardLayout.radius = getDpFloat(0)
                cardLayout.cardElevation = getDpFloat(0)
                cardLayout.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.GBBackgroundColor
                    )
                )
            }
            titleNotification.isVisible(isNeedTitle)
            // The empty-state image depends only on the session flag, read once here.
            ivEmpty.visibility =
                if (ContentSession(context).isShowForNonJCSubject) View.VISIBLE else View.GONE

            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.adapter = notificationCoreAdapter
        }

    var isLoading = false
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val visibleThreshold = 3

    private var popupDialog: GBPopUp? = null

    init {
        // The layout manager is captured once. If the cast fails, both counts read as 0, so 0 <= 3
        // triggers a load on the first scroll.
        val linearLayoutManager =
            binding.recyclerview.layoutManager as? LinearLayoutManager
        // Request the next page once the last visible item is within the threshold of the end
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalItemCount = linearLayoutManager?.itemCount ?: 0
                lastVisibleItem = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                // With 20 items and last visible index 17, 20 <= 20 requests a page; at index 16,
                // 20 <= 19 does not.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    notificationCoreAdapter.listener?.onLoadMore()
                    // This is set even when no listener is attached, which blocks further requests
                    // until reset.
                    isLoading = true
                }
            }
        })
    }

    /**
     * Fades the shimmer out over 150ms, hides it and restores alpha to 1 so the next startShimmer
     * shows it opaque. The callback runs only after the fade ends.
     */
    private fun stopShimmer(onLoadContent: () -> Unit) {
        mainScope.launch {
            binding.shimmerLayout.root.animate()
                .alpha(0f)
                .setDuration(150)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.shimmerLayout.root.visibility = View.GONE
                        binding.shimmerLayout.root.alpha = 1f
                        onLoadContent.invoke()
                    }
                })
        }
    }

    /**
     * Shows the placeholder and hides the list and error bar; call this before setupNotifications
     * or setupError so their fade has something to hide.
     */
    fun startShimmer() {
        binding.shimmerLayout.root.startShimmer()
        binding.shimmerLayout.root.visibility = View.VISIBLE
        binding.recyclerview.visibility = View.GONE
        binding.errorBar.hideError()
    }

    fun setupError(exception: Exception) {
        stopShimmer {
            binding.recyclerview.visibility = View.GONE
            binding.clEmpty.visibility = View.GONE
            // The returned popup is kept in a field; the list and empty state are hidden first so
            // only the error shows.
            popupDialog =
                with(DialogUtil) { binding.errorBar.handlingError(exception) }
        }
    }

    fun setupListener(listener: NotificationListener) {
        notificationCoreAdapter.listener = listener
    }

    /**
     * An empty list shows the empty state and leaves the adapter's data untouched. A non-empty
     * list replaces the adapter's data and refreshes every row.
     */
    fun setupNotifications(items: ArrayList<NotificationData>) {
        stopShimmer {
            binding.errorBar.hideError()
            if (items.isEmpty()) {
                binding.recyclerview.visibility = View.GONE
                binding.clEmpty.visibility = View.VISIBLE
            } else {
                binding.clEmpty.visibility = View.GONE
                binding.recyclerview.visibility = View.VISIBLE
                notificationCoreAdapter.notifications = items
                notificationCoreAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Call this when the view is discarded; stopShimmer does nothing afterwards.
     */
    fun destroy() {
        mainScope.cancel()
    }
}
