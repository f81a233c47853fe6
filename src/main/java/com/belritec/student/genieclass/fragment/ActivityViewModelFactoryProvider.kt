/*
 * Defers reading the activity's factory until invoked, so the provider can be built before the
 * fragment is attached.
 */
package com.belritec.student.genieclass.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * @return The [Factory][ViewModelProvider.Factory] of owning [fragment]'s [activity][Fragment.getActivity]
 */
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException when the fragment has no activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
