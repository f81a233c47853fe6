/*
 * Final class implementing RoomUpdateOrBuilder; its constructor only hands the builder to the
 * superclass.
 */
package media.protocol;

public final class RoomUpdate extends com.google.protobuf.y0_2 implements RoomUpdateOrBuilder {
  public RoomUpdate(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
