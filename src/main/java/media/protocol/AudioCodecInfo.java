/*
 * Final class whose sole constructor passes the given builder straight up to its superclass.
 */
package media.protocol;

public final class AudioCodecInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public AudioCodecInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
