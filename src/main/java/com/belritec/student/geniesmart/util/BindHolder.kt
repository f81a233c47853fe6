package com.belritec.student.geniesmart.util

/**
 * A view holder that binds itself to the item at an adapter position.
 */
interface BindHolder {
    fun bind(pos: Int)
}
