/*
 * Lists the student's subscribed subjects and opens a subject's detail screen for a result.
 * onCreate injects the factory, wires the adapter and its click listener, observes the view
 * model's single UI state and asks for the subjects. A RESULT_OK coming back from the detail
 * screen forces a fresh download of the list. A failed load shows one non-cancelable pop-up whose
 * button clears the error and forces a reload; the same listener class serves both row taps and
 * that button.
 */
package com.belritec.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.R
import com.belritec.android.adapter.SubscriptionSubjectAdapter
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivitySubscriptionSubjectsBinding
import com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModel
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.listener.OnBasicToolbarListener
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import javax.inject.Inject

/**
 * The student's subscribed subjects; a subject opens its subscription detail.
 */
class SubscriptionSubjectsActivity : CoreBaseActivity() {

    /**
     * Filled by the inject call in onCreate, which must run before the lazy viewModel is first
     * read.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val viewModel: SubscriptionSubjectsViewModel by viewModels { vmFactory }

    private lateinit var binding: ActivitySubscriptionSubjectsBinding
    /**
     * Created with the activity; its listener and list are set later, in onCreate and
     * handleUiState.
     */
    private val mAdapter = SubscriptionSubjectAdapter()
    /**
     * At most one pop-up is kept; handleUiState will not open a second while this one shows, and
     * onDestroy dismisses it.
     */
    private var mErrorPopUp: GBPopUp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionSubjectsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BelritecApplication).appComponent.subjectTaskComponent().create().inject(this)

        binding.toolbar.setListener(object : OnBasicToolbarListener {
            override fun backClicked() = finish()
        })
        // The same listener class is also the error pop-up's primary action in handleUiState.
        mAdapter.listener = SubscriptionSubjectsListener(this)
        binding.rvSubscription.layoutManager = LinearLayoutManager(this)
        binding.rvSubscription.adapter = mAdapter

        viewModel.uiState.observe(this) { handleUiState(this, it) }
        // The first request does not force a download; retry and a returning purchase both pass
        // forceDownload = true.
        viewModel.requestSubjects()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A purchase on the detail screen changes the list.
        if (requestCode == SubscriptionDetailActivity.REQUEST_SUBJECT_DETAIL && resultCode == RESULT_OK) {
            viewModel.requestSubjects(forceDownload = true)
        }
    }

    override fun onDestroy() {
        // Dismissed before the activity goes, so the dialog does not outlive its window.
        mErrorPopUp?.dismiss()
        super.onDestroy()
    }

    companion object {
        /** Shows the list; a failed load shows a pop-up whose button asks again. */
        @JvmStatic
        fun handleUiState(activity: SubscriptionSubjectsActivity, state: SubscriptionSubjectsViewModel.UiState?) {
            state ?: return
            // The list is applied before the error check, so a state with both a list and an error
            // shows both.
            state.listSubscription?.let {
                activity.mAdapter.listData = it
                // Redraws every row, since the whole list is replaced.
                activity.mAdapter.notifyDataSetChanged()
            }
            val error = state.error ?: return
            // A repeated error state while the pop-up is up is ignored rather than stacking
            // dialogs.
            if (activity.mErrorPopUp?.isShowing == true) return
            activity.mErrorPopUp = GBPopUp(
                activity, null, activity.getString(R.string.dialog_title_get_subject),
                error.getGbUserErrorMessage(activity), activity.getString(R.string.action_retry), null
            ).apply {
                // Not cancelable, so back or an outside tap cannot close it; only the retry button
                // does.
                setCancelable(false)
                onPopUpPrimaryButtonAction = SubscriptionSubjectsListener(activity)
                show()
            }
        }

        @JvmStatic
        fun retrySubjectsRequest(activity: SubscriptionSubjectsActivity) {
            // The error is reset before the new request, so the next failure opens a fresh pop-up.
            activity.mErrorPopUp?.dismiss()
            activity.viewModel.resetError()
            activity.viewModel.requestSubjects(forceDownload = true)
        }

        @JvmStatic
        fun onSubscriptionClicked(activity: SubscriptionSubjectsActivity, subscription: RealmSubscription?) {
            subscription ?: return
            activity.startActivityForResult(
                Intent(activity, SubscriptionDetailActivity::class.java)
                    .putExtra(SubscriptionDetailActivity.PARAM_SUBSCRIPTION_SUBJECT_ID, subscription.subjectId)
                    .putExtra(SubscriptionDetailActivity.PARAM_SUBSCRIPTION_SUBJECT_NAME, subscription.subjectName),
                SubscriptionDetailActivity.REQUEST_SUBJECT_DETAIL
            )
        }
    }
}
