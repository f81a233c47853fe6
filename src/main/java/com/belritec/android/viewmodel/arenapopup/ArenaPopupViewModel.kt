/*
 * Declares a popup view model that publishes banner data for a student and records whether a
 * banner was shown.
 */
package com.belritec.android.viewmodel.arenapopup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.campaignpopup.BannerData

abstract class ArenaPopupViewModel : ViewModel() {
    abstract val bannerData: LiveData<BannerData>

    abstract fun requestArenaPopupData(studentId: String)

    abstract fun updateArenaPopupStatus(bannerId: String, studentId: String, isShowed: Boolean)

}
