/*
 * Final class implementing RegionSettingsOrBuilder; construction only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class RegionSettings extends com.google.protobuf.y0_2 implements RegionSettingsOrBuilder {
  public RegionSettings(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
