/*
 * Interface extending com.google.protobuf.n2_2 that adds no members of its own.
 */
package media.protocol;

public interface TrackSidRequestOrBuilder extends com.google.protobuf.n2_2 {}
