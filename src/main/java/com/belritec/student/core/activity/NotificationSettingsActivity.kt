/*
 * Shows the user's notification settings as a list and sends each change made in that list to the
 * view model. onCreate inflates the layout and injects the view-model factory. It then builds the
 * list, requests the data, wires the back icon and starts observing two LiveData streams. The
 * uiState stream drives the loading dialog and the error popup, and settingsState refills the
 * adapter. The view model can only be used after injection, because its factory comes from the
 * injected field.
 */
package com.belritec.student.core.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.adapter.notificationsettings.NotificationSettingsAdapter
import com.belritec.student.core.databinding.ActivityNotificationSettingsBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModel
import javax.inject.Inject

class NotificationSettingsActivity: CoreBaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so vmFactory must already be injected by the time anything
     * reads this property.
     */
    private val notificationSettingsVM: NotificationSettingsViewModel by viewModels {
        vmFactory
    }

    private lateinit var binding: ActivityNotificationSettingsBinding
    private lateinit var rvAdapter: NotificationSettingsAdapter

    private var loadingPopUp: LoadingGbDialog? = null
    private var errorPopUp: GBPopUp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initViews and initData, because both of them reach the view model.
        CoreDaggerWrapper.getInstance(application).coreComponent
            .notificationSettingsComponent()
            .create()
            .inject(this)

        initViews()
        initData()
        initEvents()
        initVMListener()
    }

    private fun initViews() {
        rvAdapter = NotificationSettingsAdapter().also {
            // The first argument of each adapter action is ignored, and only the setting data is
            // forwarded to updateSetting.
            it.listener = NotificationSettingsAdapter.OnNotificationSettingAction { _, data ->
                notificationSettingsVM.updateSetting(data)
            }
        }
        binding.rvSettings.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = rvAdapter
        }

        loadingPopUp = LoadingGbDialog(this)
    }

    private fun initData() {
        notificationSettingsVM.requestGetNotificationSettingsData()
    }

    private fun initEvents() {
        binding.toolbar.leftIcon.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initVMListener() {
        notificationSettingsVM.uiState.observe(this) { state ->
            if (state.isLoading) loadingPopUp?.show()
            else loadingPopUp?.dismiss()

            // A popup opens on every uiState emission that carries a non-null error.
            if (state.error != null) showErrorPopUp(state.error)
        }

        notificationSettingsVM.settingsState.observe(this) { state ->
            if (state.data.isEmpty()) return@observe
            // Replaces the adapter's contents and then redraws the whole list.
            rvAdapter.settings.clear()
            rvAdapter.settings.addAll(state.data)
            rvAdapter.notifyDataSetChanged()
        }
    }

    private fun showErrorPopUp(error: Exception?) {
        val popUp = GBPopUp(
            this,
            null,
            getString(com.belritec.student.core.R.string.core_title_notification),
            error?.getGbUserErrorMessage(this),
            getString(com.belritec.student.core.R.string.core_action_retry),
            getString(com.belritec.student.core.R.string.core_action_okay)
        )
        // The retry button requests the full settings data again.
        popUp.setOnPopUpPrimaryButtonAction {
            notificationSettingsVM.requestGetNotificationSettingsData()
        }
        errorPopUp = popUp

        popUp.show()
        notificationSettingsVM.resetError()
    }
}
