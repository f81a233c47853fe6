/*
 * LinearLayout.LayoutParams subclass built from width and height, adding no members.
 */
package com.belritec.student.core.view.template

import android.widget.LinearLayout

class LinearParam(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)
