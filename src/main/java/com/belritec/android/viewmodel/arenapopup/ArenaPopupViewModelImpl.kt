/*
 * Fetches a banner for a student, checks its stored status for the current date string, and
 * publishes it only when that status is false. Otherwise, or on any exception, it publishes null.
 * Status updates are written back with a date string from the same formatter.
 */
package com.belritec.android.viewmodel.arenapopup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.repository.arenapopup.ArenaPopupRepository
import com.belritec.android.util.KotlinDateUtil
import kotlinx.coroutines.launch

class ArenaPopupViewModelImpl(
    val repo: ArenaPopupRepository,
    val dateUtil: KotlinDateUtil
) : ArenaPopupViewModel() {

    private var mData = MutableLiveData<BannerData>()
    override val bannerData: LiveData<BannerData> = mData

    /**
     * Formats the current timestamp with DATE_FORMAT_1 in the default time zone, so reads and
     * writes use the same date key.
     */
    private fun getNowDateString(): String {
        val dateTimestamp: Long = dateUtil.getCurrentTimestamp()
        return dateUtil.convertTimestampLongToDateFormat(
            dateTimestamp,
            KotlinDateUtil.DATE_FORMAT_1,
            dateUtil.getDefaultTimeZone()
        )
    }

    override fun requestArenaPopupData(studentId: String) {
        viewModelScope.launch {
            try {
                val data = repo.requestArenaPopupData(1, studentId)
                // A null result from the repository leaves the LiveData unchanged.
                data?.let {
                    val nowDateTimeStr = getNowDateString()
                    val status = repo.getArenaPopupStatus(data.bannerId, studentId, nowDateTimeStr)
                    // Only false shows the banner; true or null publishes null.
                    mData.value = when (status) {
                        false -> data
                        else -> null
                    }
                }
            } catch (exception: Exception) {
                mData.value = null
            }
        }
    }

    override fun updateArenaPopupStatus(bannerId: String, studentId: String, isShowed: Boolean) {
        viewModelScope.launch {
            val nowDateTimeStr = getNowDateString()
            repo.updateArenaPopupStatus(bannerId, studentId, isShowed, nowDateTimeStr)
        }
    }

}
