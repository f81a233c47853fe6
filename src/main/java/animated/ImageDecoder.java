/*
 * Decodes image bytes, given either as a native pointer with a byte size or as a ByteBuffer, into
 * a DecodedImage.
 */
package animated;

import anim.DecodedImage;

import decode.DecodeOptions;

import java.nio.ByteBuffer;

public interface ImageDecoder {

  DecodedImage decodeFromNative(
      long nativePtr, int sizeInBytes, DecodeOptions options);

  DecodedImage decodeFromBuffer(
      ByteBuffer buf, DecodeOptions options);
}
