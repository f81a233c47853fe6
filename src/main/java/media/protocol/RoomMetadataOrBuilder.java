/*
 * Interface extending com.google.protobuf.n2_2 without declaring any additional members.
 */
package media.protocol;

public interface RoomMetadataOrBuilder extends com.google.protobuf.n2_2 {}
