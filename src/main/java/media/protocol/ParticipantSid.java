/*
 * Final class with one constructor that forwards its builder argument to the superclass.
 */
package media.protocol;

public final class ParticipantSid extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantSid(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
