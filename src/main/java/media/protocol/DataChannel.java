/*
 * Final class implementing DataChannelOrBuilder; its constructor only forwards the builder upward.
 */
package media.protocol;

public final class DataChannel extends com.google.protobuf.y0_2 implements DataChannelOrBuilder {
  public DataChannel(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
