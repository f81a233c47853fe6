/*
 * Returns one of several shared or newly built objects, chosen by the kind fixed at construction.
 * Kinds 0 to 6 are the ones DispatcherProviders creates; any other kind builds a new
 * ConnectionOptions on each call.
 */
package media.audio;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.factory.ScopedProvider;

import audioclient.AudioClientOptions;

import base.StorageDefaults;

import common.Utils;

import options.ConnectionOptions;

import publish.PublishDefaults;
import publish.PublishSettings;

import scope.Scopes;

import tracks.TrackCaptureOptions;
import tracks.TrackOptions;

public final class DispatcherProvider implements ScopedProvider {
   public final int kind;

   public DispatcherProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      ExecutorCoroutineDispatcher dispatcher;
      switch(kind) {
      case 0:
         // The inner switch sees the same kind as the outer one, so kind 0 always takes
         // Dispatchers.b here, and kind 1, in its branch below, always takes Dispatchers.d.
         switch(kind) {
         case 0:
            dispatcher = Dispatchers.b;
            break;
         default:
            dispatcher = Dispatchers.d;
         }

         Utils.checkNotNull(dispatcher);
         return dispatcher;
      case 1:
         switch(kind) {
         case 0:
            dispatcher = Dispatchers.b;
            break;
         default:
            dispatcher = Dispatchers.d;
         }

         Utils.checkNotNull(dispatcher);
         return dispatcher;
      case 2:
         Dispatchers dispatchers = Dispatchers.a;
         MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
         Utils.checkNotNull(mainDispatcher);
         return mainDispatcher;
      case 3:
         return Scopes.of(ProviderDefaults.DEFAULT);
      case 4:
         // Creates a new AudioClientOptions on every get.
         return new AudioClientOptions();
      case 5:
         return StorageDefaults.INSTANCE;
      case 6:
         // Returned as a boxed true.
         return true;
      default:
         // Built new on each call, along with the four option objects assigned to it, so no two
         // callers share it.
         ConnectionOptions options = new ConnectionOptions();
         options.trackOptions = new TrackOptions();
         options.publishDefaults = new PublishDefaults();
         options.captureOptions = new TrackCaptureOptions(null, null, null, 15);
         options.publishSettings = new PublishSettings(null, null, null, 63);
         return options;
      }
   }
}
