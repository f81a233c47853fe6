/*
 * Immutable snapshot of a PipelineConfigBuilder: the constructor copies its four values, so later
 * changes to the builder don't reach this config.
 */
package image.pipeline;

import socket.events.SocketDelegate;

import support.MemoryCacheHolder;

public final class PipelineConfig {
   public final SocketDelegate cache;
   public final boolean progressiveEnabled;
   public final boolean resizeEnabled;
   public final int sizeLimit;

   public PipelineConfig(PipelineConfigBuilder builder) {
      this.cache = builder.cache;
      this.resizeEnabled = builder.resizeEnabled;
      this.progressiveEnabled = builder.progressiveEnabled;
      this.sizeLimit = builder.sizeLimit;
   }

   /**
    * Each config gets its own MemoryCacheHolder rather than one from the builder.
    */
   public final MemoryCacheHolder memoryCache = new MemoryCacheHolder();
}
