/*
 * Returns the same captured fragment on every call, as a function value.
 */
package com.belritec.android.fragment

import androidx.fragment.app.Fragment

class FragmentInstanceSupplier(val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }
