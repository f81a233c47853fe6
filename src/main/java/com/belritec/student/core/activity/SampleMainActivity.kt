/*
 * A demo screen that wires the app's custom widgets (toolbar, bottom navigation, notification
 * panel, buttons, popup, bottom sheet, snackbars) to SampleMainViewModel and to the default
 * EventBus. onCreate inflates the binding and injects vmFactory, then runs initView, initEvent and
 * initData in that order, because each of those reaches the view model. View model state comes
 * back through two LiveData observers into renderNotificationState and renderSubjectState.
 * Notification clicks are posted as NotificationEvent, and this activity receives sticky
 * NotificationEvents only between onStart and onStop.
 */
package com.belritec.student.core.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.databinding.ActivityCoreSampleMainBinding
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.dialog.worksheet.GenerateWorksheetDialog
import com.belritec.student.core.listener.NotificationListener
import com.belritec.student.core.listener.OnMainToolbarListener
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.core.util.NotificationEvent
import com.belritec.student.core.view.BottomNavigation
import com.belritec.student.core.view.GBIconButton
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.GBTextButton
import com.belritec.student.core.view.dialog.GBBottomSheet
import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.TimeZone
import javax.inject.Inject

class SampleMainActivity : CoreBaseActivity() {

    /**
     * Assigned in onCreate before anything else touches it, so any access before onCreate throws.
     */
    lateinit var binding : ActivityCoreSampleMainBinding

    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The viewModels delegate is lazy and reads vmFactory on first access, so nothing may touch
     * viewModel before the inject call in onCreate has set the factory.
     */
    private val viewModel by viewModels<SampleMainViewModel> { vmFactory }

    private fun onSheetPrimary() {

    }

    private fun onSheetSecondary() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoreSampleMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Field injection has to finish before initView, initEvent and initData run, since all
        // three end up reading viewModel and therefore vmFactory.
        CoreDaggerWrapper.getInstance(application)
            .coreComponent
            .sampleComponent()
            .create()
            .inject(this)

