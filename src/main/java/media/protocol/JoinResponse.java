/*
 * Final class whose only constructor forwards the given builder to the superclass.
 */
package media.protocol;

public final class JoinResponse extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public JoinResponse(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
