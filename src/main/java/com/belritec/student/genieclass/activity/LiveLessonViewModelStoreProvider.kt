/*
 * Supplies the activity's ViewModelStore, reading it again from the activity on every invoke call.
 */
package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LiveLessonViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return {
            activity.viewModelStore
        }()
    }
}
