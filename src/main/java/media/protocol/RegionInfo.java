/*
 * Final class whose constructor hands the supplied builder to the superclass unchanged.
 */
package media.protocol;

public final class RegionInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public RegionInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
