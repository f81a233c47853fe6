/*
 * Final class whose constructor simply delegates the builder argument to the superclass.
 */
package media.protocol;

public final class ConnectionQuality extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ConnectionQuality(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
