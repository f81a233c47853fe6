/*
 * Keeps at most one rendered bitmap reference and the frame number it belongs to, with every
 * access taking the instance lock. onFrameRendered stores a clone of each newly rendered bitmap
 * and closes the previous one. Lookups return further clones, which the caller owns and must
 * close. takeFrame hands out a clone and then releases the stored reference.
 */
package animation.framecache

import android.graphics.Bitmap

import frames.FrameCache

import java.util.LinkedHashMap

import references.OwnedResourceRef
import references.ResourceRef

class SingleFrameCache : FrameCache {

  @JvmField
  var cachedBitmap: OwnedResourceRef? = null
  @JvmField
  var frameIndex = 0

  @Synchronized
  override fun getCachedFrame(frameNumber: Int): ResourceRef? {
    return if (frameIndex == frameNumber) ResourceRef.cloneOrNull(cachedBitmap) else null
  }

  @Synchronized
  override fun containsFrame(frameNumber: Int): Boolean {
    return (frameNumber == frameIndex) && ResourceRef.isReferenceValid(cachedBitmap)
  }

  @Synchronized
  override fun onFrameRendered(frameNumber: Int, bitmapReference: ResourceRef) {
    // When the same bitmap instance is rendered again, the stored reference and frame index stay
    // as they are.
    if (cachedBitmap != null) {
      val renderedBitmapInstance = bitmapReference.get()
      val cachedBitmapInstance = cachedBitmap?.get() as Bitmap?
      if (renderedBitmapInstance == cachedBitmapInstance) {
        return
      }
    }
    ResourceRef.closeSafely(cachedBitmap)
    cachedBitmap = ResourceRef.cloneOrNull(bitmapReference)
    frameIndex = frameNumber
  }

  override fun cacheFrames(frameBitmaps: LinkedHashMap<Int, ResourceRef>): Boolean = true

  override fun onFramePrepared(frameNumber: Int, bitmapReference: ResourceRef) {}

  override fun hasMultipleFrames(): Boolean = false

  @Synchronized
  override fun peekFrame(): ResourceRef? {
    return ResourceRef.cloneOrNull(cachedBitmap)
  }

  @Synchronized
  override fun takeFrame(): ResourceRef? {
    return try {
      // The clone is made before release() closes the stored reference in the finally block.
      ResourceRef.cloneOrNull(cachedBitmap)
    } finally {
      release()
    }
  }

  @Synchronized
  override fun clear() {
    release()
  }

  @Synchronized
  fun release() {
    ResourceRef.closeSafely(cachedBitmap)
    cachedBitmap = null
    // No non-negative frame number matches -1, so getCachedFrame returns null until a frame is
    // rendered again.
    frameIndex = -1
  }

}
