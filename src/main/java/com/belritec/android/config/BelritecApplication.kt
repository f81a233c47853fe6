/*
 * Sets up process-wide state when the Android application starts. attachBaseContext runs first and
 * wraps the base context with the saved language. onCreate then stores the instance for the static
 * getInstance, creates notification channels, opens the local stores and builds the dependency
 * graph. After that it reads the native keys, installs the font interceptor, builds one RetrofitGB
 * client and six microservice clients, and starts a remote config fetch. Keys, the analytics
 * instance and the tracker live in the companion object so any code can read them statically.
 * Fields filled by onCreate stay null, or throw for the lateinit one, until the step that sets
 * them has run.
 */
package com.belritec.android.config

import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.facebook.drawee.backends.pipeline.Fresco
import com.belritec.android.api.microservices.MicroservicesApiAttachmentUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiCommonUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiLibraryUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiStickerUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiUrlHelper
import com.belritec.android.api.microservices.MicroservicesApiUserUrlHelper
import com.belritec.android.api.microservices.RetrofitAttachmentServices
import com.belritec.android.api.microservices.RetrofitCommonMicroservices
import com.belritec.android.api.microservices.RetrofitLibraryMicroservices
import com.belritec.android.api.microservices.RetrofitMicroservices
import com.belritec.android.api.microservices.RetrofitStickerServices
import com.belritec.android.api.microservices.RetrofitUserMicroservices
import com.belritec.android.database.AppDatabase
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.di.component.AppComponent
import com.belritec.android.di.component.DaggerAppComponent
import com.belritec.android.di.component.GenieAskTaskComponent
import com.belritec.android.listener.ConnectivityReceiver
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.config.LocalizationAppDelegate
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.firebase.GbFirebaseEnvHelper
import com.belritec.student.core.network.RetrofitGB
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.core.util.AppType
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.geniesmart.data.store.local.realm.GSMRealmDb
import com.belritec.student.geniesmart.di.GenieSmartDaggerWrapper
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.calligraphy3.R
import io.github.inflationx.viewpump.ViewPump
import timber.log.Timber

/**
 * Subclasses MultiDexApplication, so the platform makes one instance per process and calls
 * attachBaseContext and then onCreate on it before any other component of the app starts.
 */
class BelritecApplication : MultiDexApplication() {
    /**
     * Each microservice client stays null until its matching init method runs, and calling that
     * method again replaces it with a new instance.
     */
    private var retrofitAttachmentServices: RetrofitAttachmentServices? = null
    private var retrofitCommonMicroservices: RetrofitCommonMicroservices? = null
    private var retrofitLibraryMicroservices: RetrofitLibraryMicroservices? = null
    private var retrofitMicroservices: RetrofitMicroservices? = null
    private var retrofitStickerMicroservices: RetrofitStickerServices? = null
    private var retrofitUserMicroservices: RetrofitUserMicroservices? = null
    /**
     * JvmField exposes this to Java as a plain field; it is null until setFirebaseRemoteConfig
     * runs, and stays null if getInstance throws inside that method's try.
     */
    @JvmField
    var mRemote: FirebaseRemoteConfig? = null

    var retrofit: RetrofitGB? = null
        private set
    /**
     * -1 means no orientation has been stored yet.
     */
    var lastScreenOrientation = -1
    /**
     * The receiver and its filter are created by setupConnectionListener; this class builds them
     * but does not register them with any context.
     */
    var connectionReceiver: ConnectivityReceiver? = null
        private set
    var connectionIntentFilter: IntentFilter? = null
        private set

    /**
     * Assigned in onCreate, so a read before that throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
        private set

    /**
     * Derived from appComponent; resetGenieAskComponent replaces it, so later reads get a new
     * graph instead of the one built at startup.
     */
    var genieAskComponent: GenieAskTaskComponent? = null
        private set

    var appDatabase: AppDatabase? = null
        private set

    /**
     * Creates the tracker from the global_tracker XML on the first read and caches it in the
     * companion. Synchronized stops two threads from each creating one. sAnalytics is read with
     * !!, so setupGoogleAnalytics must have run first.
     */
    val defaultTracker: Tracker?
        @Synchronized
        get() {
            if (sTracker == null) {
                sTracker = sAnalytics!!.newTracker(com.belritec.android.R.xml.global_tracker)
            }
            return sTracker
        }

    fun resetGenieAskComponent() {
        genieAskComponent = appComponent!!.genieAskTaskComponent().create()
    }

