package net.lorralin

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Buffers outgoing bytes and writes them to the connection as data frames.
 *
 * @param stream The stream associated with this sink.
 * @param finished Whether the outgoing side of the stream is already finished.
 */
class FramingSink(val stream: Http2Stream, val finished: Boolean) : Sink {
    /** Set once [close] has been called. */
    var closed = false
    /** A buffer for outgoing bytes. */
    val sendBuffer: Buffer = Buffer()

    /**
     * Emits a single frame.
     * @param outFinishedOnLastFrame Whether to finish the stream if this frame drains the buffer.
     */
    @Throws(IOException::class)
    fun emitFrame(outFinishedOnLastFrame: Boolean) {
        var toWrite: Long
        var outFinished: Boolean
        // Waits only while the write window is used up and the stream is still writable;
        // finishing, closing or an error ends the wait so the checks below can run.
        synchronized(stream) {
            stream.writeTimeout.enter()
            try {
                while (stream.writeBytesTotal >= stream.writeBytesMaximum && !finished && !closed && stream.errorCode() == null) {
                    stream.waitForIo() // Wait until the write window has room.
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut()
            }
            // Throws if the stream failed or was reset while waiting, before any window is
            // claimed.
            stream.checkOutNotClosed() // Check for error.
            // A frame is capped by both the remaining window and the buffered bytes: with 10000
            // bytes of window and 16384 buffered, 10000 go now and the rest waits for a window
            // update.
            toWrite = minOf(stream.writeBytesMaximum - stream.writeBytesTotal, sendBuffer.size)
            // The window is claimed under the lock, so the write below can run unlocked without
            // another frame taking the same bytes.
            stream.writeBytesTotal += toWrite
            // End-of-stream goes only on the frame that empties the buffer.
            outFinished = outFinishedOnLastFrame && toWrite == sendBuffer.size
        }
        stream.writeTimeout.enter()
        try {
            stream.connection.writeData(stream.streamId, outFinished, sendBuffer, toWrite)
        } finally {
            stream.writeTimeout.exitAndThrowIfTimedOut()
        }
    }

    override fun timeout(): Timeout {
        return stream.writeTimeout
    }
    @Throws(IOException::class)
    override fun close() {
        var outFinished: Boolean
        synchronized(stream) {
            if (closed) return
            // With an error code present, no empty end-of-stream frame is sent.
            outFinished = stream.errorCode() == null
        }
        if (!stream.sink.finished) {
            if (sendBuffer.size > 0) {
                // Each frame is sent with end-of-stream allowed, so the last one to drain the
                // buffer carries the flag.
                while (sendBuffer.size > 0) {
                    emitFrame(true)
                }
            } else if (outFinished) {
                stream.connection.writeData(stream.streamId, true, null, 0L)
            }
        }
        // Set only after draining, because emitFrame stops waiting for window once closed is true.
        synchronized(stream) { closed = true }
        stream.connection.flush()
        stream.cancelStreamIfNecessary()
    }

    /**
     * Writes bytes from the provided [source] to this sink.
     * @param source The source from which to read bytes.
     * @param byteCount The number of bytes to write.
     */
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        sendBuffer.write(source, byteCount)
        // Frames go out only while at least EMIT_BUFFER_SIZE bytes are buffered; a smaller
        // remainder stays for flush or close. This loops because the write window may cut a frame
        // short.
        while (sendBuffer.size >= EMIT_BUFFER_SIZE) {
            emitFrame(false)
        }
    }

    /** Flushes any buffered data to the network. */
    @Throws(IOException::class)
    override fun flush() {
        synchronized(stream) { stream.checkOutNotClosed() }
        while (sendBuffer.size > 0) {
            emitFrame(false)
            // Flushes the connection after every frame, not only at the end.
            stream.connection.flush()
        }
    }

    private companion object {
        /** Number of buffered bytes at or above which [write] emits frames. */
        const val EMIT_BUFFER_SIZE = 16384L
    }
}
