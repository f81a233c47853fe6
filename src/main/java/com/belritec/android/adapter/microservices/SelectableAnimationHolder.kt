/*
 * Declares animateSelection, the one method that holders able to animate their selection must
 * implement.
 */
package com.belritec.android.adapter.microservices

interface SelectableAnimationHolder {
    fun animateSelection()
}
