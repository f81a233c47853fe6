/*
 * Shows one subject's subscription plan and starts, renews or cancels its in-app purchase. The
 * subject comes in as a JSON extra, is parsed in onCreate and handed to the view model. Three
 * LiveData streams (general UI state, the plan's content, errors) each get their own observer
 * object. The companion functions take the activity as an argument and update its binding. The
 * action button's effect is chosen at click time from the latest plan state, and the same state
 * decides whether the button shows at all.
 */
package com.belritec.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivitySubscriptionPlanBinding
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel.SubscribeState
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.fragment.AccountFragment
import com.belritec.student.core.listener.OnBasicToolbarListener
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.util.getGbUserErrorMessage
import com.google.gson.Gson
import javax.inject.Inject

/**
 * One subject's plan: what it holds, its expiry, and the Play subscription to start, renew or
 * cancel.
 */
class SubscriptionPlanActivity : CoreBaseActivity() {

    /**
     * Set by the inject call in onCreate; the lazy viewModel reads it on first access, so nothing
     * may touch viewModel before that call.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: SubscriptionPlanViewModel by viewModels { vmFactory }

    /**
     * Assigned in onCreate before any listener or observer is attached; every companion handler
     * reads it through the activity.
     */
    private lateinit var binding: ActivitySubscriptionPlanBinding

    /**
     * Order matters: content view, then injection, then listeners and observers, and only then the
     * subject is passed to the view model, so the observers are in place before any state it
     * publishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BelritecApplication).appComponent.pricingTaskComponent().create().inject(this)

        binding.toolbar.setListener(object : OnBasicToolbarListener {
            override fun backClicked() = finish()
        })
        // Each clickable view gets its own listener instance, told apart by the number passed with
        // the activity.
        binding.btnAction.setOnClickListener(SubscriptionPlanClickListener(this, 1))
        binding.tvPolicies.setOnClickListener(SubscriptionPlanClickListener(this, 2))
        binding.tvTermOfService.setOnClickListener(SubscriptionPlanClickListener(this, 3))
        binding.tvPrivacyPolicy.setOnClickListener(SubscriptionPlanClickListener(this, 4))
        binding.tvRefundPolicy.setOnClickListener(SubscriptionPlanClickListener(this, 5))
        // The spinner this starts is turned off again by onUiStateChanged, which mirrors
        // isShowLoading into isRefreshing.
        binding.srSubscription.setOnRefreshListener { viewModel.refreshSubscription() }

        viewModel.uiState.observe(this, SubscriptionPlanStateFunction(this, 0)::invoke)
        viewModel.subjectPlanUiState.observe(this, SubscriptionPlanStateFunction(this, 1)::invoke)
        viewModel.errorState.observe(this, SubscriptionPlanStateFunction(this, 2)::invoke)

        // Without the extra the view model is never initialised with a subject; a malformed JSON
        // string makes Gson throw here.
        intent.getStringExtra(PARAM_SUBJECT)?.let {
            viewModel.initSubscriptionData(Gson().fromJson(it, SubscriptionSubject::class.java))
        }
    }

    companion object {
        /**
         * The same key is written by instantiate and read back in onCreate.
         */
        private const val PARAM_SUBJECT = "param_subscription_subject"

        /** The subject travels as JSON; a null subject opens an empty plan. */
        @JvmStatic
        fun instantiate(context: Context, subject: SubscriptionSubject?): Intent =
            Intent(context, SubscriptionPlanActivity::class.java).apply {
                // A null subject adds no extra at all, which onCreate then skips.
                subject?.let { putExtra(PARAM_SUBJECT, Gson().toJson(it)) }
            }

        /**
         * Closes the screen; the view argument is not used.
         */
        @JvmStatic
        fun onBackClick(activity: SubscriptionPlanActivity, view: View?) = activity.finish()

        /** Subscribes, renews a cancelled plan, or cancels the current one, by the plan's state. */
        @JvmStatic
        fun onSubscribeButtonClick(activity: SubscriptionPlanActivity, view: View?) {
            val vm = activity.viewModel
            // A null plan state (nothing loaded yet) falls to the else branch and starts a new
            // subscription, as do states such as TRIAL.
            when (vm.subjectPlanUiState.value?.subscribeState) {
                SubscribeState.SUBSCRIBED_IAP -> vm.cancelSubscriptionPlanProcess(activity)
                SubscribeState.SUBSCRIBE_IAP_CANCELLED -> vm.resubscribePlanProcess(activity)
                // Plans bought outside the in-app store are ignored here; onSubjectPlanChanged
                // hides the button for the same two states.
                SubscribeState.SUBSCRIBED_NOT_IAP, SubscribeState.SUBSCRIBE_NOT_IAP_CANCELLED -> Unit
                else -> vm.subscribePlanProcess(activity)
            }
        }

