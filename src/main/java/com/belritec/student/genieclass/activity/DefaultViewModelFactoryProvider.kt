/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read from the
 * activity on each call.
 */
package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
