/*
 * Maps a tab position to a lesson tab type by enum ordinal, stores it on the view model and copies
 * it into the UI state; any unmatched position, such as -1, falls back to the live-lesson tab.
 */
package com.belritec.student.genieclass.viewmodel.catalog

import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel.LessonTabType

class SelectedLessonTabTypeUpdater(
    private val tabPosition: Int,
    private val viewModel: GenieClassCatalogViewModelImpl
) {
    fun update() {
        viewModel.currLessonType = when(tabPosition) {
            LessonTabType.LiveLessonTab.ordinal -> LessonTabType.LiveLessonTab
            LessonTabType.RecordedLessonTab.ordinal -> LessonTabType.RecordedLessonTab
            else -> LessonTabType.LiveLessonTab
        }

        viewModel.mUiState.value = viewModel.mUiState.value?.copy(
            lessonTabTypeShowing = viewModel.currLessonType,
        )
    }
}