    fun getRetrofitAttachmentServices(): RetrofitAttachmentServices? {
        return retrofitAttachmentServices
    }

    fun getRetrofitCommonMicroservices(): RetrofitCommonMicroservices? {
        return retrofitCommonMicroservices
    }

    fun getRetrofitLibraryMicroservices(): RetrofitLibraryMicroservices? {
        return retrofitLibraryMicroservices
    }

    fun getRetrofitMicroservices(): RetrofitMicroservices? {
        return retrofitMicroservices
    }

    fun getRetrofitStickerMicroservices(): RetrofitStickerServices? {
        return retrofitStickerMicroservices
    }

    fun getRetrofitUserMicroservices(): RetrofitUserMicroservices? {
        return retrofitUserMicroservices
    }

    /**
     * Kept on the application object, so the value outlives any single screen; it starts at 0.
     */
    var currentQuestionIndex: Int = 0
    var imageTakePhotoPath: String? = null

    /**
     * Writes one shared field on ConnectivityReceiver, so only the last listener set is kept, and
     * passing null clears it.
     */
    fun setConnectivityListener(listener: ConnectivityReceiver.ConnectivityReceiverListener?) {
        ConnectivityReceiver.connectivityReceiverListener = listener
    }

    /**
     * Every init method follows the same steps: it builds a URL helper from the application
     * context, reads one URL from it, and passes that URL with this application to the client
     * constructor. The same false flag goes to both.
     */
    fun initAttachmentRetrofitServices() {
        val microservicesApiUrlHelper = MicroservicesApiAttachmentUrlHelper(
            applicationContext,
            false
        )
        retrofitAttachmentServices = RetrofitAttachmentServices(
            this, microservicesApiUrlHelper.attachmentAuthenUrl, false
        )
    }

    fun initCommonRetrofitMicroservices() {
        val microservicesApiUrlHelper = MicroservicesApiCommonUrlHelper(
            applicationContext, false
        )
        retrofitCommonMicroservices = RetrofitCommonMicroservices(
            this, microservicesApiUrlHelper.microserviceAuthenUrl, false
        )
    }

    fun initLibraryRetrofitMicroservices() {
        val microservicesApiUrlHelper = MicroservicesApiLibraryUrlHelper(
            applicationContext, false
        )
        // Reads libruaryUrl from its helper, where most sibling methods read
        // microserviceAuthenUrl.
        retrofitLibraryMicroservices = RetrofitLibraryMicroservices(
            this, microservicesApiUrlHelper.libruaryUrl, false
        )
    }

    fun initRetrofit() {
        // The constructed CoreApp is not kept, so its only effect comes from its constructor,
        // which runs before the RetrofitGB client is built.
        CoreApp(this)
        retrofit = RetrofitGB(this, MainServerApi(), false, false)
    }

    fun initRetrofitMicroservices() {
        val microservicesApiUrlHelper = MicroservicesApiUrlHelper(
            applicationContext, false
        )
        retrofitMicroservices = RetrofitMicroservices(
            this, microservicesApiUrlHelper.microserviceAuthenUrl, false
        )
    }

    fun initStickerRetrofitMicroservices() {
        val microservicesApiUrlHelper = MicroservicesApiStickerUrlHelper(
            applicationContext, false
        )
        retrofitStickerMicroservices = RetrofitStickerServices(
            this, microservicesApiUrlHelper.microserviceAuthenUrl, false
        )
    }

