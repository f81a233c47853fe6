/*
 * Final class whose sole constructor passes the builder unchanged to the superclass.
 */
package media.protocol;

public final class DataPacket extends com.google.protobuf.y0_2 implements com.google.protobuf.n2_2 {
  public DataPacket(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
