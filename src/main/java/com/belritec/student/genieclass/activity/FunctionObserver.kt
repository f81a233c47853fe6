/*
 * Adapts a lambda to a LiveData Observer whose equality and hash follow that lambda, so two
 * wrappers of the same lambda count as one observer.
 */
package com.belritec.student.genieclass.activity

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()

}
