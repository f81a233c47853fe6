/*
 * Final class with one constructor that delegates the builder to the superclass.
 */
package media.protocol;

public final class IceCandidate extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public IceCandidate(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
