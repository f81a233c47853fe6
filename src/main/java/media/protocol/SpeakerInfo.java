/*
 * Final class whose only constructor forwards its builder argument to the superclass.
 */
package media.protocol;

public final class SpeakerInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public SpeakerInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
