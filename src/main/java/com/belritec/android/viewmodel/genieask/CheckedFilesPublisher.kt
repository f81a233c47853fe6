/*
 * Invoking it sets the view model's checked-files result to the given list, clears the checking
 * error, then marks checking as finished.
 */
package com.belritec.android.viewmodel.genieask

import com.belritec.android.model.genieask.MediaItem

internal class CheckedFilesPublisher(
    private val viewModel: GACompressingViewModelImpl,
    private val attachedFiles: ArrayList<MediaItem>
) {
    operator fun invoke() {
        viewModel.mResultCheckingAttachedFiles.value = attachedFiles
        viewModel.mErrorCheckingUploadingFile.value = null
        viewModel.mIsChecking.value = false
    }
}
