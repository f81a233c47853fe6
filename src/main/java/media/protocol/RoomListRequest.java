/*
 * Final class implementing RoomListRequestOrBuilder; its constructor only forwards the builder to
 * the superclass.
 */
package media.protocol;

public final class RoomListRequest extends com.google.protobuf.y0_2 implements RoomListRequestOrBuilder {
  public RoomListRequest(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
