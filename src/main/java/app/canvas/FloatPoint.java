/*
 * Mutable holder for a pair of float translation offsets.
 */
package app.canvas;

public final class FloatPoint
{
  public float translateX;
  public float translateY;
}
