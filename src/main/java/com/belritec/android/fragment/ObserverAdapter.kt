/*
 * Wraps a plain function as an androidx Observer whose identity follows the wrapped function
 * rather than the wrapper object.
 */
package com.belritec.android.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a function to an [Observer]; adapters wrapping the same function are equal. */
internal class ObserverAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter
{
    override fun onChanged(t: T)
    {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*>
    {
        return function
    }

    override fun equals(other: Any?): Boolean
    {
        // Any Observer that is also a FunctionAdapter compares by delegate, so it can equal
        // another class wrapping the same function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int
    {
        // Hashing the delegate keeps hashCode consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
