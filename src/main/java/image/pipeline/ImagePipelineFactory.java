/*
 * Builds a Client from ClientSettings. A ClientCore and an interop object are made from the
 * settings, then combined with a new single-thread executor.
 */
package image.pipeline;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import client.Client;
import client.ClientCore;
import client.ClientSettings;

import support.CacheFactory;

public final class ImagePipelineFactory {
   public CacheFactory cacheFactory;

   public final Client createPipeline(ClientSettings settings) {
      // Fails with NullPointerException before anything is built if cacheFactory was never
      // assigned.
      Objects.requireNonNull(this.cacheFactory);
      // sharedState goes to both the core and the client, so both hold the same reference.
      ClientCore core = new ClientCore(settings.coreSource, settings.coreKind, settings.coreParams, settings.sharedState);
      ExecutorService executor = Executors.newSingleThreadExecutor();
      io.realm.kotlin.internal.interop.m_2 interop = new io.realm.kotlin.internal.interop.m_2(settings.interopName, settings.interopVersion, settings.interopPlatform);
      return new Client(core, settings.clientInput, interop, settings.clientParams, settings.sharedState, executor, settings.clientExtras);
   }
}
