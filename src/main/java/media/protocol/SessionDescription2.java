/*
 * Final class whose constructor forwards the given builder unchanged to the superclass.
 */
package media.protocol;

public final class SessionDescription2 extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public SessionDescription2(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
