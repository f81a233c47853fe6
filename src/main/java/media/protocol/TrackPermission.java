/*
 * Final class whose constructor hands the supplied builder unchanged to the superclass.
 */
package media.protocol;

public final class TrackPermission extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public TrackPermission(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
