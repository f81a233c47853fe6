/*
 * Final class whose sole constructor hands its builder argument to the superclass.
 */
package media.protocol;

public final class ParticipantInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
