package net.lorralin

import okio.Buffer
import okio.Source
import okio.Timeout
import java.io.IOException
import okhttp3.internal.http2.StreamResetException

/**
 * @property stream The stream associated with this source.
 * @property finished Whether no more data will arrive on this source.
 */
class FramingSource(
    val stream: Http2Stream,
    val maxByteCount: Long,
    var finished: Boolean
) : Source {
    /** Set once [close] has been called. */
    var closed: Boolean = false
    val readBuffer = Buffer()
    /** Bytes that are ready to be returned by [read]. */
    val receiveBuffer = Buffer()

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        var errorExceptionToThrow: IOException? = null
        var result = -1L
        var waitForMoreData = true
        while (waitForMoreData) {
            synchronized(stream) {
                stream.readTimeout.enter()
                try {
                    // An error is recorded but not thrown yet, so data already received is still
                    // returned first. Once finished, a later error is ignored and the reader gets
                    // a clean end of stream.
                    errorExceptionToThrow = when {
                        stream.errorCode() != null && !finished -> stream.errorException ?: StreamResetException(stream.errorCode()!!)
                        else -> null
                    }
                    if (closed) {
                        //This should happen only if close() has been called
                        throw IOException("stream closed")
                    }
                    if (receiveBuffer.size > 0L) {
                        // A zero byteCount with buffered data returns 0 without blocking.
                        val bytesReadFromReceiveBuffer = minOf(byteCount, receiveBuffer.size)
                        result = receiveBuffer.read(sink, bytesReadFromReceiveBuffer)
                        stream.readBytesTotal += result
                        val unacknowledgedBytesRead = stream.readBytesTotal - stream.readBytesAcknowledged
                        // The window update waits until half the initial window is unacknowledged:
                        // with 65535 the threshold is 32767, so reading 40000 unacknowledged bytes
                        // sends one update for 40000.
                        if (errorExceptionToThrow == null && unacknowledgedBytesRead >= stream.connection.okHttpSettings.initialWindowSize() / 2) {
                            // Tell the peer it may send more data.
                            stream.connection.writeWindowUpdateLater(stream.streamId, unacknowledgedBytesRead)
                            stream.readBytesAcknowledged = stream.readBytesTotal
                        }
                        waitForMoreData = false
                    } else {
                        // With no buffered data, a finished stream or a pending error ends the
                        // loop; otherwise the reader blocks until data, an error or close.
                        if (finished || errorExceptionToThrow != null) {
                            waitForMoreData = false
                            result = -1L
                        } else {
                            stream.waitForIo() // Wait for more data or an error.
                        }
                    }
                } finally {
                    // The read timeout covers each pass through the loop separately, so it limits
                    // each wait rather than the whole read.
                    stream.readTimeout.exitAndThrowIfTimedOut()
                }
            }
        }
        // Data wins over a pending error, which is thrown only when nothing was read.
        return when {
            result != -1L -> result
            errorExceptionToThrow != null -> throw errorExceptionToThrow!!
            else -> -1L
        }
    }
    override fun timeout(): Timeout {
        return stream.readTimeout
    }

    @Throws(IOException::class)
    override fun close() {
        var bytesDiscarded: Long
        synchronized(stream) {
            // notifyAll wakes readers blocked in waitForIo so they see closed and throw.
            closed = true
            bytesDiscarded = receiveBuffer.size
            receiveBuffer.clear()
            (stream as java.lang.Object).notifyAll()
        }

        // If we discarded some data..
        if (bytesDiscarded > 0) {
            // Discarded bytes will never pass through read's window updates, so they are returned
            // to the connection window here.
            stream.connection.updateConnectionFlowControl(bytesDiscarded) // Give the bytes back to connection flow control.
        }
        stream.cancelStreamIfNecessary()
    }
}
