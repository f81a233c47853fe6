/*
 * Final class; the constructor does nothing beyond handing the builder to the superclass.
 */
package media.protocol;

public final class ConnectionInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ConnectionInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
