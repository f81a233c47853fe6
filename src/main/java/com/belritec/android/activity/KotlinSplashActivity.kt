/*
 * Decides where to send the user when the app launches. onCreate calls onCreateImpl, which injects
 * the remote data store, sets up crash reporting and the notification channel, and stores any
 * push-notification payload from the launch extras. It then reads any deep link and calls
 * handleNavigation. When online, a coroutine fetches the app version: it either shows a
 * forced-update popup, or computes an update flag and routes by the stored login state. When
 * offline, the app routes straight away by login state. Notification and deep-link data are saved
 * to preferences with open-from value 1, and an environment-picker dialog can reassign the service
 * URLs and rerun the whole startup sequence.
 */
package com.belritec.android.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.lifecycleScope
import com.belritec.android.R
import com.belritec.android.api.ConnectionUtil
import com.belritec.android.api.microservices.MicroservicesApiAttachmentUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiCommonUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiLibraryUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiStickerUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiUserUrlHelper
import com.belritec.android.apierrorhandler.ErrorHandlerDialog
import com.belritec.android.component.DialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.KotlinCacheInternalStorage
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinNotificationPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore
import com.belritec.android.dialog.DialogUtil
import com.belritec.android.util.KotlinAppUtil
import com.belritec.android.util.KotlinGoogleAnalyticsUtil
import com.belritec.android.util.NotificationUtil
import com.belritec.android.util.TextUtil
import com.belritec.student.core.activity.ChangePasswordActivity
import com.belritec.student.core.activity.OnBoardingActivity
import com.belritec.student.core.dialog.ChooseEnvDialog
import com.belritec.student.core.firebase.FirebaseEnv
import com.belritec.student.core.model.ChangeLanguageBus
import com.belritec.student.core.view.GBPopUp
import com.google.firebase.database.FirebaseDatabase
import errors.dispatch.ErrorDispatcher
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class KotlinSplashActivity : MultiSizeActivity() {
    /**
     * Assigned inside onCreateImpl through the injection component, before any path that reaches
     * checkAppVersion; reading this lateinit before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remoteDataStore: AppsConfigRemoteDataStore

    /**
     * Holds the environment-picker dialog so onDestroy can hide it.
     */
    private var confirmationDialog: Dialog? = null

    private var isEnvPicked = false

    /**
     * Set only by checkAppVersion and sent as "param_version_update" to the home or login screen;
     * it stays false on the offline route.
     */
    private var mIsUpdateAvailable = false

    /**
     * Holds the forced-update popup; once it is shown, no navigation happens from this screen.
     */
    private var gbPopUp: GBPopUp? = null

    /**
     * Holds the no-internet dialog shown by getData; onDestroy hides it.
     */
    private var errorDialog: Dialog? = null

    /**
     * Copies notification parameters from the launch extras into preferences, but only when the
     * action is not empty according to TextUtil.isEmpty.
     */
    private fun checkPushNotifData() {
        val bundle = intent.extras
        if (bundle != null) {
            val action = bundle.getString(NotificationUtil.paramAction)
            val type = bundle.getString(NotificationUtil.paramType)
            val studentId = bundle.getString(NotificationUtil.paramStudentId)
            val subjectId = bundle.getString(NotificationUtil.paramSubjectId)
            val worksheetId = bundle.getString(NotificationUtil.paramWorksheetId)
            val topicId = bundle.getString(NotificationUtil.paramTopicId)
            val studyPlanId = bundle.getString(NotificationUtil.paramStudyPlanId)
            val studyPlanWeekId = bundle.getString(NotificationUtil.paramStudyPlanWeekId)
            val notifId = bundle.getString(NotificationUtil.paramNotificationId)
            val onlineLessonId = bundle.getString(NotificationUtil.paramOnlineLessonId)
            val levelId = bundle.getString(NotificationUtil.paramLevelId)
            val channelId = bundle.getString(NotificationUtil.paramChannelId)
            val messageId = bundle.getString(NotificationUtil.paramMessageId)
            val examResultId = bundle.getString(NotificationUtil.paramExamResultId)
            val badgeId = bundle.getString(NotificationUtil.paramBadgeId)
            val partId = bundle.getString(NotificationUtil.paramPartId)

            if (!TextUtil.isEmpty(action)) {
                val data = HashMap<String, String?>()

                // Missing values are stored as empty strings, except the notification id, which
                // goes in as-is and may be null because the map allows null values.
                data[NotificationUtil.paramAction] = action ?: ""
                data[NotificationUtil.paramType] = type ?: ""
                data[NotificationUtil.paramStudentId] = studentId ?: ""
                data[NotificationUtil.paramSubjectId] = subjectId ?: ""
                data[NotificationUtil.paramWorksheetId] = worksheetId ?: ""
                data[NotificationUtil.paramTopicId] = topicId ?: ""
                data[NotificationUtil.paramStudyPlanId] = studyPlanId ?: ""
                data[NotificationUtil.paramStudyPlanWeekId] = studyPlanWeekId ?: ""
                data[NotificationUtil.paramNotificationId] = notifId
                data[NotificationUtil.paramOnlineLessonId] = onlineLessonId ?: ""
                data[NotificationUtil.paramLevelId] = levelId ?: ""
                data[NotificationUtil.paramChannelId] = channelId ?: ""
                data[NotificationUtil.paramMessageId] = messageId ?: ""
                data[NotificationUtil.paramExamResultId] = examResultId ?: ""
                data[NotificationUtil.paramBadgeId] = badgeId ?: ""
                data[NotificationUtil.paramPartId] = partId ?: ""

                // Open-from value 1 is also written by handleAppLink for a recognized deep link,
                // so both launch sources set the same marker.
                KotlinAppPreferencesManager.setOpenAppFrom(applicationContext, 1)
                KotlinNotificationPreferencesManager.saveData(applicationContext, data)
            }
        } else {
            // Nothing is saved when the intent has no extras; the method only logs.
            Timber.d("checkPushNotifData")
        }
    }

    /**
     * Because the subscription is sticky, a language event posted before onStart registers this
     * activity is still delivered on the main thread. Removing it stops it from being delivered
     * again on the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onChangeLanguage(event: ChangeLanguageBus) {
        // A null langCode leaves the language unchanged, but the event is still removed.
        event.langCode?.let { setLanguage(it) }
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before onCreateImpl because that method can start navigation or show
        // dialogs right away.
        setContentView(R.layout.activity_kotlin_splash)

        onCreateImpl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialog fields are passed to DialogManager.hideDialog, even when they were never
        // created and are still null.
        DialogManager.hideDialog(errorDialog)
        DialogManager.hideDialog(confirmationDialog)
    }

    override fun onStart() {
        super.onStart()
        initOrientation()
        // Registration here is matched by the unregister in onStop, so the activity receives
        // events only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun checkAppVersion() {
        // The coroutine runs in lifecycleScope and is cancelled when the activity is destroyed.
        // The network call runs on the IO dispatcher, and the result is handled back on the main
        // thread.
        lifecycleScope.launch {
            try {
                val appVersionData = withContext(Dispatchers.IO) { remoteDataStore.getVersion() }
                // When mustUpdate is true, the popup is shown and checkUserLogin is skipped, so
                // the user stays on the splash screen.
                if (appVersionData?.data?.mustUpdate == true)
                    gbPopUp = DialogUtil.checkUpdateApps(this@KotlinSplashActivity)
                else {
                    // Any latest version other than the installed version name (case-insensitive)
                    // sets the update flag. This includes a missing version or missing data, because
                    // a null receiver never equals a non-null string here.
                    if (!appVersionData?.data?.latestVersion.equals(packageManager.getPackageInfo(packageName, 0).versionName, true))
                        mIsUpdateAvailable = true

                    checkUserLogin()
                }
            } catch (ex: Exception) {
                // Cancellation is rethrown so that a lifecycle cancellation does not surface as an
                // error dialog.
                if (ex is CancellationException) throw ex
                // The error is shown with the version-check title and the exception message, or an
                // empty string when there is none. No navigation follows an error.
                val errorHandlerDialog =
                    ErrorHandlerDialog(getString(R.string.dialog_title_get_app_version), ex.message ?: "")
                ErrorDispatcher.dispatch(errorHandlerDialog, this@KotlinSplashActivity, ex, null)
                errorHandlerDialog.errorDialog?.show()
            }
        }
    }

    /**
     * Login state picks the target screen, and a stored force-change-password value of exactly 1
     * takes priority over the home screen. handleNavigation repeats the same decision for the
     * offline case.
     */
    private fun checkUserLogin() {
        if (KotlinUserPreferencesManager.isUserLogin(this))
            if (KotlinUserPreferencesManager.getForceChangePassword(this) == 1) goToForceChangePasswordPage()
            else goToHomePage()
        else goToLoginPage()
    }

    private fun deleteAppCache() {
        try {
            // Deletes the cache entry with key "cache_key_topics". An IOException is only printed,
            // so a failed delete never blocks navigation.
            KotlinCacheInternalStorage.deleteCache(this, "cache_key_topics")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // Connectivity is checked again here, after handleNavigation checked it. If the connection
        // dropped in between, the no-internet dialog appears and the screen goes nowhere.
        val isOnline = ConnectionUtil.isInternetConnected(this@KotlinSplashActivity, false)
        if (!isOnline) {
            errorDialog = DialogManager.showErrorDialog(this@KotlinSplashActivity,
                    resources.getString(R.string.connection_no_internet), "", null,
                    false)
            return
        }

        // This only starts the version check; navigation happens later, when the coroutine gets
        // its result.
        checkAppVersion()
        // The "first open" event is sent on every launch that reaches the version check, not only
        // on the first one.
        KotlinGoogleAnalyticsUtil.sendEvent(this, "first open")
    }

    private fun goToForceChangePasswordPage() {
        val changePasswordIntent = Intent(this, ChangePasswordActivity::class.java)
        // Clearing the task removes the splash screen and any earlier back stack, so finish is not
        // needed here.
        changePasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(changePasswordIntent)
    }

    private fun goToHomePage() {
        val mainIntent = Intent(this, NewMainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        val extras = Bundle()
        // Carries the update flag that checkAppVersion computed; on the offline route it is false.
        extras.putBoolean("param_version_update", mIsUpdateAvailable)

        mainIntent.putExtras(extras)
        startActivity(mainIntent)
    }

    private fun goToLoginPage() {
        // Unlike the other two routes, this does not clear the task, so finish is called to drop
        // the splash screen from the back stack.
        val loginIntent = Intent(this@KotlinSplashActivity, OnBoardingActivity::class.java)
        loginIntent.putExtra("param_version_update", mIsUpdateAvailable)
        startActivity(loginIntent)
        finish()
    }

    private fun handleAppLink() {
        val deepLink = intent.data
        if (deepLink != null) {
            val path = deepLink.path
            // The lookbehind regex takes the last path segment after the final slash, so
            // "/app/genieask" gives "genieask". A path ending in "/" or a null path gives no
            // match, and the key becomes an empty string.
            val deepLinkKey = Regex("(?<=\\/)[^\\/]+\$").findAll(path ?: "").firstOrNull()?.value
                    ?: ""

            val data = HashMap<String, String>()
            val genieask = "genieask"
            // "genieask" is the only key recognized; any other key leaves the map empty, and
            // nothing is saved.
            if (deepLinkKey == genieask) data[NotificationUtil.paramAction] = NotificationUtil.actionGenieAsk.toString()

            if (data.isNotEmpty()) {
                // This write happens after checkPushNotifData has already saved any notification
                // data during the same startup.
                KotlinAppPreferencesManager.setOpenAppFrom(applicationContext, 1)
                KotlinNotificationPreferencesManager.saveData(applicationContext, data)
            }
            // Navigation continues whether or not a deep link is present; the link only decides
            // what is stored beforehand.
            handleNavigation()
        } else {
            handleNavigation()
        }
    }

    /**
     * When offline, the version check and cache cleanup are skipped and the app routes only by the
     * stored login and forced password change state, with no update flag computed.
     */
    private fun handleNavigation() {
        if (!ConnectionUtil.isInternetConnected(this, false)) {
            if (KotlinUserPreferencesManager.isUserLogin(this))
                if (KotlinUserPreferencesManager.getForceChangePassword(this) == 1) goToForceChangePasswordPage()
                else goToHomePage()
            else goToLoginPage()
        } else {
            getData()
            // This runs right after the version check has been launched, and also when getData
            // stopped on the no-internet dialog.
            deleteAppCache()
        }
    }

    private fun onCreateImpl() {
        val application = application as BelritecApplication
        val component = application.appComponent
        // Injection must come before handleAppLink, because the online route uses remoteDataStore
        // in checkAppVersion.
        component.appsConfigTaskComponent().create().inject(this)

        // Listen crash status
        KotlinAppUtil.setupCrashlytics(this)

        // Create notification channel
        NotificationUtil.createNotificationChannel(this)

        // Check Push Notif Data
        checkPushNotifData()

        // Handle App Link
        handleAppLink()
    }

    private fun showDialogChangeENV() {
        // The environment dialog reports a FirebaseEnv whose env value picks the URL set: 0 for
        // DEV, 1 for STAGING and 2 for PRODUCTION. Any other value assigns no URLs but still runs
        // the application init calls below.
        confirmationDialog = ChooseEnvDialog(this, object : ChooseEnvDialog.OnDialogAction {
            override fun onEnvSelected(apiUrl: String, firebaseEnv: FirebaseEnv) {
                when (firebaseEnv.env) {
                    0 -> {
                        MicroservicesApiAttachmentUrlHelper(this@KotlinSplashActivity, false).attachmentAuthenUrl = MicroservicesApiAttachmentUrlHelper.DEV_API_MICROSERVICES_ATTACHMENT
                        MicroservicesApiCommonUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiCommonUrlHelper.DEV_API_MICROSERVICES
                        MicroservicesApiLibraryUrlHelper(this@KotlinSplashActivity, false).libruaryUrl = MicroservicesApiLibraryUrlHelper.DEV_API_LIBRARY
                        MicroservicesApiStickerUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiStickerUrlHelper.DEV_API_MICROSERVICES
                        val mirosvcApi = MicroservicesApiUrlHelper(this@KotlinSplashActivity, false)
                        mirosvcApi.microserviceAuthenUrl = MicroservicesApiUrlHelper.DEV_API_MICROSERVICES
                        mirosvcApi.socketUrl = MicroservicesApiUrlHelper.DEV_API_SOCKET
                        MicroservicesApiUserUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiUserUrlHelper.DEV_API_MICROSERVICES
                    }
                    1 -> {
                        MicroservicesApiAttachmentUrlHelper(this@KotlinSplashActivity, false).attachmentAuthenUrl = MicroservicesApiAttachmentUrlHelper.STAGING_API_MICROSERVICES_ATTACHMENT
                        MicroservicesApiCommonUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiCommonUrlHelper.STAGING_API_MICROSERVICES
                        MicroservicesApiLibraryUrlHelper(this@KotlinSplashActivity, false).libruaryUrl = MicroservicesApiLibraryUrlHelper.STAGING_API_LIBRUARY
                        MicroservicesApiStickerUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiStickerUrlHelper.STAGING_API_MICROSERVICES
                        val microserviceApiUrlHelper = MicroservicesApiUrlHelper(this@KotlinSplashActivity, false)
                        microserviceApiUrlHelper.microserviceAuthenUrl = MicroservicesApiUrlHelper.STAGING_API_MICROSERVICES
                        microserviceApiUrlHelper.socketUrl = MicroservicesApiUrlHelper.STAGING_API_SOCKET
                        MicroservicesApiUserUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiUserUrlHelper.STAGING_API_MICROSERVICES
                    }
                    2 -> {
                        MicroservicesApiAttachmentUrlHelper(this@KotlinSplashActivity, false).attachmentAuthenUrl = MicroservicesApiAttachmentUrlHelper.PRODUCTION_API_MICROSERVICES_ATTACHMENT
                        MicroservicesApiCommonUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiCommonUrlHelper.PRODUCTION_API_MICROSERVICES
                        MicroservicesApiLibraryUrlHelper(this@KotlinSplashActivity, false).libruaryUrl = MicroservicesApiLibraryUrlHelper.PRODUCTION_API_LIBRUARY
                        MicroservicesApiStickerUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiStickerUrlHelper.PRODUCTION_API_MICROSERVICES
                        val microserviceApiUrlHelper = MicroservicesApiUrlHelper(this@KotlinSplashActivity, false)
                        microserviceApiUrlHelper.microserviceAuthenUrl = MicroservicesApiUrlHelper.PRODUCTION_API_MICROSERVICES
                        microserviceApiUrlHelper.socketUrl = MicroservicesApiUrlHelper.PRODUCTION_API_SOCKET
                        MicroservicesApiUserUrlHelper(this@KotlinSplashActivity, false).microserviceAuthenUrl = MicroservicesApiUserUrlHelper.PRODUCTION_API_MICROSERVICES
                    }
                }
                // The application's init methods run only after every URL field for the chosen
                // environment has been assigned.
                val application = this@KotlinSplashActivity.application as BelritecApplication
                application.setupFirebaseDebugMode()

                application.initAttachmentRetrofitServices()
                application.initRetrofitMicroservices()
                application.initUserRetrofitMicroservices()
                application.initCommonRetrofitMicroservices()
                application.initStickerRetrofitMicroservices()
                application.initLibraryRetrofitMicroservices()
                application.initRetrofit()

                // Retry FirebaseDatabase.getInstance() up to 101 times before asking again
                for (i in 0..100) {
                    try {
                        FirebaseDatabase.getInstance()
                    } catch (ex: Exception) {
                        continue
                    }
                    // Once a FirebaseDatabase.getInstance() call returns without throwing, the
                    // whole startup sequence reruns, including injection, notification and
                    // deep-link handling, and navigation.
                    this@KotlinSplashActivity.onCreateImpl()
                    return
                }
                // If all attempts throw, the picker dialog is created and shown again.
                this@KotlinSplashActivity.showDialogChangeENV()
            }
        })
        // The non-null assertion holds because confirmationDialog was assigned on the line above.
        confirmationDialog!!.show()
    }

    override fun onBackPressed() {
        // After the default back handling, the app's own process is killed, which ends every
        // component running in it.
        super.onBackPressed()
        val pid = Process.myPid()
        Process.killProcess(pid)
    }
}
