package parser.token

/**
 * The standard Base64 alphabet (RFC 4648), indexed by a 6-bit value.
 */
object Base64Tables {
    val encodeTable: ByteArray =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)
}
