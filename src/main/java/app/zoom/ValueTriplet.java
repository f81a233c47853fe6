/*
 * Mutable holder for an enabled flag and three integers; it starts as false and zeros.
 */
package app.zoom;

public final class ValueTriplet
{
  public boolean enabled;
  public int firstValue;
  public int secondValue;
  public int thirdValue;
}
