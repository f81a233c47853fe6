/*
 * Final class implementing SipTrunkOrBuilder; its constructor only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class AudioTrackSettings extends com.google.protobuf.y0_2 implements SipTrunkOrBuilder {
  public AudioTrackSettings(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
