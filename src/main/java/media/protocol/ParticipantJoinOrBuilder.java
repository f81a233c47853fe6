/*
 * Marker interface with no members beyond those inherited from com.google.protobuf.n2_2.
 */
package media.protocol;

public interface ParticipantJoinOrBuilder extends com.google.protobuf.n2_2 {}
