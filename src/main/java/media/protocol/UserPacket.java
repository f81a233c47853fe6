/*
 * Final class with a single constructor handing its builder to the superclass.
 */
package media.protocol;

public final class UserPacket extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public UserPacket(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