    fun initUserRetrofitMicroservices() {
        val microservicesApiUrlHelper = MicroservicesApiUserUrlHelper(
            applicationContext, false
        )
        retrofitUserMicroservices = RetrofitUserMicroservices(
            this, microservicesApiUrlHelper.microserviceAuthenUrl, false
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so getInstance works for any code reached later in this method.
        mInstance = this
        // createNotificationChannel and setupNotificationChannel each create one channel, so two
        // channels exist after startup on API 26 and above.
        createNotificationChannel()
        appDatabase = AppDatabase.getDatabase(this)
        // Module flags are set before their Realm stores are opened and their Dagger graphs are
        // built.
        CoreApp.type = AppType.Student
        GenieSmartDaggerWrapper.debugMode = false
        CoreApp.debugMode = false
        // Both opens share one try, so if GSMRealmDb throws, CoreRealmDB.openRealmDB is skipped.
        // Exceptions and the linkage errors caught below are logged at debug level and startup
        // continues.
        try {
            GSMRealmDb.openRealmDB(this)
            CoreRealmDB.openRealmDB()
        } catch (e1: Exception) {
            //ignore
            Timber.d(e1)
        } catch (e: NoClassDefFoundError) {
            //ignore
            Timber.d(e)
        } catch (e: ExceptionInInitializerError) {
            //ignore
            Timber.d(e)
        }

        //Create DI Graph for App Component.
        appComponent = DaggerAppComponent.factory().create(this)
        //Create DI Graph for the GenieAsk task subcomponent.
        genieAskComponent = appComponent!!.genieAskTaskComponent().create()
        GenieClassDaggerWrapper.debugMode = false
        // Lets AppCompat inflate vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setupKeys()
        setupCustomFont()
        initRetrofit()
        setupLocalDatabase()
        setupNotificationChannel()
        setupGoogleAnalytics()
        setupConnectionListener()
        setupFresco()
        // The six microservice clients are built after initRetrofit, so they run after the CoreApp
        // constructor has done its work.
        initRetrofitMicroservices()
        initUserRetrofitMicroservices()
        initStickerRetrofitMicroservices()
        initAttachmentRetrofitServices()
        initCommonRetrofitMicroservices()
        initLibraryRetrofitMicroservices()
        // Only starts the fetch; its result reaches the completion listener, which just logs it.
        setFirebaseRemoteConfig()
    }

    /**
     * Property initializers run in the constructor, which comes before attachBaseContext, so the
     * delegate already exists when the platform calls that method.
     */
    private val localizationDelegate = LocalizationAppDelegate()

    /**
     * The language is read from the raw base context because the application context is not
     * attached yet. The platform then gets the context returned by the delegate instead of base.
     */
    public override fun attachBaseContext(base: Context) {
        localizationDelegate.setDefaultLanguage(
            base,
            KotlinUserPreferencesManager.getLanguage(base)
        )
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. Creating a channel whose ID already exists
        // updates it instead of adding a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationHelper.createAudioRecorderChannel()
            val manager = getSystemService(
                NotificationManager::class.java
            )
            manager.createNotificationChannel(serviceChannel)
        }
    }

