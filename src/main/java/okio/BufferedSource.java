/*
 * Buffered byte source that is also a ReadableByteChannel. It offers typed reads, lookahead
 * through request, require and peek, searching with indexOf and with select against a
 * ByteStringList, and bulk transfer into Buffers or Sinks. Most readers declare EOFException;
 * request, exhausted, select, indexOf, readAllTo and readString do not.
 */
package okio;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    long readDecimalLong() throws EOFException;
    Buffer buffer();
    String readUtf8(long byteCount) throws EOFException;
    int select(ByteStringList options);
    long indexOf(ByteString bytes);
    String readUtf8Line() throws EOFException;
    void require(long byteCount) throws EOFException;
    boolean exhausted();
    int readDecimalInt() throws EOFException;
    PeekedSource peek();
    Buffer getBuffer();
    void readBuffer(Buffer sink, long byteCount) throws EOFException;
    long readAllTo(Sink sink);
    boolean request(long byteCount);
    long readLongLe() throws EOFException;
    byte readByte() throws EOFException;
    void readFully(byte[] sink) throws EOFException;
    int readInt() throws EOFException;
    long readLong() throws EOFException;
    short readShort() throws EOFException;
    void skip(long byteCount) throws EOFException;
    ByteString readByteString(long byteCount) throws EOFException;
    String readString(Charset charset);
}
