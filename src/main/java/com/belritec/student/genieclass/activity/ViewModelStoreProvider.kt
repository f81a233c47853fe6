/*
 * Supplies the activity's ViewModelStore on each invoke, to code that expects a function returning
 * the store.
 */
package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val thisViewModels: ComponentActivity)
    : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
