/*
 * Exposes one observable URL string, which has no initial value.
 */
package com.belritec.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NpsSurveyViewModel : ViewModel() {
    val url = MutableLiveData<String>()
}
