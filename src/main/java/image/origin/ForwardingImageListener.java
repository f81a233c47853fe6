/*
 * Forwards each image-load report to every non-null listener, in list order. add and onImageLoaded
 * lock the same instance, so another thread cannot add a listener while a report is being
 * delivered.
 */
package image.origin;

import java.util.ArrayList;
import java.util.Collections;

import logging.LogLevelChecker;

public final class ForwardingImageListener implements ImageOriginListener {
   public final ArrayList listeners;

   public ForwardingImageListener(ImageOriginListener... initialListeners) {
      this.listeners = new ArrayList(initialListeners.length);
      Collections.addAll(this.listeners, initialListeners);
   }

   @Override
   public final synchronized void onImageLoaded(int imageOrigin, String requestId, String producerName, boolean successful) {
      // The count is read once, so a listener added by a callback on the same thread (the lock is
      // reentrant) first hears the next report.
      int count = this.listeners.size();

      for(int index = 0; index < count; ++index) {
         ImageOriginListener listener = (ImageOriginListener)this.listeners.get(index);
         if (listener != null) {
            try {
               listener.onImageLoaded(imageOrigin, requestId, producerName, successful);
            } catch (Exception exception) {
               LogLevelChecker.logException("ForwardingImageOriginListener", "InternalListener exception in onImageLoaded", exception);
            }
         }
      }

   }

   public final synchronized void add(ImageOriginListener listener) {
      this.listeners.add(listener);
   }
}
