/*
 * Final class implementing TrackInfoRequestOrBuilder; its constructor only forwards the builder
 * upward.
 */
package media.protocol;

public final class TrackInfoRequest extends com.google.protobuf.y0_2 implements TrackInfoRequestOrBuilder {
  public TrackInfoRequest(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
