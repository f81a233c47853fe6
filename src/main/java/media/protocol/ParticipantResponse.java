/*
 * Final class whose sole constructor hands the builder on to the superclass.
 */
package media.protocol;

public final class ParticipantResponse extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantResponse(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
