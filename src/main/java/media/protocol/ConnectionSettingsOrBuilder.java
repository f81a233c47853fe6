/*
 * Marker interface that declares no members beyond those of com.google.protobuf.n2_2.
 */
package media.protocol;

public interface ConnectionSettingsOrBuilder extends com.google.protobuf.n2_2 {}
