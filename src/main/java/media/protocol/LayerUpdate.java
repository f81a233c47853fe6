/*
 * Final class whose constructor simply passes the builder up to the superclass.
 */
package media.protocol;

public final class LayerUpdate extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public LayerUpdate(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
