/*
 * Final class implementing SimulcastLayerOrBuilder; construction only forwards the builder to the
 * superclass.
 */
package media.protocol;

public final class SimulcastLayer extends com.google.protobuf.y0_2 implements SimulcastLayerOrBuilder {
  public SimulcastLayer(com.google.protobuf.e1_2 builder) {
    super(builder);
  }
}
