package app.drawable;

import android.graphics.drawable.Drawable;

import w3.d_2;

/**
 * A provider of drawables.
 */

public interface DrawableProvider
{
  /**
   * Whether this provider can create a drawable for {@code provider}.
   */
  boolean accepts(d_2 provider);

  /**
   * Creates a drawable for {@code provider}.
   */
  Drawable createDrawable(d_2 provider);
}
