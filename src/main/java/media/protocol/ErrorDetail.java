/*
 * Final class whose single constructor only forwards its builder to the superclass.
 */
package media.protocol;

public final class ErrorDetail extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public ErrorDetail(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
