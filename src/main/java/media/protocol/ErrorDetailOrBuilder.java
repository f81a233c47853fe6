/*
 * Interface adding no members to com.google.protobuf.n2_2, which it extends.
 */
package media.protocol;

public interface ErrorDetailOrBuilder extends com.google.protobuf.n2_2 {}
