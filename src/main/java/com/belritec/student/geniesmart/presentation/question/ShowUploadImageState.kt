/*
 * Mirrors the image upload state by showing the loading dialog while loading, or else dismissing
 * it and then showing or hiding the error bar.
 */
package com.belritec.student.geniesmart.presentation.question

import com.belritec.student.core.util.getGbUserErrorMessage

/**
 * Show UploadImage
 */
fun QuestionActivity.showUploadImageState(it: QuestionViewModel.StateUploadImage?) {
    // A null state counts as not loading, so it dismisses the dialog and hides the error.
    if (it?.isLoading == true) {
        mLoadingDialog?.show()
        return
    }
    mLoadingDialog?.dismiss()
    if (it?.exception != null) {
        binding.errorBar.showError(it.exception!!.getGbUserErrorMessage(this))
    } else {
        binding.errorBar.hideError()
    }
}
