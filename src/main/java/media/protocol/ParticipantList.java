/*
 * Final class whose constructor delegates its builder argument straight to the superclass.
 */
package media.protocol;

public final class ParticipantList extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantList(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
