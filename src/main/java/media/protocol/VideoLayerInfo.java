/*
 * Final class whose sole constructor forwards its builder on to the superclass.
 */
package media.protocol;

public final class VideoLayerInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public VideoLayerInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
