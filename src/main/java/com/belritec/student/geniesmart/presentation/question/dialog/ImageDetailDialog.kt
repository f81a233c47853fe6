/*
 * Shows a remote image in a full-screen dialog with a transparent window background. Back and
 * outside taps cannot cancel the dialog, so the close button is the only way to dismiss it.
 * show(url) loads through Glide with both the memory and disk caches bypassed, so every call
 * fetches the image again.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.student.geniesmart.databinding.DialogImageDetailBinding

class ImageDetailDialog(context: Context) : Dialog(context) {

    private val binding = DialogImageDetailBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)

        setCancelable(false)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * Starts the load before showing the dialog. The image fills in whenever Glide finishes.
     */
    fun show(url: String) {
        Glide.with(context)
            .load(url)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivImage)

        show()
    }
}
