/*
 * ViewGroup.LayoutParams subclass built from width and height, adding no members.
 */
package com.belritec.student.core.view.template

import android.view.ViewGroup

class GroupParam(width: Int, height: Int) : ViewGroup.LayoutParams(width, height)
