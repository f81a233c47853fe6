/*
 * Final class whose single constructor hands its builder argument unchanged to the superclass.
 */
package media.protocol;

public final class ClientConfig extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ClientConfig(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
