/*
 * Final class implementing RoomMetadataOrBuilder; construction just passes the builder to the
 * superclass.
 */
package media.protocol;

public final class RoomMetadata extends com.google.protobuf.y0_2 implements RoomMetadataOrBuilder {
  public RoomMetadata(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
