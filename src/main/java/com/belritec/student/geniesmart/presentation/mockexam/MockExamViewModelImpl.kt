/*
 * Loads one worksheet for a mock exam and reports whether it may be started yet. init resolves ids
 * from the bundle, fetches through the repository, closes a completed or expired worksheet, then
 * compares server time with the access start. If the start lies ahead, a CountDownTimer rewrites
 * the shared StateContent each second until it finishes and enables the exam; onCleared cancels
 * it.
 */
package com.belritec.student.geniesmart.presentation.mockexam

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository
import com.belritec.student.geniesmart.util.DateUtil
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.absoluteValue

class MockExamViewModelImpl(
        private val worksheetRepo: WorksheetRepository,
        private val dateUtil: DateUtil,
        private val mStudentId: String,
        private val mSubjectId: String
) : MockExamViewModel() {

    /**
     * One StateContent is mutated in place by init and the timer callbacks and re-posted; while it
     * is null the callbacks change nothing.
     */
    private var mLiveContent: MutableLiveData<StateContent?> = MutableLiveData(null)
    override val liveContent: LiveData<StateContent?> = mLiveContent

    private var _mockExamTimer: CountDownTimer? = null

    /**
     * Splits whole seconds into units; 3725 gives "1 hour 02 minutes 05 seconds", and zero or
     * negative input gives null.
     */
    private fun getElapseTimeFormat(seconds: Long): String? {
        if (seconds > 0) {
            val days = seconds / (24 * 60 * 60)
            val hours = (seconds - days * 24 * 60 * 60) / (60 * 60)
            val mins = (seconds - days * 24 * 60 * 60 - hours * 60 * 60) / 60
            val secs = seconds - days * 24 * 60 * 60 - hours * 60 * 60 - mins * 60

            val buffer = StringBuilder()
            if (days > 0) {
                buffer.append("$days ").append(if (days > 1) "days" else "day")
            }

            // Hours appear whenever days do, even as "0 hours", and seconds are dropped once a day
            // remains, so 90061 gives "1 day 1 hour 01 minute".
            if (days > 0 || hours > 0) {
                buffer.append(" $hours ").append(if (hours > 1) "hours" else "hour")
            }

            if (mins > 0) {
                buffer.append(String.format(" %02d ", mins) + if (mins > 1) "minutes" else "minute")
            }

            if (days == 0.toLong()) {
                buffer.append(String.format(" %02d ", secs) + if (secs > 1) "seconds" else "second")
            }

            return buffer.toString().trim()
        }

        return null
    }

    private fun startTimer(timeLeft: Long) {
        _mockExamTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onFinish() {
                viewModelScope.launch {
                    mLiveContent.value = mLiveContent.value?.apply {
                        timeRemaining = null
                        canDo = true
                    }
                }
            }

            // Milliseconds are integer-divided, so under one second left formats as null.
            override fun onTick(millis: Long) {
                mLiveContent.value = mLiveContent.value?.apply {
                    timeRemaining = getElapseTimeFormat(millis.div(1000))
                    canDo = false
                }
                Timber.d("")
            }
        }.also { it.start() }
    }

    override fun init(bundle: Bundle?) {
        viewModelScope.launch {
            try {
                // Bundle values win; a missing subject id falls back to the constructor's, a
                // missing worksheet id becomes an empty string.
                val subjectId = bundle?.getString("param_subject_id") ?: mSubjectId

                val worksheetId = bundle?.getString("param_worksheet_id") ?: ""
                // Reusing the existing object keeps fields from an earlier load until they are
                // overwritten below.
                val content = mLiveContent.value ?: StateContent()
                mLiveContent.value = content.apply {
                    isLoading = true
                }

                var worksheet: WorksheetEntity?
                try {
                    // Any repository failure is passed on to the error state.
                    worksheet = worksheetRepo.getAndSyncById(mStudentId, subjectId, worksheetId, isForceDownload = false, false)
                } catch (ex: Exception) {
                    throw ex
                }

                // A completed or expired worksheet is closed on the repository side but still
                // shown; a failing close lands in the error state.
                if (worksheet?.isCompletedOrExpired == true) {
                    worksheetRepo.forceCloseWorksheet(worksheet.worksheetId?:"", mStudentId, worksheet.subjectId?:"")
                }

                Timber.d("")

                // accessors read ahead of the debug log call
                worksheet?.timedWsRemainingTime
                worksheet?.timedWsLimit
                worksheet?.accessStartDateString(dateUtil)
                worksheet?.accessEndDateString(dateUtil)
                worksheet?.accessStartDate
                Timber.d("")

                content.worksheet = worksheet

                // Times are in seconds: server 1000 against start 1060 gives -60, which waits; a
                // null worksheet or start counts as 0 and opens at once.
                val diff = (dateUtil.getServerTimeMillis()/1000 - (worksheet?.accessStartDate
                        ?: 0L)).apply {
                    worksheet?.accessStartDate
                    Timber.d("")
                }

                if (diff < 0) {
                    content.isLoading = false
                    content.canDo = false

                    // The -60 example counts down 60000 ms; timeRemaining is filled only by
                    // onTick.
                    startTimer(diff.absoluteValue * 1000)
                } else {
                    content.isLoading = false
                    content.timeRemaining = null
                    content.canDo = true
                }

                mLiveContent.value = content
            } catch (ex: Exception) {
                // The fresh state keeps its defaults, reporting isLoading true and canDo false
                // with the exception.
                mLiveContent.value = StateContent(exception = ex)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops further ticks from writing to the LiveData once the ViewModel is cleared.
        _mockExamTimer?.cancel()
    }
}
