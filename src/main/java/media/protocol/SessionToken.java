/*
 * Final class implementing SessionTokenOrBuilder; its constructor only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class SessionToken extends com.google.protobuf.y0_2 implements SessionTokenOrBuilder {
  public SessionToken(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
