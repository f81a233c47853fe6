/*
 * Invoking it publishes a passed check: the given files become the view model's result, any
 * checking error is cleared, and checking ends.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.genieask.MediaItem

internal class AttachedFilesPublisher(
    private val viewModel: GACompressingViewModelImpl,
    private val attachedFiles: ArrayList<MediaItem>
) {
    operator fun invoke() {
        viewModel.mResultCheckingAttachedFiles.value = attachedFiles
        viewModel.mErrorCheckingUploadingFile.value = null
        viewModel.mIsChecking.value = false
    }
}
