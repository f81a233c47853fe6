/*
 * Mutable values that PipelineConfig copies; fields left unset stay null, false or 0.
 */
package image.pipeline;

import socket.events.SocketDelegate;

public final class PipelineConfigBuilder {
   public SocketDelegate cache;
   public boolean progressiveEnabled;
   public boolean resizeEnabled;
   public int sizeLimit;
}
