/*
 * Final class whose constructor passes the given builder up to the superclass.
 */
package media.protocol;

public final class ParticipantRemove extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantRemove(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
