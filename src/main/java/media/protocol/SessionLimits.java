/*
 * Final class with one constructor passing its builder argument to the superclass.
 */
package media.protocol;

public final class SessionLimits extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public SessionLimits(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
