/*
 * Final class whose constructor passes the given builder straight to the superclass.
 */
package media.protocol;

public final class TurnServer extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public TurnServer(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
