/*
 * Shows one subscribed subject's plan and worksheet credit, and lets the user buy more credit
 * through Google billing. onCreate injects the view-model factory, copies the subject id and name
 * from the intent into the view model's config, builds the dialogs, wires the clicks and then
 * observes the view model's LiveData streams, which drive every later UI change. The billing
 * client is connected on each resume and disconnected on destroy. Picking a top-up in the price
 * dialog requests an in-app SKU, and a valid payment sets RESULT_SUCCESS_PURCHASE_WS_CREDIT as the
 * result for the caller. Billing errors open a Play Store popup, user cancels stay silent, and any
 * other error shows a snackbar.
 */
package com.belritec.android.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivitySubscriptionDetailBinding
import com.belritec.android.dialog.SubscriptionWorksheetPriceDialog
import com.belritec.android.exception.GoogleBillingException
import com.belritec.android.exception.GoogleBillingUserCancelException
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModel
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.dialog.GBSnackbar
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class SubscriptionDetailActivity : CoreBaseActivity() {

    companion object {
        const val REQUEST_SUBJECT_DETAIL = 111
        const val RESULT_SUCCESS_PURCHASE_WS_CREDIT = 112

        /**
         * Builds the launch intent; initData reads both extras back and turns a missing one into
         * an empty string.
         */
        fun instantiate(context: Context, subjectId: String, subjectName: String): Intent {
            val intent = Intent(context, SubscriptionDetailActivity::class.java)
            intent.putExtra(PARAM_SUBSCRIPTION_SUBJECT_ID, subjectId)
            intent.putExtra(PARAM_SUBSCRIPTION_SUBJECT_NAME, subjectName)
            return intent
        }

        const val PARAM_SUBSCRIPTION_SUBJECT_ID = "param_subscription_subject_id"
        const val PARAM_SUBSCRIPTION_SUBJECT_NAME = "param_subscription_subject_name"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so the factory is read only on first access (in initData), which comes
     * after the injection in onCreate; touching the view model before inject would hit the
     * uninitialised lateinit factory.
     */
    private val subscriptionDetailVM by viewModels<SubscriptionDetailViewModel> { provideFactory() }

    private lateinit var binding: ActivitySubscriptionDetailBinding
    /**
     * Assigned in initViews; onSubscriptionDialogConfigChanged, onPriceOptionsClick and
     * onNetworkConnectionChange all use it afterwards.
     */
    private lateinit var wsPriceOptionsDialog: SubscriptionWorksheetPriceDialog
    /**
     * Stays null until initViews, so loading updates before then are skipped by the safe calls.
     */
    private var loadingDialog: LoadingGbDialog? = null

    /**
     * Returns true for every item, so all menu selections count as handled, but only the toolbar
     * home item acts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before injection but only set as content afterwards; every later
        // init step uses it.
        binding = ActivitySubscriptionDetailBinding.inflate(layoutInflater)
        (application as BelritecApplication).appComponent
            .pricingTaskComponent()
            .create()
            .inject(this)

        setContentView(binding.root)
        // initData first: initViews reads the subject name from the config
        initData()
        initViews()
        initEvents()
        // Observers are attached after initViews, so the callbacks that use wsPriceOptionsDialog
        // and loadingDialog find them assigned.
        initVMListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.snackbar.destroy()
        // Pairs with the connection opened in onResume.
        subscriptionDetailVM.disconnectBilling()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back from the plan screen or the
        // Play Store reconnects too.
        subscriptionDetailVM.startBillingClientConnection(this)
    }

    override fun onNetworkConnectionChange(isConnected: Boolean) {
        super.onNetworkConnectionChange(isConnected)
        binding.apply {
            btnAddMore.setActive(isConnected)
            // The Add More button and the price dialog both follow connectivity, so a purchase
            // cannot start while offline.
            wsPriceOptionsDialog.setConnectionListener(isConnected)
        }
    }

    private fun initData() {
        val config = subscriptionDetailVM.config

        // copy keeps every other config field and replaces only the subject id and name before the
        // view model loads its data.
        subscriptionDetailVM.config = config.copy(
            subjectId = intent.getStringExtra(PARAM_SUBSCRIPTION_SUBJECT_ID) ?: "",
            subjectName = intent.getStringExtra(PARAM_SUBSCRIPTION_SUBJECT_NAME) ?: ""
        )
        subscriptionDetailVM.initViewModelData()
    }

    private fun initEvents() {
        with(binding) {
            toolbar.leftIcon.setOnClickListener(this@SubscriptionDetailActivity::onBackClick)
            layoutPackage.setOnClickListener {
                onOpenPlanClick(it)
            }
            btnAddMore.setOnClickListener(this@SubscriptionDetailActivity::onPriceOptionsClick)
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onOpenPlanClick(view: View) {
        openSubscriptionPlan()
    }

    private fun onPriceOptionsClick(view: View) {
        wsPriceOptionsDialog.show()
    }

    private fun initVMListener() {
        with(subscriptionDetailVM) {
            uiState.observe(this@SubscriptionDetailActivity, ::onUiStateChanged)
            errorState.observe(this@SubscriptionDetailActivity, ::onErrorStateChanged)
            wsPriceDialogConfig.observe(
                this@SubscriptionDetailActivity,
                ::onSubscriptionDialogConfigChanged
            )
            subjectDetailState.observe(
                this@SubscriptionDetailActivity,
                ::onSubjectDetailChanged
            )
            paymentWsCreditState.observe(
                this@SubscriptionDetailActivity,
                ::onPaymentWsCreditChanged
            )
        }
    }

    /**
     * Only a payment result marked valid counts; the result code is returned to whoever started
     * this screen once it finishes.
     */
    private fun onPaymentWsCreditChanged(state: SubscriptionDetailViewModel.PaymentWsCreditState) {
        if (state.paymentResult?.isValid == true) {
            setResult(RESULT_SUCCESS_PURCHASE_WS_CREDIT)
            showSuccessSnackbar()
        }
    }

    private fun onUiStateChanged(state: SubscriptionDetailViewModel.UiState) {
        val isLoading = state.isLoading
        if (isLoading) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onErrorStateChanged(state: SubscriptionDetailViewModel.ErrorState) {
        val error = state.error

        if (error != null) {
            // A billing failure gets the popup with a Play Store link, a user cancel is ignored,
            // and anything else gets the generic snackbar; in all three cases the error is then
            // handed back through resetError.
            when (error) {
                is GoogleBillingException -> {
                    showGoogleBillingExceptionDialog(error.errorMessage)
                }
                is GoogleBillingUserCancelException -> {
                    // Cancelled by the user: nothing to show
                }
                else -> {
                    showErrorSnackbar()
                }
            }
            subscriptionDetailVM.resetError()
        }
    }

    private fun onSubscriptionDialogConfigChanged(
        config: SubscriptionDetailViewModel.SubscriptionDialogConfig
    ) {
        // An empty list leaves the dialog's existing prices in place; the exception check is
        // separate, so one update can both fill the list and show an error.
        if (config.listTopupData.isNotEmpty()) {
            wsPriceOptionsDialog.setSubscriptionPriceList(config)
        }
        if (config.exception != null) {
            showErrorSnackbar()
            subscriptionDetailVM.resetError()
        }
    }

    private fun onSubjectDetailChanged(
        state: SubscriptionDetailViewModel.SubjectDetailUiState
    ) {
        // A null subject leaves both cards as they are.
        state.detailSubject?.let { detailSubject ->
            updateSubjectCard(detailSubject, state.isGeniePodSubs)
            updateWorksheetRemaining(detailSubject)
        }
    }

    private fun initViews() {
        loadingDialog = LoadingGbDialog(this@SubscriptionDetailActivity)
        wsPriceOptionsDialog = SubscriptionWorksheetPriceDialog(this@SubscriptionDetailActivity)
        with(wsPriceOptionsDialog) {
            // Choosing a price option in the dialog starts the SKU request for that option.
            listener = SubscriptionWorksheetPriceDialog.SubscriptionWorksheetPriceListener { requestTopupSku(it) }
        }
        binding.toolbar.setLabel(subscriptionDetailVM.config.subjectName)
    }

    private fun requestTopupSku(data: WorksheetTopupData) {
        // Requests a one-time in-app product with the chosen option's product id as the only entry
        // in the list.
        subscriptionDetailVM.requestSkuDetails(
            this@SubscriptionDetailActivity,
            "inapp",
            listOf(data.productId)
        )
    }

    private fun openSubscriptionPlan() {
        // The current subject may be null, and is passed on as is.
        val subject = subscriptionDetailVM.subjectDetailState.value?.detailSubject
        val intent = SubscriptionPlanActivity.instantiate(
            context = this@SubscriptionDetailActivity,
            subject = subject
        )
        // 113: request code for the subscription plan screen
        startActivityForResult(intent, 113)
    }

    /**
     * Tries the Play Store app's market scheme first; when no activity can open it, the same
     * listing is opened as a web page instead.
     */
    private fun redirectToPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (exception: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun showErrorSnackbar() {
        with(binding.snackbar) {
            // The snackbar takes its state as the enum's ordinal integer.
            setState(GBSnackbar.GBSnackbarState.Error.ordinal)
            setLabel(getString(R.string.unable_to_purchase_label))
        }
        binding.snackbar.showSnackbar(true)
    }

    private var errorPopUp: GBPopUp? = null

    /**
     * Any popup already shown is dismissed first, so only one is ever on screen; the new one
     * cannot be cancelled, so the user must pick the Play Store or Cancel, and Cancel finishes
     * this screen.
     */
    private fun showGoogleBillingExceptionDialog(message: String?) {
        errorPopUp?.dismiss()
        errorPopUp = GBPopUp(
            context = this@SubscriptionDetailActivity,
            illustration = null,
            title = getString(R.string.title_subscription),
            subtitle = message,
            primaryBtnLabel = getString(R.string.gen_label_google_play_store),
            secondaryBtnLabel = getString(R.string.action_cancel)
        )
        errorPopUp?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setOnPopUpPrimaryButtonAction {
                onBillingDialogPrimaryClick()
            }
            dialog.setOnPopUpSecondaryButtonAction {
                onBillingDialogSecondaryClick()
            }
        }

        subscriptionDetailVM.resetError()

        errorPopUp?.show()
    }

    private fun onBillingDialogPrimaryClick() {
        redirectToPlayStore()
    }

    private fun onBillingDialogSecondaryClick() {
        finish()
    }

    private fun showSuccessSnackbar() {
        with(binding.snackbar) {
            setState(GBSnackbar.GBSnackbarState.Celebratory.ordinal)
            setLabel(getString(R.string.success_to_purchase_label))
        }
        binding.snackbar.showSnackbar(true)
    }

    private fun updateSubjectCard(subject: SubscriptionSubject?, isGeniePodSubs: Boolean) {
        binding.toolbar.setLabel(subject?.displayName)
        binding.tvPackage.text = subject?.planDescription
        // DATE_FORMAT_2 parses the stored expiry; a null result leads to an empty date in the
        // label.
        val expiryDate = KotlinDateUtil.convertStringToDate(
            this,
            subject?.expiryDate,
            KotlinDateUtil.DATE_FORMAT_2
        )
        // The shown date is the expiry minus the grace period: a grace period of "3" becomes -3
        // and moves the calendar back three days, while a null or non-numeric value becomes 0 and
        // leaves the date unchanged.
        val expiryDateWithoutGracePeriod = if (expiryDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = expiryDate
            val gracePeriod = (subject?.subscriptionGracePeriod?.toIntOrNull() ?: 0) * -1
            calendar.add(Calendar.DAY_OF_YEAR, gracePeriod)
            KotlinDateUtil.convertDateToString(
                this@SubscriptionDetailActivity,
                calendar.time,
                KotlinDateUtil.DATE_FORMAT_29
            )
        } else {
            ""
        }

        // Auto-renewing plans read "renews on", all others "expires on", each followed by a space
        // and the date (which may be empty).
        if (subject?.isAutoRenewal == true) {
            binding.tvPackageExpireDate.text =
                getString(R.string.subscription_plan_renew_on) + " " + expiryDateWithoutGracePeriod
        } else {
            binding.tvPackageExpireDate.text =
                getString(R.string.subscription_plan_expires_on) + " " + expiryDateWithoutGracePeriod
        }
        binding.layoutPackage.visibility = View.VISIBLE
    }

    private fun updateWorksheetRemaining(subject: SubscriptionSubject?) {
        binding.tvTotalCredits.text = subject?.genieCredit
        val expiryDate = KotlinDateUtil.convertStringToDate(
            this,
            subject?.expiryDate,
            KotlinDateUtil.DATE_FORMAT_2
        )

        // Same grace-period adjustment as in updateSubjectCard, computed separately here for the
        // credit label.
        val expiryDateWithoutGracePeriod = if (expiryDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = expiryDate
            val gracePeriod = (subject?.subscriptionGracePeriod?.toIntOrNull() ?: 0) * -1
            calendar.add(Calendar.DAY_OF_YEAR, gracePeriod)
            KotlinDateUtil.convertDateToString(
                this@SubscriptionDetailActivity,
                calendar.time,
                KotlinDateUtil.DATE_FORMAT_29
            )
        } else {
            ""
        }
        /**
         * Worksheet credit label:
         * 1. Expired and not auto-renewing --> expired label with the date
         * 2. Auto-renewing --> renewal credit with the date
         * 3. Trial plan --> trial label with the date
         * 4. Otherwise --> expired label with the date
         **/
        if (subject?.isExpired() == true && !subject.isAutoRenewal) {
            // Branch order matters: an expired, non-renewing plan is caught first, auto-renewal
            // wins over the trial flag, and a plan matching none of them falls through to the
            // expired label as well.
            binding.tvExpireCredit.text =
                getString(R.string.label_monthly_worksheet_credit_is_expired) + " " +
                    expiryDateWithoutGracePeriod
        } else if (subject?.isAutoRenewal == true) {
            // The renewal credit and the adjusted date fill the string resource's two format
            // arguments.
            binding.tvExpireCredit.text =
                getString(
                    R.string.label_monthly_worksheet_credit,
                    subject.renewalCredit,
                    expiryDateWithoutGracePeriod
                )
        } else if (subject?.isTrialPlan == true) {
            binding.tvExpireCredit.text =
                getString(
                    R.string.label_monthly_worksheet_credit_trial,
                    expiryDateWithoutGracePeriod
                )
        } else {
            binding.tvExpireCredit.text =
                getString(R.string.label_monthly_worksheet_credit_is_expired) + " " +
                    expiryDateWithoutGracePeriod
        }

        // The credit label and its section are only made visible once a subject has been
        // delivered.
        binding.tvExpireCredit.visibility = View.VISIBLE

        // Add More is only shown while the subscription has not expired
        binding.btnAddMore.visibility =
            if (!KotlinDateUtil.isExpired(
                    this@SubscriptionDetailActivity,
                    subject?.expiryDate
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.layoutWsCredit.visibility = View.VISIBLE
    }

    /**
     * Parses the raw stored expiry with a fixed pattern in the device's default time zone and
     * compares it with now; a null or empty expiry counts as expired. It uses the expiry before
     * the grace period is subtracted, so during the grace period the label shows the earlier date
     * while this still returns false.
     */
    @SuppressLint("SimpleDateFormat")
    fun SubscriptionSubject.isExpired(): Boolean {
        if (this.expiryDate.isNullOrEmpty()) return true
        val expiryDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            .parse(this.expiryDate ?: return true) ?: return true
        return System.currentTimeMillis() > expiryDate.time
    }

    /**
     * Request code 113 matches openSubscriptionPlan.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            113 -> {
                // 114: the plan screen reports a successful change
                if (resultCode == 114) {
                    // Reload the subject data
                    subscriptionDetailVM.initViewModelData()
                    // Passing 114 on lets this screen's caller see the plan change too; it
                    // replaces any result set earlier, such as the purchase code.
                    setResult(114)
                }
            }
        }
    }

    /**
     * Called only by the viewModels delegate, on first access to the view model.
     */
    private fun provideFactory(): ViewModelProvider.Factory {
        return factory
    }
}
