/*
 * Process-wide holder for an orientation value; it starts at -1 until something stores one.
 */
package com.belritec.student.core.util

object CacheOrientation {
    var lastOrientation: Int = -1
}
