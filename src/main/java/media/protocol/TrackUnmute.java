/*
 * Final class whose only constructor forwards the builder argument to the superclass.
 */
package media.protocol;

public final class TrackUnmute extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public TrackUnmute(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
