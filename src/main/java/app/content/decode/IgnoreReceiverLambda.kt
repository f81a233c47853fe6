package app.content.decode

import conversion.BodyConverter

/** Configuration block that does nothing with its receiver. */
internal val IGNORE_RECEIVER: BodyConverter.() -> Unit = {}
