/*
 * Keeps one LiveData flag for whether the answer side is shown, set by switchQA or pulsed by
 * reset.
 */
package com.belritec.android.viewmodel.mcq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QASwitchViewModel : ViewModel() {
    private var mOnSwitchChangeToAnswer = MutableLiveData(false)
    val onSwitchChangeToAnswer = mOnSwitchChangeToAnswer

    fun reset() {
        // Active observers receive true, then false.
        mOnSwitchChangeToAnswer.value = true
        mOnSwitchChangeToAnswer.value = false
    }

    fun switchQA(isSwitchToAnswer: Boolean) {
        mOnSwitchChangeToAnswer.value = isSwitchToAnswer
    }
}
