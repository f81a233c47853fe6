/*
 * A drawing tool bound to a mode and DrawingSurface takes press, drag and release points or raw
 * touch events, can cancel a stroke, and draws onto a Canvas.
 */
package draw;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.calmetor.draw.widget.contract.IMode;

public interface DrawTool {
	public void setMode(IMode mode, DrawingSurface drawingSurface);
	public Object saveState();
	public void pressAt(float x, float y);
	public void release();
	public void cancelStroke();
	public void dragTo(float x, float y, MotionEvent event);
	public void draw(Canvas canvas);
	public boolean onTouchEvent(MotionEvent event);
	void detachComponent();

}
