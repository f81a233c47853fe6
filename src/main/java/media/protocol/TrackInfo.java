/*
 * Final class whose constructor forwards the given builder straight to the superclass.
 */
package media.protocol;

public final class TrackInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public TrackInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
