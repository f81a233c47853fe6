/*
 * Sink with an accessible Buffer that offers typed writes; each write method except writeAll
 * returns the sink so calls can be chained. Implementations decide when emit, emitCompleteSegments
 * and flush push bytes onward.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeDecimalLong(long v);
    BufferedSink emitCompleteSegments();
    BufferedSink emit();
    BufferedSink writeUtf8(String string);
    BufferedSink writeInt(int i);
    long writeAll(Source source);
    @Override
    void flush();
    BufferedSink writeByte(int b);
    Buffer getBuffer();
    BufferedSink writeBytes(byte[] source);
    BufferedSink writeLong(long v);
    BufferedSink writeShort(int s);
    BufferedSink write(byte[] source, int offset, int byteCount);
    BufferedSink writeByteString(ByteString byteString);
}
