/*
 * Interface extending com.google.protobuf.n2_2 and adding no members at all.
 */
package media.protocol;

public interface RoomInfoOrBuilder extends com.google.protobuf.n2_2 {}
