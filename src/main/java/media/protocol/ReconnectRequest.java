/*
 * Final class implementing ReconnectRequestOrBuilder; its constructor just forwards the builder to
 * the superclass.
 */
package media.protocol;

public final class ReconnectRequest extends com.google.protobuf.y0_2 implements ReconnectRequestOrBuilder {
  public ReconnectRequest(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
