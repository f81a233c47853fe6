package com.belritec.student.genieclass.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * @return The [ViewModelStore] of the owning [fragment]'s [activity][Fragment.getActivity]
 */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Resolved on every call, so requireActivity throws IllegalStateException if the fragment is
     * detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
