/*
 * Marker interface with no members beyond com.google.protobuf.n2_2, which it extends.
 */
package media.protocol;

public interface ReconnectRequestOrBuilder extends com.google.protobuf.n2_2 {}
