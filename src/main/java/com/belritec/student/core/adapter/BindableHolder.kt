/*
 * Contract that lets an adapter bind any holder by row position.
 */
package com.belritec.student.core.adapter

interface BindableHolder {
    fun bind(pos: Int)
}
