/*
 * Shows a screen of notifications whose state comes from a view model built with an injected
 * factory. onCreate inflates the layout, runs dependency injection, then loads data, wires
 * listeners and starts observing, in that order. Each state the view model publishes switches the
 * view between a loading shimmer, an error and the list. Tapping an item reports it through the
 * view model, closes the screen and posts the item on the event bus.
 */
package com.belritec.student.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityCoreNotificationBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.listener.NotificationListener
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.util.NotificationEvent
import com.belritec.student.core.viewmodel.notification.NotificationViewModel
import org.greenrobot.eventbus.EventBus

class NotificationCoreActivity : CoreBaseActivity() {
    companion object {
        const val PARAM_NOTIFICATION_ID = "param_notification_id"

        /**
         * A null id is still put as an extra, so initData reads back null and passes null to the
         * view model.
         */
        fun instantiate(context: Context, loadNotificationId: String? = null) {
            val intent = Intent(context, NotificationCoreActivity::class.java)
            intent.putExtra(PARAM_NOTIFICATION_ID, loadNotificationId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCoreNotificationBinding

    private var notificationId: String? = null

    /**
     * Set only by the injection in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access of viewModel, which is in initData, after injection.
     */
    private val viewModel by viewModels<NotificationViewModel> { provideViewModelFactory() }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return vmFactory
    }

    private fun initData() {
        notificationId = intent.getStringExtra(PARAM_NOTIFICATION_ID)
        viewModel.init(notificationId)
    }

    private fun initEvent() {
        viewModel.uiNotification.observe(this) {
            onNotificationStateChanged(it)
        }
    }

    /**
     * Loading takes priority over an error, and an error over the list, so a state that is both
     * loading and failed shows only the shimmer.
     */
    private fun onNotificationStateChanged(state: NotificationViewModel.NotificationState) {
        if (state.isLoading) {
            binding.notificationView.startShimmer()
            return
        }

        val exception = state.exception
        if (exception != null) {
            binding.notificationView.setupError(exception)
            return
        }

        // Null entries are dropped, so a list of a, null, b shows a and b.
        binding.notificationView.setupNotifications(ArrayList(state.notifications.filterNotNull()))
    }

    private fun initView() {
        binding.notificationView.setupListener(object : NotificationListener {
            override fun onItemClick(data: NotificationData) {
                viewModel.sendTracker(data.id)
                // finish does not stop this callback, so the event below is still posted.
                finish()
                // Post the clicked notification on the shared event bus
                EventBus.getDefault().post(NotificationEvent(data))
            }

            override fun onLoadMore() {
                viewModel.loadMoreNotification()
            }

            override fun onRetry() {
                // Retry reloads with the same id read in initData.
                viewModel.init(notificationId)
            }
        })
        binding.toolbar.leftIcon.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoreNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initData, because the first access of viewModel reads vmFactory.
        CoreDaggerWrapper.getInstance(application).coreComponent
            .notificationComponent()
            .create()
            .inject(this)

        initData()
        initView()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.notificationView.destroy()
    }
}
