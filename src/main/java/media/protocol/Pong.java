/*
 * Final class whose constructor forwards the given builder straight to the superclass.
 */
package media.protocol;

public final class Pong extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public Pong(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
