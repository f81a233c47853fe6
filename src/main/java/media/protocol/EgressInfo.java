/*
 * Final class whose constructor hands the given builder straight to the superclass.
 */
package media.protocol;

public final class EgressInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public EgressInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
