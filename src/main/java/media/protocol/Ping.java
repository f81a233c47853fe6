/*
 * Final class whose only constructor delegates the supplied builder to the superclass.
 */
package media.protocol;

public final class Ping extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public Ping(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