    private fun setupConnectionListener() {
        connectionIntentFilter = IntentFilter().apply {
            // Matches the connectivity-change broadcast by its action string.
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        connectionReceiver = ConnectivityReceiver()
    }

    private fun setupCustomFont() {
        // Only the exact value "vi" picks the BeVietnam font. Any other stored value, including
        // null, picks DMSans.
        val isVietnamese = KotlinUserPreferencesManager.getLanguage(applicationContext) == "vi"
        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder().setDefaultFontPath(
                            if (isVietnamese) {
                                "fonts/BeVietnam-Regular.ttf"
                            } else {
                                "fonts/DMSans-Regular.ttf"
                            }
                        )
                        .setFontAttrId(R.attr.fontPath).build()
                )
            ).build()
        )
    }

    private fun setupFresco() {
        Fresco.initialize(this)
    }

    private fun setupGoogleAnalytics() {
        sAnalytics =
            GoogleAnalytics.getInstance(this)

        // With dry run off, hits are sent instead of being discarded locally.
        sAnalytics!!.setDryRun(false)
    }

    /**
     * Each key starts as "UNDEFINED" and is overwritten only when its native getter returns. An
     * UnsatisfiedLinkError, thrown when the native code cannot be linked, is logged and leaves
     * that key at "UNDEFINED". Separate try blocks mean one failing getter does not stop the later
     * keys from loading.
     */
    private fun setupKeys() {
        gbApiKey = "UNDEFINED"
        try {
            gbApiKey = ApiKeyUtil.getGbApiKey()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        gbAESKey = "UNDEFINED"
        try {
            gbAESKey = ApiKeyUtil.getGbAesKey()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        gbEmailPassKey = "UNDEFINED"
        try {
            gbEmailPassKey = ApiKeyUtil.getGbEmailPassKey()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        mixPanelToken = "UNDEFINED"
        try {
            mixPanelToken = ApiKeyUtil.getMixPanelToken()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        pusherKey = "UNDEFINED"
        try {
            pusherKey = ApiKeyUtil.getPusherKey()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        zoomKey = "UNDEFINED"
        try {
            zoomKey = ApiKeyUtil.getZoomKey()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        zoomSecretKey = "UNDEFINED"
        try {
            zoomSecretKey = ApiKeyUtil.getZoomSecretKey()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }

        kochavaGUIDKey = "UNDEFINED"
        try {
            kochavaGUIDKey = ApiKeyUtil.getKochavaGUIDKeyProd()
        } catch (e: UnsatisfiedLinkError) {
            Timber.d(e)
        }
    }

    private fun setupLocalDatabase() {
    }

    private fun setupNotificationChannel() {
        // The package name is the channel ID, so it stays the same across launches and recreating
        // the channel at each start finds the existing one.
        val channelId = packageName

        // Notification Channel setup on SDK 26 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            val channel =
                NotificationHelper.createGenieNotificationChannel(channelId)


            notificationManager.createNotificationChannel(channel)
        }
    }

    fun changeBadgeStatus(isNotified: Boolean) {
        badgeStatus = isNotified
    }

    /**
     * A minimum fetch interval of 10 seconds lets fetchAndActivate reach the server again after
     * ten seconds instead of reusing cached values. Defaults come from the remote_config_default
     * XML, so reads return them until a fetch activates. On success, task.result is true when new
     * values were activated and false when the active ones were already current.
     */
    fun setFirebaseRemoteConfig() {
        try {

            mRemote = FirebaseRemoteConfig.getInstance()
            val configSettings =
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10)
                    .build()
            mRemote!!.setConfigSettingsAsync(configSettings)
            mRemote!!.setDefaultsAsync(com.belritec.android.R.xml.remote_config_default)

            mRemote!!.fetchAndActivate()
                .addOnCompleteListener(
                    OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val updated = task.result
                            // A Timber tag applies only to the next log call on that thread, so it
                            // is set again before each message.
                            Timber.tag("REMOTE_CONFIG")
                            Timber.d("Config params updated: %s", updated)
                        } else {
                            Timber.tag("REMOTE_CONFIG")
                            Timber.d("Config fetch failed")
                        }

                    })

        }catch ( e : Exception){
            // The exception itself is not logged, only this marker, and any steps after the throw
            // are skipped.
            Timber.d("setFirebaseRemoteConfig")
        }
    }

    var badgeStatus: Boolean? = false
        private set

    /**
     * Builds Firebase options from the environment helper and initializes the default app only
     * when none exists, because initializing the default app twice throws. It then reruns the
     * remote config setup against that app.
     */
    fun setupFirebaseDebugMode(){
        val firebaseEnv = GbFirebaseEnvHelper(this, false).firebaseEnv
        val options = FirebaseOptions.Builder()
            .setProjectId(firebaseEnv.firebaseID)
            .setApplicationId(firebaseEnv.appID)
            .setApiKey(firebaseEnv.firebaseApiKey)
            .setDatabaseUrl(firebaseEnv.rtdbLink)
            .setGcmSenderId(firebaseEnv.gcmDefaultSenderId).build()
        // With no braces, only the initializeApp call depends on this check;
        // setFirebaseRemoteConfig runs either way.
        if(FirebaseApp.getApps(this).isEmpty())
            FirebaseApp.initializeApp(this, options)
        setFirebaseRemoteConfig()
    }

    /**
     * Process-wide static state, set during onCreate and read through the accessors below.
     */
    companion object {
        const val CHANNEL_ID = "AudioRecorderServiceChannel"

        /**
         * Returns the instance stored in onCreate; a call made before that throws
         * NullPointerException.
         */
        @JvmStatic
        fun getInstance(): BelritecApplication {
            return mInstance!!
        }

        /**
         * Returns the same stored instance as the no-argument overload, under a lock on the
         * companion object.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): BelritecApplication {
            return mInstance!!
        }

        private var mInstance: BelritecApplication? = null

        private var sAnalytics: GoogleAnalytics? = null
        private var sTracker: Tracker? = null

        /**
         * Assigned only by setupKeys: null before it runs, "UNDEFINED" if a native getter failed.
         */
        private var gbApiKey: String? = null
        private var gbAESKey: String? = null
        private var gbEmailPassKey: String? = null
        private var kochavaGUIDKey: String? = null

        /**
         * Read-only static views of the private key fields, exposed to Java as static getters.
         */
        @JvmStatic
        val belritecAESKey: String?
            get() = gbAESKey

        @JvmStatic
        val belritecApiKey: String?
            get() = gbApiKey

        @JvmStatic
        val belritecEmailPass: String?
            get() = gbEmailPassKey

        /**
         * Public getter with a private setter, so only setupKeys assigns it.
         */
        @JvmStatic
        var mixPanelToken: String? = null
            private set

        @JvmStatic
        var pusherKey: String? = null
            private set

        @JvmStatic
        var zoomKey: String? = null
            private set

        @JvmStatic
        var zoomSecretKey: String? = null
            private set
    }
}
