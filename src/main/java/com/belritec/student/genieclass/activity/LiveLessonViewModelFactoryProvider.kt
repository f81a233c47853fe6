/*
 * Supplies the activity's default ViewModel factory, reading it again from the activity on every
 * invoke call.
 */
package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LiveLessonViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return {
            activity.defaultViewModelProviderFactory
        }()
    }
}
