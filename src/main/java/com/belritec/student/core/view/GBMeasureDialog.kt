/*
 * Dialog base whose setupInit applies cancelability, a window width capped by both a dp limit and
 * the screen width, wrapped height and a transparent background.
 */
package com.belritec.student.core.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup

import com.belritec.student.core.view.template.getDensity
import com.belritec.student.core.view.template.getMaxHeight
import com.belritec.student.core.view.template.getMaxWidth

open class GBMeasureDialog(context: Context, private val maxWidth: Int) : Dialog(context) {

    fun getDp(dp: Int): Int =  (context.getDensity() * dp).toInt()

    fun getDpFloat(dp: Int): Float = context.getDensity() * dp

    fun getMaxHeightScreen(): Int = context.getMaxHeight()

    fun getMaxWidthScreen(): Int = context.getMaxWidth()

    fun setupInit(isCancelable: Boolean) {
        setCancelable(isCancelable)

        // A maxWidth of 0, or one wider than the screen, uses the full screen width. For example,
        // 320 at density 3 gives 960 px, which is kept on a 1080 px screen but becomes 720 on a
        // 720 px one.
        window?.setLayout(
            if (getMaxWidthScreen() < getDp(maxWidth) || maxWidth == 0) getMaxWidthScreen() else getDp(maxWidth),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
        }
    }
}
