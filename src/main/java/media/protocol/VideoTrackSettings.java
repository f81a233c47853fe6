/*
 * Final class whose constructor only passes the given builder to the superclass.
 */
package media.protocol;

public final class VideoTrackSettings extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public VideoTrackSettings(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
