/*
 * Final class implementing RoomStatsOrBuilder; its constructor only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class RoomStats extends com.google.protobuf.y0_2 implements RoomStatsOrBuilder {
  public RoomStats(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
