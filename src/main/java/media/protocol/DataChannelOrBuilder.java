/*
 * Empty interface extending com.google.protobuf.n2_2 and adding no methods of its own.
 */
package media.protocol;

public interface DataChannelOrBuilder extends com.google.protobuf.n2_2 {}
