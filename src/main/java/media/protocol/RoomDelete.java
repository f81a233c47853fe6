/*
 * Final class with one constructor that passes its builder on to the superclass.
 */
package media.protocol;

public final class RoomDelete extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public RoomDelete(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
