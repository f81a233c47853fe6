/*
 * Final class whose single constructor forwards its builder argument to the superclass.
 */
package media.protocol;

public final class RoomSid extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public RoomSid(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
