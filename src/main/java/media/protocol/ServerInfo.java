/*
 * Final class whose only constructor delegates the builder straight to the superclass.
 */
package media.protocol;

public final class ServerInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ServerInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
