/*
 * Final class whose only constructor forwards the supplied builder to the superclass.
 */
package media.protocol;

public final class WebhookEvent extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public WebhookEvent(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
