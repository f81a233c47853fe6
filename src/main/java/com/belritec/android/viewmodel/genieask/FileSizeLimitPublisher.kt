/*
 * Invoking it publishes a failed check: the view model gets a size-limit error with a localized
 * message and an empty result list, and checking ends.
 */
package com.belritec.android.viewmodel.genieask

import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.R
import com.belritec.android.exception.genieask.FileSizeLimitException

internal class FileSizeLimitPublisher(
    private val viewModel: GACompressingViewModelImpl,
    private val activity: AppCompatActivity
) {
    operator fun invoke() {
        viewModel.mErrorCheckingUploadingFile.value = FileSizeLimitException(
            activity.getString(R.string.label_limit_exceeded_detail)
        )

        // The result is replaced with an empty list, so no earlier files remain.
        viewModel.mResultCheckingAttachedFiles.value = arrayListOf()
        viewModel.mIsChecking.value = false
    }
}
