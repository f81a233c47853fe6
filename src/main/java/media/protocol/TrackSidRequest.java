/*
 * Final class implementing TrackSidRequestOrBuilder; construction only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class TrackSidRequest extends com.google.protobuf.y0_2 implements TrackSidRequestOrBuilder {
  public TrackSidRequest(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
