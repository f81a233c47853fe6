/*
 * Supplies view-model creation extras, preferring the optional caller producer and falling back to
 * the activity's default extras when it is null.
 */
package com.belritec.android.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer  : (() -> CreationExtras)?,
    private val activity        : ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {

        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
