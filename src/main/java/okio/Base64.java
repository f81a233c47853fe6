package okio;

import streamutil.StreamUtils;

public abstract class Base64 {
    public static final byte[] MAP;

    static {
        // Reading the constant makes sure ByteString is initialized first.
        ByteString empty = ByteString.EMPTY;
        // MAP holds the standard alphabet, so a 6-bit value from 0 to 63 indexes its output
        // character.
        MAP = StreamUtils.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        StreamUtils.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
