/*
 * Sets the loading LiveData to false, ending the loading state.
 */
package com.belritec.android.viewmodel.microservices

fun ChatViewModelImpl.clearRecreateLoading() {
    mLiveDataLoading.value = false
}
