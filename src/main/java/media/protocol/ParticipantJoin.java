/*
 * Final class implementing ParticipantJoinOrBuilder; construction just forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class ParticipantJoin extends com.google.protobuf.y0_2 implements ParticipantJoinOrBuilder {
  public ParticipantJoin(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
