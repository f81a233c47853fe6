/*
 * Interface extending com.google.protobuf.n2_2 that adds no declarations of its own.
 */
package media.protocol;

public interface PingRequestOrBuilder extends com.google.protobuf.n2_2 {}
