/*
 * Forwards each compression result, together with the three shared Ref.BooleanRef flags, to
 * GACompressingViewModelImpl: to the audio-compression handler when mode is 0, and to the
 * video-to-audio conversion handler for any other mode.
 */
package com.belritec.android.viewmodel.genieask

import compression.CompressionResult
import compression.GACompressingCallback
import kotlin.jvm.internal.Ref

class GACompressingCallbackAdapter(
  val firstFlag: Ref.BooleanRef,
  val secondFlag: Ref.BooleanRef,
  val thirdFlag: Ref.BooleanRef,
  val mode: Int) : GACompressingCallback {

  override fun onResult(result: CompressionResult) {
    when (mode) {
      0 -> GACompressingViewModelImpl.onCompressAudioResult(firstFlag, secondFlag, thirdFlag, result)
      else -> GACompressingViewModelImpl.onConvertAudioFromVideoResult(firstFlag, secondFlag, thirdFlag, result)

    }

  }
}
