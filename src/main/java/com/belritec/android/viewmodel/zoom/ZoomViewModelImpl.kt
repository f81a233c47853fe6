/*
 * Implements the server-time view model by asking the repository for a lesson's time and
 * publishing the result, divided by 1000, through a LiveData. On failure, -123 is published
 * instead.
 */
package com.belritec.android.viewmodel.zoom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.repository.appsconfig.AppsConfigRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class ZoomViewModelImpl(private val appsConfigRepository: AppsConfigRepository) : ZoomViewModel() {

    /**
     * Starts at 0 so observers have a value before any response arrives.
     */
    private val mCurrentTimeInSeconds = MutableLiveData<Long?>(0L)
    override var currentTimeInSeconds: LiveData<Long?> = mCurrentTimeInSeconds
    init {
        // The return value of getGMTTime is not used, so results reach the LiveData only through
        // this callback or the catch block below.
        appsConfigRepository.onFirebaseServerTimeCallback = object :
            AppsConfigRepository.OnFirebaseServerTimeCallback {
            override fun onFailedServerTimestamp() {
                mCurrentTimeInSeconds.value = -123L

            }

            override fun onServerTimestampData(timestamp: Long) {
                // Integer division truncates, e.g. 5999 becomes 5.
                mCurrentTimeInSeconds.value = timestamp / 1000
            }

        }
    }

    override fun getGMTTime(onlineLessonId: String) {
        viewModelScope.launch {
            try {
                appsConfigRepository.getGMTTime(onlineLessonId)
            } catch (e: Exception) {
                Timber.d(e)
                mCurrentTimeInSeconds.value = -123L
            }
        }
    }
}
