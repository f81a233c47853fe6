/*
 * Final class whose constructor passes the supplied builder straight to the superclass.
 */
package media.protocol;

public final class SipTrunk extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public SipTrunk(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
