/*
 * Final class whose constructor does nothing beyond passing the builder to the superclass.
 */
package media.protocol;

public final class ParticipantUpdate extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantUpdate(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
