/*
 * Full-screen, non-cancelable loading overlay whose animation follows loadingType. show() delays
 * the real show by 500 ms on the main thread, and dismiss() cancels that pending show before
 * dismissing.
 */
package com.belritec.student.core.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belritec.student.core.R
import com.belritec.student.core.databinding.DialogLoadingGbBinding
import com.belritec.student.core.util.checkJCAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingGbDialog(context: Context) : Dialog(context) {
  private val binding = DialogLoadingGbBinding.inflate(LayoutInflater.from(context))
  /**
   * Pending delayed show; a dismiss() inside the 500 ms window cancels it, so the dialog never
   * appears.
   */
  private var job: Job? = null

  var loadingType: LoadingType = LoadingType.ROCKET
    set(value) {
      field = value
      updateLoadingImage()
    }

  init {
    setContentView(binding.root)
    window?.apply {
      setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    // The setter does not run for the initial value, so the default resource is applied here.
    updateLoadingImage()
  }

  private fun updateLoadingImage() {
    binding.loadingLottie.checkJCAnimation(
      if (loadingType == LoadingType.ROCKET) R.raw.core_small_rocket else R.raw.core_loading_geo
    )
  }

  enum class LoadingType {
    ROCKET, GEOMETRIC
  }

  override fun dismiss() {
    job?.cancel()
    super.dismiss()
  }

  override fun show() {
    // Repeated show() calls restart the wait instead of stacking several shows.
    job?.cancel()
    // The dialog only appears after 500 ms
    job = CoroutineScope(Dispatchers.Main).launch {
      delay(500)
      super.show()
    }
  }

}
