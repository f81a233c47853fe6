/*
 * Encodes characters into a ByteBufferWindow and finishes encoding at end of input, both through
 * the JDK CharsetEncoder. Each function slices the window's backing buffer from readPosition to
 * writePosition, encodes into that slice, then advances the window's start by the bytes written.
 * Malformed results are rethrown as ktor's MalformedInputException.
 */
package charset.codec

import charset.buffer.ByteBufferWindow
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CoderResult
import java.nio.charset.MalformedInputException

/**
 * Used as the input at end of input, so the encode call only finishes the input the encoder still
 * holds.
 */
private val emptyCharBuffer: CharBuffer = CharBuffer.allocate(0)
internal val emptyByteBuffer: ByteBuffer = ByteBuffer.allocate(0)

internal fun CharsetEncoder.encodeEndOfInput(dst: ByteBufferWindow): Boolean {
    val start = dst.readPosition
    val initialLength = dst.writePosition - start

    // The slice starts at position 0 with limit initialLength, so its position after encoding
    // equals the bytes written: with readPosition 10 and writePosition 30, writing 5 bytes
    // advances the start by 5.
    val result = dst.buffer.duplicate().let { duplicate ->
        (duplicate as Buffer).position(start)
        (duplicate as Buffer).limit(start + initialLength)
        duplicate.slice()
    }.let { duplicate ->
        encode(emptyCharBuffer, duplicate, true).also {
            if (it.isMalformed || it.isUnmappable) {
                it.throwDecodeError()
            }
            if (duplicate.limit() != initialLength) {
                check(false) { "Buffer's limit change is not allowed" }
            }

            dst.advanceStart(duplicate.position())
        }
    }

    // False means overflow: the span was too small and the call must be repeated after more room
    // is made.
    return result.isUnderflow
}

internal fun CharsetEncoder.encodeChunk(
    input: CharSequence,
    fromIndex: Int,
    toIndex: Int,
    dst: ByteBufferWindow
): Int {
    val charBuffer = CharBuffer.wrap(input, fromIndex, toIndex)
    val charsLength = charBuffer.remaining()

    val start = dst.readPosition
    val initialLength = dst.writePosition - start
    dst
        .buffer
        .duplicate()
        .let { duplicate ->
            (duplicate as Buffer).position(start)
            (duplicate as Buffer).limit(start + initialLength)
            duplicate.slice()
        }
        .let { duplicate ->
            encode(charBuffer, duplicate, false).also {
                if (it.isMalformed || it.isUnmappable) {
                    it.throwDecodeError()
                }
                if (duplicate.limit() != initialLength) {
                    check(false) { "Buffer's limit change is not allowed" }
                }

                dst.advanceStart(duplicate.position())
            }
        }

    // Characters consumed: 10 chars with 4 left after an overflow gives 6.
    return charsLength - charBuffer.remaining()
}

internal fun Charset.charsetName(): String = name()

/**
 * Only MalformedInputException is converted; other exceptions from throwException, such as
 * UnmappableCharacterException, propagate unchanged.
 */
private fun CoderResult.throwDecodeError() {
    try {
        throwException()
    } catch (cause: MalformedInputException) {
        throw io.ktor.utils.io.charsets.MalformedInputException(cause.message ?: "Failed to decode bytes")
    }
}
