/*
 * Shows a full-screen dialog over a transparent window that plays the core_small_rocket animation.
 * All setup happens in the constructor, so callers only create it and call show() or dismiss().
 */
package com.belritec.student.geniesmart.presentation.template.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import com.belritec.student.core.R
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.geniesmart.databinding.DialogRocketBinding

class RocketLoadingDialog(context: Context) : Dialog(context) {

    private val binding = DialogRocketBinding.inflate(layoutInflater)
    init {
        setContentView(binding.root)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // ColorDrawable(0) is a fully transparent color, so only the inflated layout is drawn and
        // the screen behind shows around it.
        window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }

        binding.lottieView.apply {
            checkJCAnimation(R.raw.core_small_rocket)
            pauseAnimation()
            playAnimation()
        }
    }
}
