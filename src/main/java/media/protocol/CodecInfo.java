/*
 * Final class whose only constructor forwards the supplied builder to the superclass constructor.
 */
package media.protocol;

public final class CodecInfo extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public CodecInfo(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
