/*
 * Setters for a brush's color and stroke width, plus a reset.
 */
package draw;

public interface BrushSettings {
	public void setColor(int color);
	public void setStrokeWidth(float strokeWidth);
	public void reset();
}
