/*
 * Robolectric tests that follow a student from the splash through the main screen's tabs, pop-ups
 * and event-driven navigation, and on to the language screen. Before each test the active network
 * is removed, so the splash and main screen work from stored data alone. Most tests build the main
 * screen through mainScreen(), then drive it by clicking views, posting EventBus events or setting
 * the main view model's LiveData. They then run the main looper and read which activity was
 * started or which fragments are visible. Main screens built through mainScreen() are kept in
 * screens and taken down in @After, which also restores the JVM's uncaught-exception handler.
 */
package com.belritec.android.activity

import android.app.LocaleManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.Start
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.examresult.ExamResultDao
import com.belritec.android.datastore.examresult.ExamResultLocalDataStoreImpl
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStoreImpl
import com.belritec.android.repository.examresult.ExamResultRepositoryImpl
import com.belritec.android.testutil.fake
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModel
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl
import com.belritec.android.background.GenieAskService
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinNotificationPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.User
import com.belritec.android.fragment.GenieAskFragment
import com.belritec.android.listener.OnCampaignDialogCheckChangeListener
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.util.NotificationUtil
import com.belritec.android.viewmodel.main.MainViewModel2
import com.belritec.student.core.R
import com.belritec.student.core.activity.ChangeLanguageActivity
import com.belritec.student.core.activity.ChangePasswordActivity
import com.belritec.student.core.activity.OnBoardingActivity
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.database.sharedpreferences.LanguageLocalizationSession
import com.belritec.student.core.fragment.AccountFragment
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.core.util.LogoutEvent
import com.belritec.student.core.util.NotificationEvent
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.student.genieclass.testutil.serveCatalog
import com.belritec.student.genieclass.testutil.serveClassesTabs
import com.belritec.student.geniesmart.data.store.remote.model.AfterSubmitEvent
import com.belritec.student.geniesmart.data.store.remote.model.CompletionEvent
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeItemPopup
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.belritec.student.geniesmart.presentation.question.QuestionActivity
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModel
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl
import com.belritec.student.geniesmart.testutil.GsmGraph
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class KotlinSplashActivityTest {

    /**
     * A getter, so each use reads the Application Robolectric has created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test starts with no active network; tests that need the
     * server add one back themselves.
     */
    @Before
    fun offline() {
        // The app's own Application class starts (manifest); offline, the splash routes by the stored login alone.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
    }

    /**
     * Only controllers added here get the teardown in closeMainScreens; an activity built directly
     * with Robolectric.buildActivity is not included unless it is added.
     */
    private val screens = mutableListOf<ActivityController<NewMainActivity>>()

    // Firebase Crashlytics, started with the app, makes itself the JVM's default uncaught-exception handler and
    // would end this JVM when a later test's thread throws: the handler from before the test is put back.
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    // The main screen unregisters from EventBus when destroyed
    @After
    fun closeMainScreens() {
        // pause, stop, destroy is the order Android takes a resumed activity down, and setup()
        // left each of these screens resumed.
        screens.forEach { it.pause().stop().destroy() }
        // Restored after the screens are destroyed, so any handler installed while they were
        // running is replaced as well.
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    /**
     * Builds a resumed main screen for a signed-in student. The login flag and
     * Start.installProviders are in place before setup() runs create, start and resume, so the
     * screen sees them from its first lifecycle call.
     */
    private fun mainScreen(): NewMainActivity {
        signIn()
        Start.installProviders(app)
        return Robolectric.buildActivity(NewMainActivity::class.java).also { screens += it }.setup().get()
    }

    /**
     * Runs every task now due on the main looper, so posted navigation, dialogs and LiveData
     * observers have acted before a test checks the result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Removes and returns the next intent this screen started, or null if there is none; two calls
     * in a row return two different starts.
     */
    private fun NewMainActivity.nextStarted() = shadowOf(this).nextStartedActivity

    // What the core login stores on success (AccountLocalDataStoreImpl.setStatusLogin)
    private fun signIn() = app.getSharedPreferences("com.belritec.android.preferences_user_data_key", Context.MODE_PRIVATE)
        .edit().putBoolean("is_login", true).commit()

    /**
     * With no stored login and no network, the splash has only the missing is_login flag to route
     * on.
     */
    @Test
    fun theAppStartsAndTheSplashSendsAStudentWhoIsNotSignedInToOnboarding() {
        val splash = Robolectric.buildActivity(KotlinSplashActivity::class.java).setup().get()

        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    /**
     * Same as the onboarding case except is_login is true, which is enough to reach the main
     * screen while offline.
     */
    @Test
    fun theSplashSendsASignedInStudentToTheMainScreen() {
        signIn()

        val splash = Robolectric.buildActivity(KotlinSplashActivity::class.java).setup().get()

        assertEquals(NewMainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSplashSendsASignedInStudentWhoMustChangeTheirPasswordToThatPageOffline() {
        signIn()
        // A stored user with forceChangePassword = 1 takes precedence over the main screen, even
        // with no network to confirm it.
        KotlinUserPreferencesManager.loginUser(app, User(forceChangePassword = 1))

        val splash = Robolectric.buildActivity(KotlinSplashActivity::class.java).setup().get()

        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    /**
     * The controller is not added to screens, so closeMainScreens does not take this screen down.
     */
    @Test
    fun theMainScreenShowsTheFragmentOfEachTabPicked() {
        signIn()
        Start.installProviders(app)
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // The worksheet item starts selected, so it is picked last.
        val tabs = linkedMapOf(R.id.menu_lesson to GenieClassCatalogFragment::class, R.id.menu_genie to ProgressFragment::class,
            R.id.menu_genie_ask to GenieAskFragment::class, R.id.menu_account to AccountFragment::class,
            R.id.menu_worksheet to WorksheetFragment::class)

        // linkedMapOf keeps insertion order, so the worksheet tab comes last. After each click and
        // idle, exactly one visible fragment, the tab's own, must remain; a fragment left visible
        // from an earlier tab makes the list longer and fails the check.
        tabs.forEach { (tab, fragment) ->
            main.binding.mainBottomNavigation.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(fragment), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class })
        }
    }

    @Test
    fun aMainScreenRecreatedOnATabShowsOnlyTheTabPickedNext() {
        signIn()
        Start.installProviders(app)
        // The controller is kept so the same screen can be recreated below.
        val screen = Robolectric.buildActivity(NewMainActivity::class.java).also { screens += it }.setup()
        screen.get().binding.mainBottomNavigation.findViewById<View>(R.id.menu_genie).performClick()
        idle()

        // A rotation: the tab's fragment comes back restored
        val main = screen.recreate().get()
        main.binding.mainBottomNavigation.findViewById<View>(R.id.menu_account).performClick()
        idle()

        assertEquals(listOf(AccountFragment::class), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class })
    }

    @Test
    fun theMainScreenStartsTheGenieAskServiceThatConnectsTheChat() {
        mainScreen()

        // generateSequence stops at the first null, so this drains every service the app has
        // started so far, not just the most recent one.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(GenieAskService::class.java.name in started)
    }

    @Test
    fun aLogoutEndsAtOnboardingWithTheLoginCleared() {
        val main = mainScreen()

        // Posted by the account tab's logout once the server has ended the session, or by a tab whose session expired
        EventBus.getDefault().post(LogoutEvent())
        idle()

        assertEquals(OnBoardingActivity::class.java.name, main.nextStarted()?.component?.className)
        // Reads the same preferences file and key that signIn wrote; getBoolean falls back to
        // false, so a removed key also passes.
        assertFalse(app.getSharedPreferences("com.belritec.android.preferences_user_data_key", Context.MODE_PRIVATE).getBoolean("is_login", false))
    }

    @Test
    fun theAccountTabsLinksOpenTheSubscriptionsTheBadgesAndTheirWebPages() {
        val main = mainScreen()
        main.binding.mainBottomNavigation.findViewById<View>(R.id.menu_account).performClick()
        idle()

        // Each row is clicked, the looper is run, and the one intent it started is turned into
        // "SimpleClassName url". A missing extra becomes the text "null" through string
        // concatenation; for example, the badges row gives "BadgesActivity null".
        val opened = listOf(R.id.layout_subscription, R.id.layout_badges, R.id.layout_term_service, R.id.layout_policy, R.id.layout_help).map {
            main.findViewById<View>(it).performClick()
            idle()
            main.nextStarted().let { i -> i?.component?.className?.substringAfterLast('.') + " " + i?.getStringExtra(WebViewActivity.PARAM_WEB_VIEW_URL) }
        }

        assertEquals(listOf("SubscriptionSubjectsActivity null", "BadgesActivity null", "WebViewActivity " + AccountFragment.URL_TERMS_POLICY,
            "WebViewActivity " + AccountFragment.URL_PRIVACY_POLICY, "WebViewActivity " + AccountFragment.URL_HELP_CENTRE), opened)
    }

    /**
     * GcServer is set up with a locked catalog before the classes tab is opened, so the tab's
     * first load already sees the lock.
     */
    @Test
    fun theClassesTabsUpgradeBlockerOpensTheSubscriptionPage() {
        val main = mainScreen()
        val server = GcServer().apply { serveCatalog(locked = true); serveClassesTabs(main) }
        main.binding.mainBottomNavigation.findViewById<View>(R.id.menu_lesson).performClick()
        val blocker = main.findViewById<View>(com.belritec.student.genieclass.R.id.layout_upgrade_subscription_blocker)
        // awaitMain polls until the blocker is shown, because the catalog reaches the tab
        // asynchronously.
        awaitMain { blocker.visibility == View.VISIBLE }

        Start.touch(blocker.findViewById(com.belritec.student.genieclass.R.id.btn_go_to_subscription))
        idle()

        assertEquals(SubscriptionSubjectsActivity::class.java.name, main.nextStarted()?.component?.className)
        // Shut down only after the assertions pass.
        server.shutdown()
    }

    @Test
    fun anEarnedBadgeShowsItsPopUpWhoseActionOpensTheBadgePageWithTheEarnedIds() {
        val main = mainScreen()
        // The provider uses the activity's own store and factory, so it returns the instance the
        // screen already observes. Setting its LiveData here therefore drives the screen's real
        // observer.
        val state = ViewModelProvider(main, main.vmFactory)[MainViewModel2::class.java].liveMainState as MutableLiveData
        // What MainViewModel2Impl.checkBadgesPopup publishes from the server's earned badges
        state.value = MainViewModel2.MainUIState(badgePopupData = BadgePopupData().apply {
            // One badge with id 1, which must come out as the only id in the badge page's int
            // array extra.
            badgeItems = arrayListOf(BadgeItemPopup().apply { badgesId = 1; level = 1; name = "Finisher 1" })
        })
        idle()

        val action = ShadowDialog.getLatestDialog().findViewById<View>(com.belritec.student.geniesmart.R.id.btn_action)
        // A press and release 50 ms apart at a point inside the button, sent through
        // dispatchTouchEvent, so the view's touch handling runs rather than only its click
        // listener.
        val t = SystemClock.uptimeMillis()
        action.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        action.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()

        val badges = main.nextStarted()
        assertEquals(BadgesActivity::class.java.name, badges?.component?.className)
        // The ids come from badgeItems: the single badge with badgesId = 1 gives [1].
        assertArrayEquals(intArrayOf(1), badges?.getIntArrayExtra("param_badges_ids"))
    }

    @Test
    fun aWorksheetGeneratedFromTheTabsOpensAndOnceDoneItsReview() {
        val main = mainScreen()

        // Posted by the progress tab, or the topic and preview screens the worksheet tab opens
        EventBus.getDefault().post(GenerateWorksheetEvent("1005", "1"))
        // The worksheet id "1005" is expected to come through unchanged as the question screen's
        // worksheet id extra.
        idle()

        val question = main.nextStarted()
        assertEquals(QuestionActivity::class.java.name, question?.component?.className)
        assertEquals("1005", question?.getStringExtra(QuestionActivity.PARAM_WORKSHEET_ID))

        // Posted by the question screen's completion sheet ("Review the worksheet"), which is on top
        EventBus.getDefault().post(CompletionEvent("1005", "1"))
        idle()
        val review = main.nextStarted()
        assertEquals(CompleteQuestionActivity::class.java.name, review?.component?.className)
        // For the review, the same id travels in the param_preview_type extra.
        assertEquals("1005", review?.getStringExtra("param_preview_type"))
        // The review's toolbar carries the report icon, shown once the worksheet is known to be completed
        val reviewScreen = Robolectric.buildActivity(CompleteQuestionActivity::class.java, review).setup()
        // The review is built from the exact intent the main screen started, so its extras are the
        // ones under test.
        assertNotNull(reviewScreen.get().binding.toolbar.getRightIcon())
        // Taken down here because it is not in screens.
        reviewScreen.pause().stop().destroy()
    }

    @Test
    fun theWorksheetTabReadsItsListsAgainWhenTheQuestionScreenClosesAfterAnAnswer() {
        // No subject that an earlier start stored in the app's files is selected on the main screen
        RealmSubjectDao(CoreRealmDB.getRealmDB(), "5", "+65").deleteAll("")
        val main = mainScreen()
        // Online again, the worksheet tab's view model over its real repositories with the server on MockWebServer
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A connected Wi-Fi network, so the worksheet repositories call the server rather than
        // staying offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        // Answers are keyed by request path; replacing an entry changes what the next request to
        // that path receives.
        val g = GsmGraph()
        g.answers["v2/student/get_server_time/json"] = """{"error":false,"data":1700000000}"""
        g.answers["student/get_streak_progress/json"] = """{"error":false,"data":{"show_streak_progress":false}}"""
        g.answers["student/get_worksheet_list/json"] = """{"error":false,"data":[]}"""
        // The view model is put in the main screen's store first, so a later request for
        // WorksheetViewModel from that store returns this instance instead of building a new one.
        ViewModelProvider(main, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = WorksheetViewModelImpl(g.streakRepo, g.worksheetRepo,
                g.subjectRepo, g.smart2ClassRepo, g.dateUtil, g.timeManager, g.studentId, g.subjectId) as T
        })[WorksheetViewModel::class.java]
        main.binding.mainBottomNavigation.selectGenieSmart()
        // Reads the text of the first tab's custom view. If that view is missing, toString() gives
        // "null", which never matches, so the wait times out instead of crashing.
        val active = { (main.findViewById<TabLayout>(com.belritec.student.geniesmart.R.id.tablayout).getTabAt(0)?.customView as? TextView)?.text.toString() }
        // An empty list from the server gives "Active (0)". The list only changes once this first
        // load has finished.
        g.await { active() == "Active (0)" }
        // The list the server answers once a worksheet was generated and answered in the question screen
        g.answers["student/get_worksheet_list/json"] = """{"error":false,"data":[
            {"worksheet_id":"11","worksheet_name":"Fractions","status":1,"due_date":"2099-01-01 10:00:00","completed":0}]}"""

        // Posted by the question screen's back after an answer
        EventBus.getDefault().post(AfterSubmitEvent())
        // Only a new request for the list can reach "Active (1)", so this wait shows that
        // AfterSubmitEvent made the tab load again.
        g.await { active() == "Active (1)" }

        assertEquals("Active (1)", active())
        // Closed only after the assertions pass.
        g.close()
    }

    @Test
    fun theAccountTabShowsTheAppsVersion() {
        val main = mainScreen()
        main.binding.mainBottomNavigation.findViewById<View>(R.id.menu_account).performClick()
        idle()

        // The whole text is compared, including the "Version " prefix and the version name.
        assertEquals("Version 3.7.546", main.findViewById<TextView>(R.id.tv_app_version).text.toString())
    }

    @Test
    fun aTappedInboxRowOpensThePageOfItsAction() {
        val main = mainScreen()

        // Posted by the inbox (NotificationCoreActivity) for the row tapped: an exam result's, action 3
        EventBus.getDefault().post(NotificationEvent(NotificationData(action = "3", studentExamScoreId = "12")))
        idle()

        val exams = main.nextStarted()
        assertEquals(ExamResultActivity::class.java.name, exams?.component?.className)
        assertEquals("12", exams?.getStringExtra(ExamResultActivity.INTENT_EXAM_RESULT_ID))
    }

    @Test
    fun aTappedInboxRowForAPartItsSubjectLacksLeavesTheTabShown() {
        // No subject that an earlier start stored in the app's files for this student (no id) is selected on the main screen
        val subjects = RealmSubjectDao(CoreRealmDB.getRealmDB(), "5", "+65").apply { deleteAll("") }
        val main = mainScreen()
        // Subjects as the subject list stored them, with no worksheets, progress or classes in their features
        subjects.insert("", listOf(SubjectData("2", "Mathematics"), SubjectData("3", "Science"), SubjectData("4", "English")))
        main.binding.mainBottomNavigation.findViewById<View>(R.id.menu_account).performClick()
        idle()

        // Rows of actions 1 (worksheets), 10 (progress) and 14 (pre-lesson quiz), each for another subject
        mapOf("1" to "2", "10" to "3", "14" to "4").forEach { (action, subjectId) ->
            EventBus.getDefault().post(NotificationEvent(NotificationData(action = action, subjectId = subjectId)))
            awaitMain { ContentSession(app).subjectId == subjectId }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(listOf(AccountFragment::class), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class })
        }
        // A row of action 4 (generate a worksheet) for a subject without worksheets starts no worksheet generator
        EventBus.getDefault().post(NotificationEvent(NotificationData(action = "4", subjectId = "2")))
        // After the subject switch, nothing may have been started; a worksheet generator intent
        // would make nextStarted() non-null.
        awaitMain { ContentSession(app).subjectId == "2" }
        assertNull(main.nextStarted())
        // Deleted again so later tests do not find these subjects.
        subjects.deleteAll("")
    }

    @Test
    fun theGenieAskTabOpenedByAPushKeepsItsTitleWhenTheSubjectArrives() {
        // What the splash stores for push action 9 (or the /genieask link)
        KotlinNotificationPreferencesManager.saveData(app, mapOf(NotificationUtil.paramAction to "9"))
        // The saved push action is in place before the main screen reads it during setup.
        val main = mainScreen()
        idle()

        // What MainViewModel2Impl.sync publishes once it has read the selected subject
        val config = ViewModelProvider(main, main.vmFactory)[MainViewModel2::class.java].liveConfiguration as MutableLiveData
        // A subject arriving after the chat tab was chosen must not change the title back to
        // something else.
        config.value = MainViewModel2.Configuration(subject = RealmSubject().apply { subjectId = "1"; subjectName = "Mathematics" })
        idle()

        assertEquals(listOf(GenieAskFragment::class), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class })
        assertEquals("GenieAsk", main.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theCampaignPopUpsButtonGoesToTheBannersDestinationAndItsBoxMarksItNotToShowAgain() {
        val main = mainScreen()
        val state = ViewModelProvider(main, main.vmFactory)[MainViewModel2::class.java].liveMainState as MutableLiveData
        // What MainViewModel2Impl.requestNewCampaignPopupData publishes for a banner not marked: action 9, the chat tab
        state.value = MainViewModel2.MainUIState(campaignPopupBanner = BannerData("b1", 1, 9, "<p>Ask your teachers</p>"))
        idle()

        // The banner's page calls its bridge when its box and button are tapped
        val popup = ShadowDialog.getLatestDialog()
        // ShadowWebView returns the object the dialog registered under "Android", so the test
        // calls the same bridge the page script would.
        val page = shadowOf(popup.findViewById<WebView>(com.belritec.android.R.id.webViewPopup))
            .getJavascriptInterface("Android") as OnCampaignDialogCheckChangeListener
        // The box is ticked before the button, so the do-not-show mark is set before the dialog
        // closes.
        page.onCampaignDoNotShowAgain(true)
        page.onCampaignGotoDestination()
        idle()

        assertFalse(popup.isShowing)
        // The mark is stored by banner id, "b1" here.
        assertTrue(KotlinAppPreferencesManager.isCampaignPopupShowed("b1", app))
        assertEquals(listOf(GenieAskFragment::class), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it::class })
    }

    @Test
    fun theExamResultPopUpOfASubjectAskingForItOpensTheExamResultsAndItsBoxAsksTheServerNotToShowItAgain() {
        // No subject that an earlier start stored in the app's files for this student (no id) is selected on the main screen
        val subjects = RealmSubjectDao(CoreRealmDB.getRealmDB(), "5", "+65").apply { deleteAll("") }
        val main = mainScreen()
        // The subject as the subject list stored it when the server asked for the pop-up about exam 7
        val student = "st-" + System.nanoTime()
        subjects.insert(student, listOf(SubjectData("2", "Mathematics", "Math", examDateId = "7", isShowExamResultPopup = true)))
        // The pop-up's view model over the real repository and data stores, the main API on MockWebServer
        val server = GcServer()
        // A real repository over a Retrofit API pointed at GcServer, so the dismiss request is
        // actually sent and recorded.
        val repo = ExamResultRepositoryImpl(ExamResultLocalDataStoreImpl(ExamResultDao()), ExamResultRemoteDataStoreImpl(
            server.retrofit.create(ApiInterfaceSync::class.java), ApiResponsePrinter(), "key", "uid"), student, "5", ConnectionUtil(app))
        // Put in the main screen's store before the pop-up's view model is first requested, so the
        // pop-up gets this instance.
        ViewModelProvider(main, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = ExamResultPopUpViewModelImpl(app as BelritecApplication, repo, fake()) as T
        })[ExamResultPopUpViewModel::class.java]

        // What MainViewModel2Impl publishes once it has read the selected subject
        val config = ViewModelProvider(main, main.vmFactory)[MainViewModel2::class.java].liveConfiguration as MutableLiveData
        // The stored subject has isShowExamResultPopup = true and examDateId = "7", the two values
        // the pop-up needs.
        config.value = MainViewModel2.Configuration(subject = subjects.byId(subjectId = "2", studentId = student))
        idle()
        val popup = ShadowDialog.getLatestDialog()
        // Online again (the active network this test class took away)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is restored only after the pop-up is shown, so it appears while the device
        // is still offline, and the dismiss request goes out online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        app.goOnline()
        Start.touch(popup.findViewById(com.belritec.android.R.id.cb_dont_show))
        Start.touch(popup.findViewById(com.belritec.android.R.id.btn_yes_encourage_dialog))
        // Waits until the local subject row is cleared, which shows the server's answer was
        // handled before the checks below.
        awaitMain { subjects.byId(subjectId = "2", studentId = student)?.isShowExamResultPopup == false }

        assertFalse(popup.isShowing)
        assertEquals(ExamResultActivity::class.java.name, main.nextStarted()?.component?.className)
        // Exactly one dismiss request, whose form body carries this student, subject 2 and exam
        // date 7.
        assertEquals(listOf("student_id=$student&subject_id=2&exam_date_id=7"), server.sent("student/dismiss_exam_score/json"))
        assertFalse(subjects.byId(subjectId = "2", studentId = student)!!.isShowExamResultPopup)
        // Shut down only after the assertions pass.
        server.shutdown()
    }

    @Test
    fun aLanguageChosenOnTheLanguageScreenIsTheAppsLanguageOnceTheSplashRestarts() {
        val screen = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        // Picking a language only selects it; btn_primary in the confirmation dialog applies the
        // choice.
        screen.findViewById<View>(R.id.ll_rb_vietnamese).performClick()
        Start.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btn_primary))
        shadowOf(Looper.getMainLooper()).idle()

        // The screen restarts the splash, which takes the posted language
        Robolectric.buildActivity(KotlinSplashActivity::class.java, shadowOf(screen).nextStartedActivity).setup()

        // Locale.ROOT is the fallback when nothing is stored, so "vi" can only come from the saved
        // choice.
        assertEquals("vi", LanguageLocalizationSession.getLanguageWithDefault(app, Locale.ROOT).language)
        // The language must also be set as the platform's per-app locale, not only in the app's
        // own session.
        assertEquals("vi", app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
    }
}
