/*
 * Displays and edits the notification mute setting of one chat channel. onCreate inflates the
 * binding and injects dependencies. It then calls initView, initData and initEvent in that order:
 * hide the toggle, read the intent extras and permission state and start the settings request,
 * then wire the toggle and observers. Toggle changes go to the view model as "mute" or "unmute",
 * and mute state flows back through liveDataGAMuteState into the toggle and description. Leaving
 * the screen returns the last mute state to the caller with RESULT_OK.
 */
package com.belritec.android.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.R
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.component.KotlinLoadingDialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityChatRoomSettingBinding
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModel
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModel.SettingMuteState
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.config.LocalizationContextWrapper

class ChatRoomSettingActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityChatRoomSettingBinding

    /**
     * Assigned by injection in onCreate. It must be set before settingVM is first read, because
     * the viewModels lambda reads it on first access and an unset lateinit throws.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    private val settingVM: GARoomSettingViewModel by viewModels { vmFactory }

    private var channelId = ""
    private var isTrialUser = false

    private var mLoadingDialogManager: KotlinLoadingDialogManager? = null

    private var errorHandler: ErrorHandlerShowRetry? = null

    private fun initData() {
        // The permission is requested only when it is not granted and no rationale is due. Request
        // code 999 is checked again in onRequestPermissionsResult.
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // You can directly ask for the permission.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                999 // custom value
            )
        }

        // The request above is asynchronous, so this reads the state before the user answers.
        // onRequestPermissionsResult updates the toggle and warning afterwards.
        val isNotificationOn = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        channelId = intent.getStringExtra(PARAM_CHANNEL_ID) ?: ""
        // An extra of 0, or a missing extra, means muted. onBackPressed writes the result with the
        // same encoding: 0 for muted, 1 otherwise.
        val isMute = intent.getIntExtra(PARAM_CHANNEL_MUTE, 0) == 0
        isTrialUser = intent.getBooleanExtra(PARAM_CHANNEL_TRAIL_USER, false)

        // The toggle can be used only by non-trial users who have notification permission.
        binding.toggleNotification.isEnabled = isTrialUser.not() && isNotificationOn
        binding.labelWarningPnIsOff.visibility = if (isNotificationOn) View.GONE else View.VISIBLE

        settingVM.setUpViewModel(isMute)

        settingVM.requestNotificationSetting(channelId = channelId)
    }

    private fun initEvent() {
        binding.toolbar.ivBack.setOnClickListener(::onBackClick)

        binding.toggleNotification.setOnCheckedChangeListener { _, isChecked ->
            val currentMuteState = settingVM.liveDataGAMuteState.value
            // if changed -> re-query api
            if (currentMuteState?.isMute == isChecked) {
                val muteValue = if (isChecked) {
                    // set unmute -> turn on notification
                    "unmute"
                } else {
                    // set mute -> turn off notification
                    "mute"
                }
                settingVM.requestSetMute(channelId = channelId, muteOrUnMute = muteValue)
            }
        }
        settingVM.liveDataGAMuteState.observe(this, ::onMuteStateChanged)
        settingVM.liveDataError.observe(this, ::handleSettingError)
        settingVM.isLoading.observe(this, ::onLoadingChanged)
    }

    private fun onBackClick(view: View) = onBackPressed()

    private fun onMuteStateChanged(state: SettingMuteState) {
        // Checked means not muted. This keeps the toggle in step with the rule used by the
        // listener in initEvent.
        binding.toggleNotification.isChecked = state.isMute.not()
        updateToggleView(state)
    }

    /**
     * Null errors are ignored. Each error gets a new handler, kept so that onDestroy can dismiss
     * its dialog.
     */
    private fun handleSettingError(e: Exception?) {
        e?.let {
            errorHandler = ErrorHandlerShowRetry(
                actionName = "GenieAsk Mute Setting",
                titleError = "GenieAsk Setting"
            )
            errorHandler?.handleError(this, it, null)
        }
    }

    /**
     * initView creates the dialog manager before initEvent registers this observer, so the manager
     * is set by the time loading changes arrive.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading == true) {
            mLoadingDialogManager?.showLoading()
        } else {
            mLoadingDialogManager?.hideLoading()
        }
    }

    private fun initView() {
        updateFont()

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.toolbar.tvTitle.text = getString(R.string.title_notification_settings)
        binding.toolbar.ivActionRight.visibility = View.GONE
        mLoadingDialogManager = KotlinLoadingDialogManager(this, binding.root)
        // The description and toggle stay hidden until the first mute state arrives and
        // updateToggleView shows them.
        binding.labelSettingsDescription.visibility = View.INVISIBLE
        binding.toggleNotification.visibility = View.INVISIBLE
    }

    private fun updateFont() {
        binding.toolbar.tvTitle.typeface = BaseViewHolder.tfExtraBoldOpenSans
        binding.textHeader.typeface = BaseViewHolder.tfBoldOpenSans
        binding.labelSettingsDescription.typeface = BaseViewHolder.tfRegOpenSans
        binding.tvAlertDescription.typeface = BaseViewHolder.tfRegOpenSans
    }

    private fun updateToggleView(muteSetting: SettingMuteState) {
        binding.labelSettingsDescription.visibility = View.VISIBLE
        binding.toggleNotification.visibility = View.VISIBLE

        binding.labelSettingsDescription.text = if (!muteSetting.isMute) {
            getString(R.string.genieask_mute_setting_on)
        } else {
            getString(R.string.genieask_mute_setting_off)
        }
    }

    /**
     * Wraps the base context before any resources are resolved, so the strings loaded in initView
     * use the wrapped localization.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            LocalizationContextWrapper(newBase)
        )
    }

    /**
     * Writes into the launching intent and returns it. If no state has arrived yet, the isMute
     * check is false and 1 (unmuted) is returned.
     */
    override fun onBackPressed() {
        intent.putExtra(
            PARAM_CHANNEL_MUTE,
            if (settingVM.liveDataGAMuteState.value?.isMute == true) 0 else 1
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The binding must exist before initView, and injection must run before initData first touches
     * settingVM.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatRoomSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (application as BelritecApplication)
            .genieAskComponent!!
            .inject(this)

        initView()
        initData()
        initEvent()
    }

    /**
     * Dismisses any open error or loading dialog before the activity's window goes away.
     */
    override fun onDestroy() {
        errorHandler?.errorDialog?.dismiss()
        mLoadingDialogManager?.hideLoading()
        super.onDestroy()
    }

    /**
     * Returns true for every item, so all menu selections count as handled, not just home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts as granted only for request code 999 with at least one granted result. Trial
        // users still get a disabled toggle.
        val permissionGranted = requestCode == 999 &&
            grantResults.contains(PackageManager.PERMISSION_GRANTED)
        binding.toggleNotification.isEnabled = isTrialUser.not() && permissionGranted
        binding.labelWarningPnIsOff.visibility =
            if (permissionGranted) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * These keys are shared with the launching screen for both the input extras and the
         * returned mute result.
         */
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_MUTE = "is_mute"
        const val PARAM_CHANNEL_TRAIL_USER = "is_trail_user"
    }
}
