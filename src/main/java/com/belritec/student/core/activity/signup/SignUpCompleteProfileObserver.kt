package com.belritec.student.core.activity.signup

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to an Observer, passing every value, null included, straight through.
 */
internal class SignUpCompleteProfileObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean {
        return other is SignUpCompleteProfileObserver && function == other.function
    }

    /**
     * Must hash the same field equals compares, or equal observers could be missed in hash
     * lookups.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
