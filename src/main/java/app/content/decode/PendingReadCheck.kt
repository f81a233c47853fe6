package app.content.decode

import io.ktor.utils.io.r_2
import io.ktor.utils.io.w_2

/** Accepts a value once it is present or the channel reports it is done. */
internal fun pendingReadCheck(channel: w_2): suspend (Any?) -> Boolean = { value ->
  value != null || (channel as r_2).s()
}
