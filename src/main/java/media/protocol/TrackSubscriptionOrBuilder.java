/*
 * Marker interface with no declarations beyond those of com.google.protobuf.n2_2.
 */
package media.protocol;

public interface TrackSubscriptionOrBuilder extends com.google.protobuf.n2_2 {}
