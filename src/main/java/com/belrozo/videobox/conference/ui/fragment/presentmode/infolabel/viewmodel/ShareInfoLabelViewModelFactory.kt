/*
 * Builds the chain data source, repository, use case from a FragmentActivity and passes that use
 * case to each ShareInfoLabelViewModel it creates.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlin.LazyThreadSafetyMode
import us.zoom.proguard.ShareInfoLabelRepository

@StabilityInferred(parameters = 0)
class ShareInfoLabelViewModelFactory(
    fragmentActivity: FragmentActivity,
): ViewModelProvider.Factory {

    /**
     * Each piece is built on first use and then reused, so every ViewModel from one factory shares
     * a single use case; the NONE mode does no locking between threads.
     */
    private val shareInfoLabelDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelDataSource(fragmentActivity)
    }

    private val shareInfoLabelRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelRepository(shareInfoLabelDataSource)
    }

    private val shareInfoLabelUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelUseCase(
            shareInfoLabelRepository,
        )
    }

    /**
     * The cast is unchecked: whatever modelClass is requested, a ShareInfoLabelViewModel is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShareInfoLabelViewModel(
            shareInfoLabelUseCase,
        ) as T
    }
}
