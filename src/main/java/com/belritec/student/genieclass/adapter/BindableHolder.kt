/*
 * Lets an adapter hand binding of a row to its holder by position.
 */
package com.belritec.student.genieclass.adapter

interface BindableHolder {
    fun bind(position: Int)
}