        @JvmStatic
        fun onPoliciesToggleClick(activity: SubscriptionPlanActivity, view: View?) {
            // Only VISIBLE counts as open, so a list that is GONE or INVISIBLE becomes VISIBLE.
            val list = activity.binding.llPoliciesListView
            list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        /**
         * Opens the terms page in the in-app web view, titled with the core terms-of-service
         * string.
         */
        @JvmStatic
        fun onTermsClick(activity: SubscriptionPlanActivity, view: View?) = activity.startActivity(
            WebViewActivity.instantiate(activity, activity.getString(com.belritec.student.core.R.string.core_terms_of_service), AccountFragment.URL_TERMS_POLICY)
        )

        @JvmStatic
        fun onPrivacyPolicyClick(activity: SubscriptionPlanActivity, view: View?) = activity.startActivity(
            WebViewActivity.instantiate(activity, activity.getString(com.belritec.student.core.R.string.core_privacy_policy), AccountFragment.URL_PRIVACY_POLICY)
        )

        /** The refund terms are part of the terms of service. */
        @JvmStatic
        fun onRefundPolicyClick(activity: SubscriptionPlanActivity, view: View?) = onTermsClick(activity, view)

        /**
         * Returns null for a null state and Unit once applied. The button is disabled only while a
         * resubscribe is starting.
         */
        @JvmStatic
        fun onUiStateChanged(activity: SubscriptionPlanActivity, state: SubscriptionPlanViewModel.UiState?): Unit? {
            state ?: return null
            activity.binding.srSubscription.isRefreshing = state.isShowLoading
            activity.binding.btnAction.isEnabled = !state.isResubscribeStart
            // setResult only reaches the caller when this screen finishes, so the success stays
            // recorded even if the user stays here first.
            if (state.isSubscriptionSuccess) {
                // The screens before reload the subject once this one closes.
                activity.setResult(RESULT_OK)
                activity.binding.snackbar.showSnackbar(false)
                // The success flag is handed back to the view model after the snackbar is shown.
                activity.viewModel.hideSuccessSubscribe()
            }
            return Unit
        }

        /**
         * Returns null for a null plan, Unit otherwise; each field and section visibility is set
         * on every call, so a later plan fully replaces an earlier one.
         */
        @JvmStatic
        fun onSubjectPlanChanged(activity: SubscriptionPlanActivity, plan: SubscriptionPlanViewModel.SubjectPlanUiState?): Unit? {
            plan ?: return null
            with(activity.binding) {
                toolbar.setLabel(plan.subjectName)
                tvTitleCurrentSubs.text = plan.planName
                tvTitleSubsPlan.text = plan.planDesc
                tvExpiredDateCurrentSubs.text = plan.renewalDate
                tvExpiredDateSubsPlan.text = plan.planPrice
                // The trial block shows for the TRIAL state and no other.
                layoutTrialSubsPlan.visibility = if (plan.subscribeState == SubscribeState.TRIAL) View.VISIBLE else View.GONE
                llSubPlanGeniesmart.visibility = if (plan.isHaveGenieSmart) View.VISIBLE else View.GONE
                llSubPlanGenieclass.visibility = if (plan.isHaveGenieClass) View.VISIBLE else View.GONE
                llSubPlanGenieask.visibility = if (plan.isHaveGenieAsk) View.VISIBLE else View.GONE
                llSubPlanBubble.visibility = if (plan.hasBubbleStore) View.VISIBLE else View.GONE
                // Only an active in-app subscription reads as unsubscribe; a cancelled one reads
                // as subscribe and its click renews through resubscribePlanProcess.
                btnAction.label = activity.getString(
                    if (plan.subscribeState == SubscribeState.SUBSCRIBED_IAP) R.string.action_unsubscribe
                    else R.string.action_subscribe
                )
                // No button until a plan that may be bought has loaded.
                btnAction.visibility = if (!plan.isAllowSubscribe) View.GONE else when (plan.subscribeState) {
                    // Example: isAllowSubscribe true with SUBSCRIBED_NOT_IAP still hides the
                    // button, since the click does nothing for that state.
                    SubscribeState.SUBSCRIBED_NOT_IAP, SubscribeState.SUBSCRIBE_NOT_IAP_CANCELLED -> View.GONE
                    else -> View.VISIBLE
                }
            }
            return Unit
        }

        /** A fatal error closes the screen; another shows in the snackbar until hidden. */
        @JvmStatic
        fun handleErrorState(activity: SubscriptionPlanActivity, error: SubscriptionPlanViewModel.ErrorState?): Unit? {
            // Returns null when there is no error or it carries no exception, so no message shows
            // and hideError is not called.
            val exception = error?.exception ?: return null
            activity.binding.snackbar.showError(exception.getGbUserErrorMessage(activity))
            activity.viewModel.hideError()
            // The error is shown and hideError is called before a fatal error closes the screen.
            if (error.fatalError) activity.finish()
            return Unit
        }
    }
}
