/*
 * FrameLayout.LayoutParams subclass built from width and height, adding no members.
 */
package com.belritec.student.core.view.template

import android.widget.FrameLayout

class FrameParam(width: Int, height: Int) :
    FrameLayout.LayoutParams(width, height) {}
