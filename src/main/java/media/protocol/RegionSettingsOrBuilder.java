/*
 * Interface extending com.google.protobuf.n2_2 that declares nothing further of its own.
 */
package media.protocol;

public interface RegionSettingsOrBuilder extends com.google.protobuf.n2_2 {}
