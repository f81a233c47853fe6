/*
 * Final class implementing ConnectionSettingsOrBuilder, built only by forwarding a builder to the
 * superclass.
 */
package media.protocol;

public final class ConnectionSettingsEntry extends com.google.protobuf.y0_2 implements ConnectionSettingsOrBuilder {
  public ConnectionSettingsEntry(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
