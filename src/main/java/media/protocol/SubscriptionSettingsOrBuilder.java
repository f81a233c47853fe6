/*
 * Interface extending com.google.protobuf.n2_2 and adding no declarations of its own.
 */
package media.protocol;

public interface SubscriptionSettingsOrBuilder extends com.google.protobuf.n2_2 {}
