/*
 * Final class whose constructor passes the supplied builder on to the superclass.
 */
package media.protocol;

public final class RoomSnapshot extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public RoomSnapshot(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
