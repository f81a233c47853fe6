/*
 * Contract for a view model that requests a lesson's server time and exposes it as observable
 * seconds.
 */
package com.belritec.android.viewmodel.zoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class ZoomViewModel: ViewModel() {
    abstract fun getGMTTime(onlineLessonId: String)
    abstract var currentTimeInSeconds : LiveData<Long?>

}
