/*
 * Asks the repository to hide the exam-result encouragement pop-up, making at most three attempts,
 * and publishes the outcome through isRequestDone. An attempt succeeds only if the request is
 * accepted and the selected subject reports an exam result.
 */
package com.belritec.android.viewmodel.examresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.config.BelritecApplication
import com.belritec.android.repository.examresult.ExamResultRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExamResultPopUpViewModelImpl(
    private val app: BelritecApplication,
    private val examResultRepo: ExamResultRepository,
    private val subjectRepo: SubjectRepository,
) : ExamResultPopUpViewModel() {
    private val maxRetry = 3
    private var mStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isRequestDone: LiveData<Boolean> = mStatus

    override fun requestDoNotShowPopUpAgain(subjectId: String, examDateId: String) {
        viewModelScope.launch {
            for (i in 1..maxRetry) {
                try {
                    var isSuccess = false
                    val isHidePopupExamRes =
                        examResultRepo.requestHidePopUpEncourage(subjectId, examDateId)
                    if (isHidePopupExamRes) {
                        val currSubject = subjectRepo.getSelected()
                        // A null selected subject fails the == true check, so the status becomes
                        // false.
                        if (currSubject?.isHaveExamResult == true)
                            isSuccess = true
                    }
                    // If the request was accepted but the subject has no exam result, false is
                    // posted and no further attempt is made.
                    mStatus.value = isSuccess
                    // Stop retrying once the server accepted the request
                    if (isHidePopupExamRes) return@launch
                } catch (e: Exception) {
                    mStatus.value = false
                } finally {
                    // This also runs after return@launch, so every attempt, including a successful
                    // one, waits five seconds.
                    delay(5000)
                }
            }
        }
    }
}
