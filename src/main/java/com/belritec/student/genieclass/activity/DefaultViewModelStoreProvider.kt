/*
 * Supplies the activity's ViewModelStore as a no-argument function, read from the activity on each
 * call.
 */
package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
