/*
 * Final class whose constructor hands the builder straight through to the superclass.
 */
package media.protocol;

public final class RoomList extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public RoomList(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
