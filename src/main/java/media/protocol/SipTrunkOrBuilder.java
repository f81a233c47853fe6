/*
 * Marker interface with no members beyond those of com.google.protobuf.n2_2.
 */
package media.protocol;

public interface SipTrunkOrBuilder extends com.google.protobuf.n2_2 {}
