/*
 * Interface extending com.google.protobuf.n2_2 that declares no additional members at all.
 */
package media.protocol;

public interface EgressInfoOrBuilder extends com.google.protobuf.n2_2 {}
