/*
 * Helpers for an NPS survey: two confirmation dialogs built from string resources, an Activity
 * launch that passes the survey URL, and a request that reports whether the user accepted the
 * survey. The request checks connectivity, sends the choice through the app's Retrofit API
 * subscribed on the IO scheduler, and hands the outcome to an optional callback as success with a
 * URL, failure with the response body, or error with a throwable. Its observer goes into the
 * caller's CompositeDisposable, so disposing that stops delivery.
 */
package com.belritec.android.component

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.belritec.android.R
import com.belritec.android.activity.NpsSurveyActivity
import com.belritec.android.api.ApiInterface
import com.belritec.android.api.ConnectionUtil
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.response.api.UpdateStatusNpsResponse
import com.belritec.android.util.ErrorUtil
import com.belritec.android.util.TextUtil
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response
import io.reactivex.schedulers.Schedulers

object NPSSurveyComponent {
    /**
     * Receives the outcome of sendActionNpsDialog; the error method gets null when there was no
     * connection.
     */
    interface UpdateNpsStatusCallback {
        fun onUpdateNpsStatusSuccess(url: String)
        fun onUpdateNpsStatusFail(responseData: UpdateStatusNpsResponse?)
        fun onUpdateNpsStatusError(t: Throwable?)
    }

    @JvmStatic
    fun goToSurveyActivity(context: Context, url: String) {
        val intent = Intent(context, NpsSurveyActivity::class.java)
            .putExtra("SURVEY_URL", url)
        context.startActivity(intent)
    }

    @JvmStatic
    fun sendActionNpsDialog(
        acceptSurvey: Boolean,
        context: Context,
        disposable: CompositeDisposable,
        callback: UpdateNpsStatusCallback?
    ){

        // Without a connection no request is made and the callback gets an error with a null
        // throwable.
        val connectionState = ConnectionUtil.isInternetConnected(context, false)
        if (!connectionState) {
            callback?.onUpdateNpsStatusError(null)
            return
        }
        // retrofit is asserted non-null, so this throws if the application has not built its
        // Retrofit instance.
        val belritecApiInterface = BelritecApplication.getInstance()
            .retrofit!!.create(
                ApiInterface::class.java
            )
        val observer: DisposableSingleObserver<Response<UpdateStatusNpsResponse>> =
            object : DisposableSingleObserver<Response<UpdateStatusNpsResponse>>() {
                // Transport-level failures go through ErrorUtil before the callback receives the
                // throwable.
                override fun onError(throwable: Throwable) {
                    ErrorUtil.handleApiFailure(
                        context,
                        "update nps survey status",
                        null,
                        throwable,
                        true
                    )
                    callback?.onUpdateNpsStatusError(throwable)
                }

                override fun onSuccess(response: Response<UpdateStatusNpsResponse>) {
                    try {
                        TextUtil.printApiResponse(response)
                        val apiBody = response.body()
                        // A missing body or one flagged isError counts as failure, so the failure
                        // callback can receive null.
                        if (apiBody == null || apiBody.isError) {
                            ErrorUtil.handleApiResponse(
                                context,
                                "update nps survey status",
                                response,
                                apiBody,
                                false
                            )
                            callback?.onUpdateNpsStatusFail(apiBody)
                        } else {
                            val npsUrl = apiBody.urlData
                            callback?.onUpdateNpsStatusSuccess(npsUrl)
                        }
                    } catch (e: Exception) {
                        // Exceptions here, including ones thrown from the success callback, are
                        // passed on as e.cause, which may be null.
                        ErrorUtil.handleException(context, e.toString(), true)
                        callback?.onUpdateNpsStatusError(e.cause)
                    }
                }
            }

        // Accepting sends status 2 and declining sends 1; the user UID is null when no user data
        // is saved.
        belritecApiInterface.updateStatusNPSSurvey(
            BelritecApplication.belritecApiKey,
            KotlinUserPreferencesManager.getSavedUserData(context)?.userUid,
            if(acceptSurvey)2 else 1
        )
            .subscribeOn(Schedulers.io())
            .subscribeWith(observer)
        // Adding the observer lets the caller dispose it with its other subscriptions, which stops
        // callbacks once they are cleared.
        disposable.add(observer)
    }

    /**
     * Same builder as showNpsSurveyDialog but with the quit-survey strings; the positive and
     * negative listeners map to the yes and no buttons, and the result is whatever DialogManager
     * returns.
     */
    @JvmStatic
    fun showConfirmQuitSurveyDialog(context: Context,
                                    positiveClicked: DialogInterface.OnClickListener?,
                                    negativeClicked: DialogInterface.OnClickListener?): Dialog? {
        val title = context.resources.getString(R.string.nps_survey_quit_dialog_title)
        val content = context.resources.getString(R.string.nps_survey_quit_dialog_content)
        val strYes = context.resources.getString(R.string.nps_survey_quit_dialog_posbutton)
        val strNo = context.resources.getString(R.string.nps_survey_quit_dialog_negbutton)

        return DialogManager.showConfirmationDialog(
            context,
            title,
            content,
            strYes,
            positiveClicked,
            strNo,
            negativeClicked
        )
    }

    @JvmStatic
    fun showNpsSurveyDialog(
        context: Context,
        positiveClicked: DialogInterface.OnClickListener?,
        negativeClicked: DialogInterface.OnClickListener?
    ): Dialog? {
        val title = context.resources.getString(R.string.nps_survey_dialog_title)
        val content = context.resources.getString(R.string.nps_survey_dialog_content)
        val strYes = context.resources.getString(R.string.nps_survey_dialog_positive_button)
        val strNo = context.resources.getString(R.string.nps_survey_dialog_negative_button)

        return DialogManager.showConfirmationDialog(
            context,
            title,
            content,
            strYes,
            positiveClicked,
            strNo,
            negativeClicked
        )
    }
}
