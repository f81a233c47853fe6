/*
 * Final class implementing SubscriptionSettingsOrBuilder; its constructor only hands the builder
 * to the superclass.
 */
package media.protocol;

public final class SubscriptionSettings extends com.google.protobuf.y0_2 implements SubscriptionSettingsOrBuilder {
  public SubscriptionSettings(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
