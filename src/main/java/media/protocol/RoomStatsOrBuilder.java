/*
 * Interface that extends com.google.protobuf.n2_2 and declares nothing of its own.
 */
package media.protocol;

public interface RoomStatsOrBuilder extends com.google.protobuf.n2_2 {}
