/*
 * Final class whose sole constructor forwards the builder argument to the superclass.
 */
package media.protocol;

public final class RoomCreate extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public RoomCreate(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
