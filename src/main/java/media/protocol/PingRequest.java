/*
 * Final class implementing PingRequestOrBuilder; its constructor only hands the builder to the
 * superclass.
 */
package media.protocol;

public final class PingRequest extends com.google.protobuf.y0_2 implements PingRequestOrBuilder {
  public PingRequest(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
