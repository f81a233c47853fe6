package com.belritec.student.genieclass.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @return The [CreationExtras] of [extrasProducer] if it is set and returns one.
 * Otherwise, owning [fragment]'s [activity][Fragment.getActivity]'s default CreationExtras.
 */
internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity's default extras are used only when no producer was given; otherwise the
        // producer's result alone is returned.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
