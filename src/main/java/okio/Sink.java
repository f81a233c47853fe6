/*
 * Destination that takes bytes from a Buffer through writeFromBuffer and has a Timeout; close and
 * flush are redeclared without IOException.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public abstract interface Sink extends Closeable, Flushable {
    public abstract Timeout timeout();
    @Override
    public abstract void close();
    public abstract void writeFromBuffer(Buffer source, long byteCount);
    @Override
    public abstract void flush();
}
