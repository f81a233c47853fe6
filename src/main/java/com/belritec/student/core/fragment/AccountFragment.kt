/*
 * Shows the student's account menu: a collapsible bubbles panel, badge visibility and links to
 * settings, store, policy pages and logout. Clicks either start an activity directly or post an
 * event on the default EventBus for some other subscriber to handle. The shared AccountViewModel
 * drives the screen through two observed states: a general one for errors, loading and logout
 * failure, and a bubbles one for the panel's shimmer and visibility. The view-model factory is
 * injected in onAttach, the binding is inflated in onCreateView, and all setup runs in
 * onActivityCreated, in that order.
 */
package com.belritec.student.core.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.R
import com.belritec.student.core.activity.AccountDeletionActivity
import com.belritec.student.core.activity.AccountSettingsActivity
import com.belritec.student.core.activity.BubbleStoreActivity
import com.belritec.student.core.activity.ChangeLanguageActivity
import com.belritec.student.core.activity.NotificationSettingsActivity
import com.belritec.student.core.databinding.FragmentCoreAccountBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.model.GoToBagdesBus
import com.belritec.student.core.model.GoToSubscriptionBus
import com.belritec.student.core.model.HelpCentreBus
import com.belritec.student.core.model.PrivacyPolicyBus
import com.belritec.student.core.model.TermsPolicyBus
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.viewmodel.account.AccountViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AccountFragment : Fragment() {
    companion object {
        /**
         * Argument key whose string value fills the version label in initViews.
         */
        const val ARG_APP_VERSION = "ARGUMENT_APP_VERSION"

        const val URL_TERMS_POLICY = "https://learning-app.example/terms/"
        const val URL_PRIVACY_POLICY = "https://learning-app.example/policies/privacy/"
        const val URL_HELP_CENTRE = "https://helpdesk.example/servicedesk/customer/portal/1"
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance. The
     * lazy delegate first reads vmFactory when accountVM is first used, which only happens after
     * onAttach has injected it.
     */
    private val accountVM: AccountViewModel by activityViewModels { vmFactory }

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentCoreAccountBinding
    private var loadingDialog: LoadingGbDialog? = null
    private var logoutDialog: GBPopUp? = null
    private var errorDialog: GBPopUp? = null

    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Registered when the fragment is constructed, since result launchers must be registered
     * before the fragment is started. The result comes back through onBubblesResult.
     */
    var bubblesResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onBubblesResult(it)
    }

    /**
     * Injection must finish here, before accountVM is first touched, or the lazy view-model lookup
     * would hit an uninitialized vmFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        CoreDaggerWrapper.getInstance(requireActivity().application)
            .coreComponent
            .accountComponent()
            .create()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentCoreAccountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * initViews runs before initVMListener so loadingDialog exists when the first observed state
     * arrives; otherwise the safe calls in onUiStateChanged would silently skip it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViews()
        initEvents()
        initVMListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initData() {
    }

    private fun initEvents() {
        mBinding.apply {
            layoutBubbles.setOnClickListener { handleBubblesOnClick() }
            tvVisitBubbleStore.setOnClickListener { visitBubbleStore() }
            layoutProfile.setOnClickListener { goToProfile() }
            layoutExamScore.setOnClickListener { goToExamScore() }
            layoutBadges.setOnClickListener { goToBadges() }
            layoutLeaderboard.setOnClickListener { goToLeaderBoard() }
            layoutSubscription.setOnClickListener { sendGoToSubscriptionEventBus() }
            layoutAccountSettings.setOnClickListener { goToAccountSettings() }
            layoutNotifications.setOnClickListener { goToNotificationSettings() }
            layoutLanguage.setOnClickListener { goToChangeLanguage() }
            layoutTermService.setOnClickListener { sendTermsOfServiceEventBus() }
            layoutPolicy.setOnClickListener { sendPrivacyPolicyEventBus() }
            layoutHelp.setOnClickListener { sendHelpCentreEventBus() }
            layoutAccountDeletion.setOnClickListener { goToAccountDeletion() }
            layoutLogout.setOnClickListener { showLogOutDialog() }
        }
    }

    private fun initVMListener() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and re-attach with the latest value when it is recreated.
        accountVM.uiState.observe(viewLifecycleOwner, ::onUiStateChanged)
        accountVM.bubblesUiState.observe(viewLifecycleOwner, ::onBubblesStateChanged)
    }

    /**
     * Handles errors first, then the loading dialog, then logout failure. Each handler tells the
     * view model afterwards, so a replayed state does not reopen the same dialog.
     */
    private fun onUiStateChanged(uiState: AccountViewModel.UiState) {
        uiState.error?.let { showErrorDialog(it) }
        if (uiState.isLoading) loadingDialog?.show() else loadingDialog?.dismiss()

        if (uiState.isLogoutFailed) {
            showLogOutFailed()
        }
    }

    /**
     * Badge visibility comes from accountVM.config and is refreshed on every bubbles state, not
     * only once.
     */
    private fun onBubblesStateChanged(uiState: AccountViewModel.BubblesUiState) {
        updateBubbleShimmer(uiState.isLoading)
        updateBubbleStoreVisibility(uiState.showBubbleStore)

        mBinding.apply {
            tvAchivement.isVisible = accountVM.config.isHaveBadges
            layoutBadges.isVisible = accountVM.config.isHaveBadges
        }
    }

    private fun initViews() {
        loadingDialog = LoadingGbDialog(requireContext())
        mBinding.tvAppVersion.text = getString(R.string.core_version_label, arguments?.getString(ARG_APP_VERSION))
        // ORs in the underline flag so any paint flags already set on the view are kept.
        mBinding.tvVisitBubbleStore.run { paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG }
    }

    /**
     * Dismisses any dialogs still open so they do not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        errorDialog?.dismiss()
        logoutDialog?.dismiss()
        loadingDialog?.dismiss()
    }

    /**
     * Shared by expand and close: the children's visibility is already changed, so measuring at
     * WRAP_CONTENT gives the new natural height. For example, at a current height of 120 px and a
     * measured 300 px, the height animates from 120 to 300 over 250 ms. The final height stays
     * fixed at the measured value rather than at WRAP_CONTENT.
     */
    private fun animateExpandCloseBubbles() {
        val lp = mBinding.layoutBubbles.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBinding.layoutBubbles.layoutParams = lp

        mBinding.layoutBubbles.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val initialHeight = mBinding.layoutBubbles.height
        val targetHeight = mBinding.layoutBubbles.measuredHeight

        ValueAnimator.ofInt(initialHeight, targetHeight).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener(::onBubbleAnimationUpdate)
        }.start()
    }

    /**
     * Called on every animation frame; reassigning layoutParams is what triggers the new layout
     * pass.
     */
    private fun onBubbleAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        val lp = mBinding.layoutBubbles.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = animatedValue
        mBinding.layoutBubbles.layoutParams = lp
    }

    private fun visitBubbleStore() {
        // Uses the launcher instead of startActivity so the store's result can refresh the bubble
        // counts.
        bubblesResultLauncher.launch(Intent(context, BubbleStoreActivity::class.java))
    }

    private fun goToAccountDeletion() {
        val intent = Intent(requireContext(), AccountDeletionActivity::class.java)
        startActivity(intent)
    }

    private fun goToChangeLanguage() {
        val intent = Intent(requireContext(), ChangeLanguageActivity::class.java)
        startActivity(intent)
    }

    private fun goToNotificationSettings() {
        val intent = Intent(requireContext(), NotificationSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun goToAccountSettings() {
        val intent = Intent(requireContext(), AccountSettingsActivity::class.java)
        startActivity(intent)
    }

    private fun goToBadges() = EventBus.getDefault().post(GoToBagdesBus())

    private fun goToLeaderBoard() {
        // No action for this entry.
    }

    private fun goToExamScore() {
        // No action for this entry.
    }

    private fun goToProfile() {
        // No action for this entry.
    }

    /**
     * Hides the whole bubbles panel, including its click target, when the store should not be
     * shown.
     */
    private fun updateBubbleStoreVisibility(showBubbleStore: Boolean) {
        mBinding.layoutBubbles.isVisible = showBubbleStore
    }

    /**
     * The visibility of layoutEarntBubbles serves as the expanded/closed flag, so expandBubbles
     * and closeBubbles must keep it in sync.
     */
    private fun handleBubblesOnClick() {
        // Disable Bubble clicking if bubbles are still loading
        if (accountVM.bubblesUiState.value?.isLoading == true) {
            return
        }

        if (mBinding.layoutEarntBubbles.isGone) {
            expandBubbles()
        } else {
            closeBubbles()
        }
    }

    /**
     * Every bubbles state resets the arrow to 0°, and the arrow is greyed out while loading.
     * Loading also closes the panel and swaps the count for a shimmer. When loading ends, the
     * counts are filled from config before the text is shown.
     */
    private fun updateBubbleShimmer(isLoading: Boolean) {
        mBinding.ivBubblesArrow.apply {
            animate().rotation(0F).setDuration(250).start()
            setColorFilter(ContextCompat.getColor(requireContext(), if (isLoading) R.color.neutral_graphite else R.color.apricot_orange))
        }
        if (isLoading) {
            closeBubbles()
            mBinding.shimmerBubbles.run {
                startShimmer()
                isVisible = true
            }
            mBinding.ivBubble.isInvisible = true
            mBinding.tvBubbles.isInvisible = true
        } else {
            mBinding.shimmerBubbles.run {
                stopShimmer()
                isGone = true
            }
            updateBubblesEarntAndSpent()
            mBinding.ivBubble.isVisible = true
            mBinding.tvBubbles.run {
                text = accountVM.config.userBubbles
                isVisible = true
            }
        }
    }

    /**
     * Rotates the arrow 180° and shows the detail rows before measuring, so the animation targets
     * the expanded height.
     */
    private fun expandBubbles() {
        mBinding.ivBubblesArrow.animate().rotation(180F).setDuration(250).start()
        mBinding.layoutEarntBubbles.isVisible = true
        mBinding.layoutSpentBubbles.isVisible = true
        mBinding.tvVisitBubbleStore.isVisible = true
        animateExpandCloseBubbles()
    }

    /**
     * Also called from refreshData and while loading, so the panel always collapses before new
     * data arrives.
     */
    private fun closeBubbles() {
        mBinding.ivBubblesArrow.animate().rotation(0F).setDuration(250).start()
        mBinding.layoutEarntBubbles.isGone = true
        mBinding.layoutSpentBubbles.isGone = true
        mBinding.tvVisitBubbleStore.isGone = true
        animateExpandCloseBubbles()
    }

    /**
     * A userBubbles value of "-" means no data, and both detail rows show "-". Otherwise
     * bubblesSpent is parsed as an Int, and a non-numeric value throws NumberFormatException. A
     * positive spend gets a minus sign: "15" shows as "-15", while "0" shows as "0".
     */
    private fun updateBubblesEarntAndSpent() {
        if (accountVM.config.userBubbles == "-") {
            mBinding.tvEarntBubbles.text = "-"
            mBinding.tvSpentBubbles.text = "-"
        } else {
            val spent = Integer.parseInt(accountVM.config.bubblesSpent)
            mBinding.tvEarntBubbles.text = accountVM.config.bubbleEarnt
            mBinding.tvSpentBubbles.text = if (spent > 0) "-$spent" else spent.toString()
        }
    }

    /**
     * Cancelled or failed store visits leave the data unchanged; only RESULT_OK triggers a
     * refresh.
     */
    private fun onBubblesResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        refreshData()
    }

    /**
     * Public entry point. It returns early when the fragment is not attached, because closeBubbles
     * touches the binding.
     */
    fun refreshData() {
        if (!isAdded) {
            return
        }

        closeBubbles()
        accountVM.updateBubblesInformation()
    }

    /**
     * Posts the localized title together with the page URL. The fragment does not open the page
     * itself.
     */
    private fun sendPrivacyPolicyEventBus() {
        val title = getString(R.string.core_privacy_policy)
        EventBus.getDefault().post(PrivacyPolicyBus(title, URL_PRIVACY_POLICY))
    }

    private fun sendTermsOfServiceEventBus() {
        val title = getString(R.string.core_terms_of_service)
        EventBus.getDefault().post(TermsPolicyBus(title, URL_TERMS_POLICY))
    }

    private fun sendHelpCentreEventBus() {
        val title = getString(R.string.core_help_centre)
        EventBus.getDefault().post(HelpCentreBus(title, URL_HELP_CENTRE))
    }

    /**
     * Send Event on click Subscription menu.
     */
    private fun sendGoToSubscriptionEventBus() = EventBus.getDefault().post(GoToSubscriptionBus())

    /**
     * The logout dialog is built once and then reused on later clicks. Its primary button asks the
     * view model to log out, and any failure returns through uiState.isLogoutFailed.
     */
    private fun showLogOutDialog() {
        if (logoutDialog == null) {
            val title = getString(R.string.core_logout_label)
            val message = getString(R.string.core_logout_description_label)
            val positiveTitle = getString(R.string.core_action_yes)
            val negativeTitle = getString(R.string.core_action_back)
            GBPopUp(requireContext(), null, title, message, positiveTitle, negativeTitle)
                .also {
                    it.setOnPopUpPrimaryButtonAction { accountVM.logout() }
                    logoutDialog = it
                }
        }
        logoutDialog?.show()
    }

    private fun showLogOutFailed() {
        val title = getString(R.string.core_logout_label)
        val message = getString(R.string.core_error_general)
        val positiveTitle = getString(R.string.core_action_okay)
        // Replaces the errorDialog reference, so onDestroy can only dismiss the most recent error
        // dialog.
        errorDialog = GBPopUp(requireContext(), null, title, message, positiveTitle, null)
        errorDialog?.show()
        // Clears the failure flag after showing the dialog so the next state emission does not
        // show it again.
        accountVM.resetLogoutStatusFailed()
    }

    private fun showErrorDialog(exception: Exception?) {
        val title = getString(R.string.core_title_account)
        // Falls back to the general error text both when the exception is null and when
        // getGbUserErrorMessage returns null.
        val errorMessage = exception?.let { it.getGbUserErrorMessage(requireContext()) ?: getString(R.string.core_error_general) } ?: getString(R.string.core_error_general)
        val positiveTitle = getString(R.string.core_action_okay)
        errorDialog = GBPopUp(requireContext(), null, title, errorMessage, positiveTitle, null)
        errorDialog?.show()
        // Informs the view model once the error is on screen so the same error is not shown again
        // when the state is re-observed.
        accountVM.dismissError()
    }
}
