/*
 * Contract for view holders that fill themselves in from an adapter position.
 */
package com.belritec.android.adapter

interface BindableHolder {
    fun bind(pos: Int)
}
