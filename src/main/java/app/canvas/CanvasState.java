/*
 * A node in a chain of saved drawing states. Each clone links back to the state it came from,
 * copies its scale factors, and calls save on the shared Canvas, keeping the returned count for a
 * later restore.
 */
package app.canvas;

import android.graphics.Canvas;

public final class CanvasState implements Cloneable
{
  public final CanvasState parent;
  public final Canvas canvas;
  public int saveCount;

  public double scaleX;
  public double scaleY;

  public CanvasState(CanvasState parent, Canvas canvas)
  {
    // -1 marks a state that never called save; only clone assigns a real count.
    this.saveCount = -1;
    this.scaleX = 1.0;
    this.scaleY = 1.0;
    this.parent = parent;
    this.canvas = canvas;
  }

  @Override
  public final CanvasState clone()
  {
    Canvas canvas = this.canvas;
    CanvasState state = new CanvasState(this, canvas);
    double sx = this.scaleX;
    double sy = this.scaleY;
    state.scaleX = sx;
    state.scaleY = sy;
    state.saveCount = canvas.save();
    return state;
  }
}
