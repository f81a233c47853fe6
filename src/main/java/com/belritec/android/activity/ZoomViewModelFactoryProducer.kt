/*
 * A function object that returns ZoomActivity.getViewModelFactory for the activity it holds.
 */
package com.belritec.android.activity

import androidx.lifecycle.ViewModelProvider

class ZoomViewModelFactoryProducer(private val binding: ZoomActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() =  ZoomActivity
        .getViewModelFactory(binding)
}
