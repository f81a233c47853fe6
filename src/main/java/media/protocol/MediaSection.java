/*
 * Final class implementing MediaSectionOrBuilder; its constructor only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class MediaSection extends com.google.protobuf.y0_2 implements MediaSectionOrBuilder {
  public MediaSection(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
