/*
 * Closeable byte source that reads into a Buffer for a given byte count and has a Timeout.
 */
package okio;

import java.io.Closeable;

public interface Source extends Closeable {
    long readInto(Buffer sink, long byteCount);
    Timeout timeout();
}
