/*
 * Serves the frames of one animation from the drawable cache's shared memory cache. They are
 * stored under the result's source key or, when that is null, the image's hash code as a string.
 * getCachedFrames uses the held reference, or fetches one from the memory cache and keeps it, and
 * returns its frame set only while that reference is valid. cacheFrames stores a new frame set
 * under the same key and swaps the held reference, and clear closes it. The single-frame hooks do
 * nothing here.
 */
package animation.framecache

import caching.AnimationFrames
import caching.DrawableFrameCache

import frames.FrameCache

import images.AnimationResult

import java.util.LinkedHashMap

import references.OwnedResourceRef
import references.ResourceRef

class AnimatedFrameCache(
  animatedImageResult: AnimationResult,
  @JvmField val animatedDrawableCache: DrawableFrameCache
) : FrameCache {

  @JvmField
  val key: String = animatedImageResult.sourceKey ?: animatedImageResult.image.hashCode().toString()
  @JvmField
  var frameRef: OwnedResourceRef? = animatedDrawableCache.memoryCache.get(key) as OwnedResourceRef?

  override fun hasMultipleFrames(): Boolean {
    // The count is zero when nothing is cached, so a cache holding one frame or none reports
    // false.
    return (getCachedFrames()?.frames?.size ?: 0) > 1
  }

  override fun getCachedFrame(frameNumber: Int): ResourceRef? {
    val cachedFrames = getCachedFrames()
    return (cachedFrames?.frames?.get(frameNumber) as ResourceRef?)?.takeIf { it.isValid() }
  }

  override fun containsFrame(frameNumber: Int): Boolean {
    return getCachedFrame(frameNumber) != null
  }

  // Only replaces the cached frames when at least as many frames are given.
  override fun cacheFrames(frameBitmaps: LinkedHashMap<Int, ResourceRef>): Boolean {
    val cachedFrames = getCachedFrames()
    val frameCount = cachedFrames?.frames?.size ?: 0
    // With 5 frames already cached, a map of 3 returns true without storing anything.
    return if (frameBitmaps.size < frameCount) {
      true
    } else {
      val ref = ResourceRef.of(AnimationFrames(frameBitmaps))
      val memoryCache = animatedDrawableCache.memoryCache
      val oldRef: OwnedResourceRef? = memoryCache.cache(key, ref, memoryCache.defaultListener)
      // The returned reference replaces the held one, which is closed first; a null result leaves
      // the held reference as it was and reports failure.
      if (oldRef != null) {
        frameRef?.close()
        frameRef = oldRef
        true
      } else {
        false
      }
    }
  }

  override fun onFramePrepared(frameNumber: Int, bitmapReference: ResourceRef) {}

  override fun onFrameRendered(frameNumber: Int, bitmapReference: ResourceRef) {}

  override fun peekFrame(): ResourceRef? = null

  override fun takeFrame(): ResourceRef? = null

  override fun clear() {
    frameRef?.close()
    frameRef = null
  }

  @Synchronized
  fun getCachedFrames(): AnimationFrames? {
    // Without a held reference, the shared memory cache is asked and any result is kept.
    val ref = frameRef ?: (animatedDrawableCache.memoryCache.get(key) as OwnedResourceRef?)?.also { frameRef = it }
    ref ?: return null
    synchronized(ref) {
      return if (ref.isValid()) ref.get() as AnimationFrames else null
    }
  }

}
