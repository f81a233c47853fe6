/*
 * Final class with one constructor that hands the builder straight to the superclass.
 */
package media.protocol;

public final class WebhookConfig extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public WebhookConfig(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
