/*
 * Final class with a single constructor passing the builder unchanged to the superclass.
 */
package media.protocol;

public final class ParticipantPermission extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantPermission(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
