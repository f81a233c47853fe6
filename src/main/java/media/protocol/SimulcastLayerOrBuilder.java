/*
 * Interface extending com.google.protobuf.n2_2 that declares no members of its own.
 */
package media.protocol;

public interface SimulcastLayerOrBuilder extends com.google.protobuf.n2_2 {}
