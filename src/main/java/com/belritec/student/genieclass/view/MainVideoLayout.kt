package com.belritec.student.genieclass.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds the main (teacher or screen share) video of a live class; the boards overlaid on the
 * video follow its layout changes.
 */
class MainVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
