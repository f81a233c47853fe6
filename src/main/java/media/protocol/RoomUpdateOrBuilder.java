/*
 * Marker interface adding no members to com.google.protobuf.n2_2, which it extends.
 */
package media.protocol;

public interface RoomUpdateOrBuilder extends com.google.protobuf.n2_2 {}
