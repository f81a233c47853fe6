/*
 * Applies a completion state to QuestionActivity. While loading, it shows the submit spinner
 * inside the timeout dialog if that dialog is visible, and otherwise shows the general loading
 * dialog. On success it closes the loading and timed dialogs, may post a subscription sync event,
 * then fills and shows the completion dialog.
 */
package com.belritec.student.geniesmart.presentation.question

import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.geniesmart.data.store.remote.model.SyncSubscriptionEvent

import org.greenrobot.eventbus.EventBus

internal fun QuestionActivity.applyCompletionState(state: QuestionViewModel.CompletionState) {
    if (state.isLoading) {
        if (mTimedWsTimeOutDialog?.isShowing == true) {
            mTimedWsTimeOutDialog?.showHideLoadingSubmitForMaking(true)
        } else {
            mLoadingDialog?.show()
        }
        return
    }

    // Loading has ended by this point, so the timeout dialog's submit spinner is cleared for both
    // errors and successes.
    mTimedWsTimeOutDialog?.showHideLoadingSubmitForMaking(false)

    val exception = state.exception
    // On error the loading dialog is hidden, the timed dialogs stay as they are, and no completion dialog is shown.
    if (exception != null) {
        mLoadingDialog?.hide()
        binding.errorBar.showError(exception.getGbUserErrorMessage(this))
        return
    }

    mLoadingDialog?.hide()
    mTimedWsProceedDialog?.dismiss()
    mTimedWsTimeOutDialog?.dismiss()

    if (state.isCreateSubscription) {
        EventBus.getDefault().post(SyncSubscriptionEvent())
    }

    questionVM.liveContent.value?.let {
        // The completion dialog is set up only when both worksheet and questions are present;
        // otherwise it is shown with whatever it already held.
        if (it.worksheet != null && it.questions != null) {
            mCompletionDialog?.setup(it.worksheet!!, it.questions!!)
        }
    }
    mCompletionDialog?.show()

    mTimedWsProceedDialog = null
}
