/*
 * Final class implementing TrackSubscriptionOrBuilder; its constructor just forwards the builder
 * to the superclass.
 */
package media.protocol;

public final class TrackSubscription extends com.google.protobuf.y0_2 implements TrackSubscriptionOrBuilder {
  public TrackSubscription(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
