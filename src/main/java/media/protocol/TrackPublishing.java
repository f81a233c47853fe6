/*
 * Final class with one constructor that delegates its builder to the superclass.
 */
package media.protocol;

public final class TrackPublishing extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public TrackPublishing(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
