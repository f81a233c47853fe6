package com.belritec.android

import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.android.providers.media.MediaProvider
import com.belritec.student.core.R
import com.belritec.student.core.activity.LoginActivity
import com.google.android.gms.PlayServicesTokenService
import com.google.android.gms.common.GoogleApiAvailabilityLight
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's start in its host, Robolectric (`./start`, see README): the manifest's Application and launcher
 * activity on an online network, then each activity that the app starts, each drawn to target/screens/.
 * With `--signed-in USER PASSWORD` the account first logs in through the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        File("target/screens").deleteRecursively()
        host(app)
        System.getProperty("start.signedIn")?.split('\n')?.let { (user, password) -> logIn(user, password) }
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        while (intent != null && n < 10) {
            applyLocales(app)
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            settle()
            println("${activity.javaClass.name} ${draw(activity, File("target/screens/${++n}-${activity.javaClass.simpleName}.png")).absolutePath}")
            intent = shadowOf(app).nextStartedActivity
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            if (args.firstOrNull() == "--signed-in") System.setProperty("start.signedIn", "${args[1]}\n${args[2]}")
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        /** The host's part as an online phone gives it (a bound service gets the real service's binder through robolectric.bindRealServices). */
        fun host(app: Application) {
            installPlayServices(app)
            installProviders(app)
            installMediaStore()
            goOnline(app)
        }

        /**
         * Google Play services, a host program of the phone: its package (the version the served libraries ask for,
         * allowed to send pushes) and its token service, the stand-in that Firebase Messaging binds for the device token.
         */
        fun installPlayServices(app: Application) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = "com.google.android.gms"
                longVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
                requestedPermissions = arrayOf("com.google.android.c2dm.permission.SEND")
            })
            val register = Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms")
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(register, ComponentName("com.google.android.gms",
                PlayServicesTokenService::class.java.name), Robolectric.setupService(PlayServicesTokenService::class.java).onBind(register))
        }

        /**
         * The manifest's content providers, which Robolectric leaves out, each with its manifest entry (the FileProvider
         * checks its grant): FirebaseInitProvider makes the default FirebaseApp.
         */
        fun installProviders(app: Application) =
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }

        /** The phone's MediaStore, where the app saves downloads and images: Robolectric has none, so the host's stand-in provider. */
        fun installMediaStore() {
            Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        }

        /** The active network is validated, as ConnectionUtil.isInternetConnected requires. */
        fun goOnline(app: Application) {
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }

        /** The app's chosen locales (LocaleManager.setApplicationLocales) made the configuration, as the phone's system does before the next screen. */
        fun applyLocales(app: Application) {
            val locales = app.getSystemService(LocaleManager::class.java).applicationLocales
            if (!locales.isEmpty) RuntimeEnvironment.setQualifiers("+" + locales[0].language)
        }

        /** Logs the account in through the login screen's fields and button, as a person would. */
        fun logIn(user: String, password: String) {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.txt_username).setText(user)
            login.findViewById<EditText>(R.id.txt_password).setText(password)
            touch(login.findViewById(R.id.btn_login))
            settle()
            println("${login.javaClass.name} ${draw(login, File("target/screens/0-${login.javaClass.simpleName}.png")).absolutePath}")
            checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "$user did not log in" }
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        }

        /** A finger's touch on the view: down, then up. */
        fun touch(view: View) {
            val time = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }

        /** Lets background work and the network answer, the services that the app started run, and the main looper run what they post. */
        fun settle() = repeat(5) {
            Thread.sleep(400)
            runServices()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // The running services by class, of the app that started them, and the last start id given
        private val services = HashMap<String, ServiceController<out Service>>()
        private var servicesApp: Application? = null
        private var startId = 0

        /**
         * The services that the app started, run as the phone's system runs them: each created once, each start's
         * intent delivered to its onStartCommand, and each one stopped (stopService or stopSelf) destroyed.
         */
        fun runServices(app: Application = RuntimeEnvironment.getApplication()) {
            if (app !== servicesApp) { services.clear(); servicesApp = app }
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                val name = intent.component?.className ?: return@forEach
                services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java), intent).create() }
                    .withIntent(intent).startCommand(0, ++startId)
            }
            val stopped = generateSequence { shadowOf(app).nextStoppedService }.mapNotNull { it.component?.className }.toSet()
            services.keys.filter { it in stopped || shadowOf(services[it]!!.get()).isStoppedBySelf }.forEach { services.remove(it)!!.destroy() }
        }

        /** Draws the activity's window, measured at 1080x1920, to a PNG file. */
        fun draw(activity: Activity, file: File): File {
            val view = activity.window.decorView
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
