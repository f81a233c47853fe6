/*
 * Checks the two NPS survey paths. The URL given to NPSSurveyComponent.goToSurveyActivity travels
 * in the started intent's EXTRA_SURVEY_URL extra to an NpsSurveyFragment, which loads it into its
 * web view. With no active network, sendActionNpsDialog reports only through
 * onUpdateNpsStatusError, and it passes a null throwable.
 */
package com.belritec.android.activity

import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.R
import com.belritec.android.component.NPSSurveyComponent
import com.belritec.android.fragment.NpsSurveyFragment
import com.belritec.android.model.response.api.UpdateStatusNpsResponse
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The NPS survey: the pop-up's action and the survey page, hosted by a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NpsSurveyActivityTest {

    /**
     * A bare AppCompatActivity whose only addition is implementing the fragment's
     * InteractionListener, so the fragment can be attached without building NpsSurveyActivity.
     */
    class Host : AppCompatActivity(), NpsSurveyFragment.InteractionListener

    @Test
    fun theAcceptedSurveysUrlReachesTheSurveyPageAndLoads() {
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        NPSSurveyComponent.goToSurveyActivity(home, "https://survey.example/nps?u=7")
        // nextStartedActivity is the intent goToSurveyActivity started from home. If nothing was
        // started it is null, and the !! below fails the test.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NpsSurveyActivity::class.java.name, intent.component!!.className)

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val url = intent.getStringExtra(NpsSurveyActivity.EXTRA_SURVEY_URL)!!
        // commitNow attaches the fragment synchronously, so its web_container view exists when
        // findViewById runs on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NpsSurveyFragment.newInstance(url)).commitNow()
        val webView = host.findViewById<WebView>(R.id.web_container)
        assertEquals("https://survey.example/nps?u=7", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun offlineTheActionIsNotSentAndTheErrorCarriesNoThrowable() {
        // Starts as a non-null sentinel, so assertNull passes only if onUpdateNpsStatusError ran
        // with null. A missing callback fails, and so does a call with a real throwable.
        var error: Throwable? = Exception("not called")
        val app = RuntimeEnvironment.getApplication()
        // A null active network info makes ConnectivityManager report the device as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NPSSurveyComponent.sendActionNpsDialog(true, app, CompositeDisposable(),
            object : NPSSurveyComponent.UpdateNpsStatusCallback {
                // Success and fail both throw, so a call to either one fails the test.
                override fun onUpdateNpsStatusSuccess(url: String) = throw AssertionError(url)
                override fun onUpdateNpsStatusFail(responseData: UpdateStatusNpsResponse?) = throw AssertionError()
                override fun onUpdateNpsStatusError(t: Throwable?) { error = t }
            })
        assertNull(error)
    }
}
