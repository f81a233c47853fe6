/*
 * Wraps a lambda as a LiveData Observer that passes every changed value to it. Equality and
 * hashing use the wrapped lambda, so two wrappers of the same lambda count as the same observer.
 */
package com.belritec.student.geniesmart.presentation.question

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class QuestionActivitySamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
