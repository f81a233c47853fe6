/*
 * Converts each emitted value using a fixed charset, type info and channel, then forwards the
 * result downstream.
 */
package app.content.decode

import conversion.BodyConverter
import io.ktor.utils.io.w_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import typeinfo.TypeInfo

internal class DecodingCollector(
    private val downstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val decoder: TypeInfo,
    private val channel: w_2
) : FlowCollector<Any?> {

  /**
   * Throws ClassCastException unless the value is a BodyConverter.
   */
  override suspend fun emit(value: Any?) =
    downstream.emit((value as BodyConverter).convert(charset, decoder, channel))
}
