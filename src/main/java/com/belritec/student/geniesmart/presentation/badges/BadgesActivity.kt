/*
 * Shows the user's badges in a grid, driven by a Dagger-injected view model that gets the optional
 * badge ids from the launching intent. onCreate must inflate the binding, inject and fetch the
 * view model before initView, initEvent and initData run, because all three use binding or
 * badgeVM. Content updates drive the refresh spinner, the error bar and the adapter, while a
 * separate position stream scrolls to one badge and animates it. Tapping a badge opens a detail
 * dialog, kept in a field so onDestroy can dismiss it.
 */
package com.belritec.student.geniesmart.presentation.badges

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.util.isVisible
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import com.belritec.student.geniesmart.databinding.ActivityBadgesBinding
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.belritec.student.geniesmart.presentation.badges.dialog.BadgesDetailDialog
import com.belritec.student.geniesmart.util.implementWidth
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BadgesActivity: CoreBaseActivity() {
    companion object{
        private const val PARAM_BADGES_IDS = "param_badges_ids"
        /**
         * The extra is only put when ids are given, so initData receives null for a plain launch.
         */
        fun instantiate(context: Context, badgesIds: IntArray? = null) {
            context.startActivity(Intent(context, BadgesActivity::class.java).apply {
                badgesIds?.let {
                    this.putExtra(PARAM_BADGES_IDS, it)
                }
            })
        }
    }

    private val adapter = BadgesAdapter()

    private var badgeDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBadgesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before badgeVM is assigned, because reading the viewModels delegate
        // calls the factory lambda, which reads vmFactory.
        GenieSmartDaggerWrapper.getInstance(application).genieSmartComponent
            .badgeComponent().create().inject(this)
        val viewModel: BadgeViewModel by viewModels { vmFactory }
        badgeVM = viewModel
        initView()
        initEvent()
        initData()
    }

    private fun initData() {
        badgeVM.init(intent.extras?.getIntArray(PARAM_BADGES_IDS))
    }

    private fun initEvent() {
        badgeVM.liveContent.observe(this) { content ->
            content ?: return@observe
            // While loading, the observer returns early, so the error bar and the list keep their
            // previous state until a finished result arrives.
            if (content.isLoading) {
                binding.swipe.isRefreshing = true
                return@observe
            }

            binding.swipe.isRefreshing = false

            val exception = content.exception
            // On an error the observer returns before touching the adapter, so the last loaded
            // badges stay on screen under the error bar.
            if (exception != null) {
                binding.errorBar.showError(exception.getGbUserErrorMessage(this))
                return@observe
            }
            binding.errorBar.hideError()
            adapter.isShowingNextLevel = content.isShowNextLevel
            adapter.items = content.badges
            // Every row is redrawn because both the items and the next-level flag are replaced
            // together.
            adapter.notifyDataSetChanged()
        }
        badgeVM.scrollBadgesIntoPosition.observe(this) { position ->
            position ?: return@observe
            // Negative positions such as -1 mean there is nothing to scroll to and are ignored.
            if (position <= -1) {
                return@observe
            }
            // The coroutine is bound to the activity lifecycle, so the delayed holder lookup is
            // cancelled if the screen is destroyed. The holder can still be null if that row isn't
            // laid out yet, and the safe cast then skips the animation.
            lifecycleScope.launch {
                binding.recyclerView.smoothScrollToPosition(position)
                // Give the scroll time to settle before looking up the holder
                delay(300)
                (binding.recyclerView.findViewHolderForLayoutPosition(position) as? BadgesAdapter.BadgeHolder)?.startAnimation()
            }
        }

        binding.swipe.setOnRefreshListener { badgeVM.sync(true) }
        binding.headerView.leftIcon.setOnClickListener { finish() }

        adapter.listener = (object : BadgesAdapter.Listener {
            override fun onBadgeSelected(badge: BadgeEntity) {
                // The next-level flag is read when the badge is tapped, so the dialog reflects the
                // latest content.
                badgeDialog = BadgesDetailDialog(this@BadgesActivity, badge, isShowNextLevel())
                badgeDialog?.show()
            }
        })
    }

    private fun initView() {
        val isTablet = resources.getBoolean(com.belritec.student.core.R.bool.isTablet)

        binding.headerView.setLabel(resources.getString(R.string.gsm_badges))
        binding.run {
            clBadgeHeader.isVisible(isTablet)
            recyclerView.run {
                // Four columns on tablets, three otherwise.
                layoutManager = GridLayoutManager(
                    this@BadgesActivity,
                    if (isTablet) 4 else 3
                )
                adapter = this@BadgesActivity.adapter
            }
            ivBubbleAstronout.isVisible(isTablet)
            ivHeaderBackground.implementWidth(10f,32.dp(this@BadgesActivity))
        }
    }

    private fun isShowNextLevel(): Boolean {
        // Returns false until content has been emitted.
        return badgeVM.liveContent.value?.isShowNextLevel == true
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    lateinit var badgeVM: BadgeViewModel


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open detail dialog so it does not outlive the activity's window.
        badgeDialog?.dismiss()
    }

    lateinit var binding: ActivityBadgesBinding
}
