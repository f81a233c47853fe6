package app.zoom;

import kotlin.ranges.RangesKt;

import l0.StateObserverFunction;

import app.view.ButtonClickListener;

/**
 * Holds the min and max zoom settings and clamps zoom scales to them.
 */

public final class ZoomController extends StateObserverFunction
{
  /** Whether overscroll is enabled. */
  public boolean overscrollEnabled;

  /** The number based on which we calculate min zoom. */
  public float minBase;

  /** The number based on which we calculate max zoom. */
  public float maxBase;

  /** The type of zoom used to calculate min zoom. */
  public int minZoomType;

  /** The type of zoom used to calculate max zoom. */
  public int maxZoomType;

  /** Scale used to calculate min and max zoom if type is relative. */
  public float scaleFactor;

  public boolean zoomable;

  /** Gets the min allowed scale. */
  public float minScale() {
    // Type 0 multiplies the base by scaleFactor, type 1 uses the base unchanged, and any other
    // type throws.
    switch (minZoomType) {
      case 0: // relative
        return minBase * scaleFactor;
      case 1: // absolute
        return minBase;
      default:
        throw new IllegalArgumentException("Unknown ZoomType " + minZoomType);
    }
  }

  /** Gets the max allowed scale. */
  public float maxScale() {
    switch (maxZoomType) {
      case 0: // relative
        return maxBase * scaleFactor;
      case 1: // absolute
        return maxBase;
      default:
        throw new IllegalArgumentException("Unknown ZoomType " + maxZoomType);
    }
  }

  /**
   * Given a {@code value} ensures it is between min and max scale. Where if
   * {@code includeOverscroll} is true it will also consider {@code overscrollEnabled} setting.
   */
  public float clampScale(float value, boolean includeOverscroll) {
    float min = minScale();
    float max = maxScale();
    if (includeOverscroll && overscrollEnabled) {
      // Both ends widen by a tenth of the unwidened range, so min 1 and max 3 become 0.8 and 3.2.
      min = min - (maxScale() - minScale()) * 0.1F;
      max = max + (maxScale() - minScale()) * 0.1F;
    }
    // coerceIn throws IllegalArgumentException when min exceeds max, so the settings must keep
    // minScale at or below maxScale.
    return RangesKt.coerceIn(value, min, max);
  }


  public ZoomController(ButtonClickListener owner) { super(owner); }

}