        initView()
        initEvent()
        initData()
    }

    private fun initView() {
        binding.notificationView.setupListener(object: NotificationListener {
            override fun onItemClick(data: NotificationData) {
                // The clicked item is handed on through the EventBus as a NotificationEvent, and
                // then this screen closes.
                EventBus.getDefault().post(NotificationEvent(data))
                finish()
            }

            override fun onLoadMore() {
                viewModel.loadMoreNotification()
            }

            override fun onRetry() {
                // Reloads the first page with a null argument, the same call the tablet path in
                // notificationClicked makes.
                viewModel.initNotification(null)
            }
        })

        binding.toolbar.setListener(object: OnMainToolbarListener {
            override fun notificationClicked() {
                // The isTablet resource flag picks the layout path: phones open
                // NotificationCoreActivity, while tablets reveal the inline panel and request the
                // first load.
                if (!isTablet()) {
                    NotificationCoreActivity.instantiate(this@SampleMainActivity)
                } else {
                    binding.notificationView.visibility = View.VISIBLE
                    viewModel.initNotification(null)
                }
            }

            override fun selectSubject(realmSubject: RealmSubject) {
                viewModel.setSelectedSubject(realmSubject)
            }
        })

        binding.ivButton.setOnClickListener { logClick(it) }
        binding.bottomNavigation.setOnBottomNavigationSelectedListener(object : BottomNavigation.OnBottomNavigationSelected{
            override fun onMenuSelected(menu: View) {
                // Both ids are read only for the log line; the toolbar switch below depends on
                // menu.id alone.
                val selectedId = binding.bottomNavigation.getSelectedItemId()
                val lastId = binding.bottomNavigation.getLastSelectedItemId()
                Timber.d("menu selected: %d, last: %d", selectedId, lastId)

                // A menu id not listed here leaves the toolbar unchanged.
                when (menu.id) {
                    R.id.menu_worksheet -> binding.toolbar.showWorksheetPage()
                    R.id.menu_lesson -> binding.toolbar.showClassPage()
                    R.id.menu_genie -> binding.toolbar.showProgressPage()
                    R.id.menu_genie_ask -> binding.toolbar.showChatPage()
                    R.id.menu_account -> binding.toolbar.showAccount()
                }
            }
        })
    }

    private fun logClick(view: View) {
        Timber.d("clicked: %d", view.id)
    }

    private fun initEvent() {
        binding.ivButton5.setOnClickListener { showAccountExpiredPopup(it) }

        binding.ivButton6.setOnClickListener { startGenerateWorksheet(it) }

        // Local counter captured by the lambda below. The postfix increment passes the value
        // before incrementing, so the first toggle receives 0 and the second receives 1.
        var checkCount = 0
        binding.textButton.onTextButtonAction = GBTextButton.OnTextButtonAction { isChecked -> onTextButtonToggle(checkCount++, isChecked) }

        binding.iconbtn.onIconButtonAction = GBIconButton.OnIconButtonAction { onIconButtonClick() }
        binding.ivButton2.setOnClickListener { showUpdateSheet(it) }

        with(binding.ivButton2) {
            setButtonBackgroundColor(R.color.violet_extended_shade)
            setButtonShadowColor(R.color.violet_extended_dark)
            isHideImage = false
        }

        binding.btnLogout.setOnClickListener { startLogout(it) }

        // A null state is skipped, so the panel keeps whatever it last showed.
        viewModel.uiNotification.observe(this) { renderNotificationState(it ?: return@observe) }
        viewModel.uiSubjectSubscription.observe(this) { renderSubjectState(it) }

        val tm = TimeManager.create(application)
        val dt = DateTimeUtil()

        // Shows the server time and the local time side by side, both formatted with the same
        // pattern in the device's default time zone.
        binding.tvTime.text = "Time: ${dt.convertTimestampToDateString(tm.serverTime, "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())} - ${dt.convertTimestampToDateString(tm.localTime, "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())}"
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

   private fun showUpdateSheet(view: View) {
        // Each tap flips the button's image visibility before the sheet opens.
        binding.ivButton2.isHideImage = !binding.ivButton2.isHideImage

       GBBottomSheet(this).apply {

           illustration = null
           title = "title"
           content = "contentcontentcontentcontentcontentcontentcontentcontentcontent"
           labelPrimaryBtn = "Update"
           labelSecondaryBtn = "Cancel"
           onPrimaryButtonAction = GBBottomSheet.OnPrimaryButtonAction { onSheetPrimary() }
           onSecondaryButtonAction = GBBottomSheet.OnSecondaryButtonAction { onSheetSecondary() }
           show()
       }
   }

    private fun startLogout(view: View) {
        // Runs in lifecycleScope: logout first, then a one-second pause, then finish, so the
        // screen closes only after logout has returned.
        lifecycleScope.launch {
            viewModel.logout()

            delay(1_000)
            finish()
        }
    }

    /**
     * Checks run in priority order. While loading, the shimmer shows even if an exception or list
     * is present; an error wins over data; otherwise null entries are dropped and the rest is
     * copied into a new ArrayList.
     */
    private fun renderNotificationState(state: SampleMainViewModel.NotificationState) {
        if (state.isLoading) {
            binding.notificationView.startShimmer()
        } else if (state.exception != null) {
            binding.notificationView.setupError(state.exception!!)
        } else {
            binding.notificationView.setupNotifications(ArrayList(state.notifications.filterNotNull()))
        }
    }

    /**
     * The same selectedSubject drives both the bottom navigation menu and the toolbar content, so
     * the two stay in step.
     */
    private fun renderSubjectState(state: SampleMainViewModel.SubjectSubscriptionState) {
        binding.bottomNavigation.setDynamicMenu(state.selectedSubject)

        binding.toolbar.apply {
            setContent(state.selectedSubject, state.subjects)
            checkLoading(state.isLoading)
        }
    }

    private fun showAccountExpiredPopup(view: View) {
        GBPopUp(
            this,
            ContextCompat.getDrawable(this, R.drawable.core_bg_page),
            "Account Expired",
            "Your account has expired on 20/06/2022 and you are unable to generate any worksheet anymore. Please uppdate your subscription to keep learning.",
            "Update My Subscription",
            "Cancel"
        ).apply {
            setOnPopUpPrimaryButtonAction { onPopupPrimaryClick() }
            setOnPopUpSecondaryButtonAction { onPopupSecondaryClick() }
            show()
        }
    }

    private fun onPopupPrimaryClick() {
        Toast.makeText(this@SampleMainActivity, "Primary", Toast.LENGTH_SHORT).show();
    }
    private fun onPopupSecondaryClick() {
        Toast.makeText(this@SampleMainActivity, "Secondary", Toast.LENGTH_SHORT).show();
    }

    private fun startGenerateWorksheet(view: View) {
        // The dialog is shown for one second and then dismissed inside lifecycleScope.
        lifecycleScope.launch {
            val dialog = GenerateWorksheetDialog(this@SampleMainActivity)
            dialog.show()

            delay(1_000)

            dialog.dismiss()
        }
    }

    private fun onIconButtonClick() {
        // One tap flips ivButton's active flag, shows a toast and triggers all three sample
        // snackbars together.
        binding.ivButton.isActive = !binding.ivButton.isActive
        Toast.makeText(this@SampleMainActivity, "checked", Toast.LENGTH_SHORT).show();

        // Sample Snackbar2 button
        binding.snackbar2.showSnackbar(true);

        // Sample Snackbar3 button
        binding.snackbar3.showSnackbar(true);

        // Sample Snackbar4 button
        binding.snackbar4.showSnackbar(true);
    }

    private fun onTextButtonToggle(checkCount: Int, checked: Boolean) {
        // Only the parity of the counter picks the label, and the checked flag is unused. Example:
        // call 0 gives "Clicked", call 1 gives "UnClicked", call 2 gives "Clicked".
        binding.textButton.setLabel(if (checkCount % 2 == 0) "Clicked" else "UnClicked" )
    }

    private fun initData() {
        viewModel.init();
    }

    /**
     * Lets the notification view and the three snackbars release their own resources when the
     * activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.notificationView.destroy()
        binding.snackbar2.destroy()
        binding.snackbar3.destroy()
        binding.snackbar4.destroy()
    }

    /**
     * With sticky = true, a sticky NotificationEvent posted before register is delivered as soon
     * as onStart registers this activity, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(notificationEvent: NotificationEvent) {
        notificationEvent.notification.id
        notificationEvent.notification.action
        Timber.d("notification %s, action %s", notificationEvent.notification.id, notificationEvent.notification.action)
        // Removing the sticky event stops it from being delivered again on the next onStart.
        EventBus.getDefault().removeStickyEvent(notificationEvent)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events arrive only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
