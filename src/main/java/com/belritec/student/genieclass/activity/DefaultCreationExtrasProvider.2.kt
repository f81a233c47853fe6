package com.belritec.student.genieclass.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was passed.
        return extrasProducer?.invoke()
            ?: activity.getDefaultViewModelCreationExtras()
    }
}
