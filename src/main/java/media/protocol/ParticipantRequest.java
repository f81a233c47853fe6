/*
 * Final class implementing ParticipantRequestOrBuilder; its constructor only forwards the builder
 * upward.
 */
package media.protocol;

public final class ParticipantRequest extends com.google.protobuf.y0_2 implements ParticipantRequestOrBuilder {
  public ParticipantRequest(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
