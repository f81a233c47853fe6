/*
 * Marker interface that declares no members beyond com.google.protobuf.n2_2.
 */
package media.protocol;

public interface TrackInfoOrBuilder extends com.google.protobuf.n2_2 {}
