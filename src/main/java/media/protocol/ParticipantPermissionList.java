/*
 * Final class whose one constructor does nothing except forward the builder to the superclass.
 */
package media.protocol;

public final class ParticipantPermissionList extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ParticipantPermissionList(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
