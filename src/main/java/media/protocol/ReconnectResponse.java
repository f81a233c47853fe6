/*
 * Final class whose single constructor passes its builder through to the superclass.
 */
package media.protocol;

public final class ReconnectResponse extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ReconnectResponse(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
