/*
 * Closes the multiple-device pop-up by asking the UI to refresh the room, or, when not refreshing,
 * by restarting the feeds: metadata and chat when Firebase is off, Firebase listeners otherwise.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

class DismissMultipleDeviceJoinedPopUpAction(
    private val isRefresh: Boolean,
    private val viewModel: LiveLessonLiveKitViewModelImpl
) {
    suspend operator fun invoke() {
        if (isRefresh) {
            viewModel.updateUiState(
                LiveLessonLiveKitViewModel.LiveLessonRoomState.RefreshRoom
            )
        } else {
            // continue to restart get metadata
            if (!viewModel.enabledFirebase) {
                viewModel.getLatestLiveLessonMetadata()
                viewModel.requestConnectChatService()
            } else {
                viewModel.listenToFirebaseListeners()
            }

        }
    }
}
