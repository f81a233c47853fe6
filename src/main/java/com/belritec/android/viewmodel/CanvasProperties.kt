/*
 * Canvas pixel size x by y, plus a mutable zoom factor.
 */
package com.belritec.android.viewmodel

data class CanvasProperties(val x: Int = -1, val y: Int = -1, var zoom: Double = -1.0)
