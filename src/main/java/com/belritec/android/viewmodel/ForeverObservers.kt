package com.belritec.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** A view model's forever observers, each kept until clear() removes them all. */
class ForeverObservers {
    private val removers = mutableListOf<() -> Unit>()

    fun <T> add(liveData: LiveData<T>, observer: Observer<in T>) {
        liveData.observeForever(observer)
        removers.add { liveData.removeObserver(observer) }
    }

    /** Removes the observers added so far, then adds this one. */
    fun <T> replace(liveData: LiveData<T>, observer: Observer<in T>) {
        clear()
        add(liveData, observer)
    }

    fun clear() {
        removers.forEach { it() }
        removers.clear()
    }
}
