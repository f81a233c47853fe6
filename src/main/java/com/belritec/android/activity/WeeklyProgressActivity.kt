/*
 * Shows a weekly progress page in a WebView, using either a url extra or a redirect address
 * fetched from the server. onCreate inflates the layout and then calls initObject, initViews,
 * initEvents and initData in that order. The CompositeDisposable must exist before initData can
 * start a request, and the WebView must be set up before a URL is loaded. A fetched URL is stored
 * in url and passed to loadUrl, and onDestroy disposes any request still pending.
 */
package com.belritec.android.activity

import com.belritec.student.core.config.LocalizationContextWrapper
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.R
import com.belritec.android.api.ApiInterface
import com.belritec.android.api.ConnectionUtil
import com.belritec.android.component.DialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinContentPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.databinding.ActivityWeeklyProgressBinding
import com.belritec.android.util.ErrorUtil
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.TextUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WeeklyProgressActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWeeklyProgressBinding

    private var mDisposable: CompositeDisposable? = null

    /**
     * Holds the URL taken from the intent or from the server response, and stays empty until one
     * arrives.
     */
    private var url: String = ""

    /**
     * Wraps the incoming context in LocalizationContextWrapper, so this activity's resources are
     * resolved through that wrapper.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.also {
            super.attachBaseContext(LocalizationContextWrapper(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeeklyProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObject()
        initViews()
        initEvents()
        initData()
    }

    private fun initEvents() {

    }

    private fun initObject() {
        mDisposable = CompositeDisposable()
    }

    private fun initViews() {
        KotlinViewUtil.setupActionBar(this, getString(R.string.title_weekly_progress), true, false, "")
        KotlinViewUtil.configureWebView(this, binding.weeklyProgressWebViewContent, binding.weeklyProgressProgressBarLoading)
        binding.weeklyProgressWebViewContent.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.weeklyProgressWebViewContent.settings.javaScriptEnabled = true
    }

    private fun initData() {
        // A missing url extra starts a network fetch. Any value that is present, even an empty
        // one, is loaded directly.
        if (intent?.extras?.getString("url") == null) {
            downloadRedirectUrl()
        } else {
            intent?.extras?.getString("url").also {
                it?.let { url = it }
            }
            loadUrl(url)
        }
    }

    private fun downloadRedirectUrl() {
        // Without a connection no request is made, and the WebView stays blank.
        if (!ConnectionUtil.isInternetConnected(this, true)) return
        // The !! throws a NullPointerException if the application has no Retrofit instance yet.
        val api = BelritecApplication.getInstance().retrofit!!.create(ApiInterface::class.java)
        val useApiKey = BelritecApplication.belritecApiKey
        // The login ID and user ID come from the saved user data and are passed as null when none
        // is saved.
        val useLoginId = KotlinUserPreferencesManager.getSavedUserData(this)?.userUid
        val subjectId = KotlinContentPreferencesManager.getSelectedSubjectId(this).toString()
        val userId = KotlinUserPreferencesManager.getSavedUserData(this)?.userId
        // The request runs on a new background thread, and its results are handled on the main
        // thread. Its subscription is kept in mDisposable so onDestroy can cancel it.
        api.getRedirectWeeklyProgress(useApiKey, useLoginId, subjectId, userId, true)?.subscribeOn(Schedulers.newThread())?.subscribe(
            { runOnUiThread {
                try {
                    TextUtil.printApiResponse(it)
                    val responseData = it?.body()
                    // Only a non-null body flagged isError shows the error dialog. A null body
                    // goes to the else branch and loads an empty URL.
                    if (responseData != null && responseData.isError) {
                        ErrorUtil.handleApiResponse(this, "Get Weekly Progress URL", it, responseData, false)
                        DialogManager.showErrorDialog(this,
                            "Get Weekly Progress URL",
                            ErrorUtil.getErrorMessage(responseData?.errorCode, responseData?.errorMessage),
                            getString(R.string.action_dismiss),
                            { dialog, which ->
                                dialog.dismiss()
                            },
                            true)
                    } else {
                        // Missing data or a missing url falls back to an empty string; for
                        // example, data without a url leads to loadUrl("").
                        url = responseData?.data?.url ?: ""
                        loadUrl(url)
                    }
                } catch (e: Exception) {
                    // Any exception thrown while reading the response is reported here and does
                    // not reach the error callback below.
                    ErrorUtil.handleException(this, e.message, true)
                }
            } },
            { runOnUiThread {
                // Request failures arrive here. Pressing Retry calls downloadRedirectUrl again,
                // and that new subscription is added to the same mDisposable.
                ErrorUtil.handleApiFailure(this, "Get Weekly Progress URL", null, it, true)
                DialogManager.showErrorDialog(this,
                    "Get Weekly Progress URL",
                    it.localizedMessage,
                    getString(R.string.action_retry),
                    { dialog, which ->
                        downloadRedirectUrl()
                    },
                    true)
            } })?.let { mDisposable?.add(it) }
    }

    /**
     * A null argument is loaded as an empty string.
     */
    private fun loadUrl(url: String?) {
        binding.weeklyProgressWebViewContent.loadUrl(url ?: "")
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy means a response still pending does not run its
        // handlers against this activity after it is destroyed.
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button is handled here; other items return false and go on to default
        // handling.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> false
        }
    }

}
