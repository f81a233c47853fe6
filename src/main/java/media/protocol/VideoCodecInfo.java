/*
 * Final class whose constructor delegates the supplied builder unchanged to the superclass.
 */
package media.protocol;

public final class VideoCodecInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public VideoCodecInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
