// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, JitPack only, not served): an
// ImageView that fits its image and lets the user pinch to zoom (1x to 3x), drag the zoomed image,
// and double-tap to zoom in or back out.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private static final float MAX_SCALE = 3f;
  private final Matrix base = new Matrix();
  private final Matrix zoom = new Matrix();
  private final ScaleGestureDetector scaleDetector;
  private final GestureDetector gestureDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.MATRIX);
    scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
        float factor = target / getScale();
        zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        apply();
        return true;
      }
    });
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        zoom.postTranslate(-dx, -dy);
        apply();
        return true;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        if (getScale() > 1f) {
          zoom.reset();
        } else {
          // A double tap at 1x jumps straight to 3x here. The library's PhotoView instead steps
          // from its minimum to a medium scale (1.75x by default), then to its maximum, then back
          // to the minimum, and it animates each step.
          zoom.postScale(MAX_SCALE, MAX_SCALE, e.getX(), e.getY());
        }
        apply();
        return true;
      }
    });
  }

  private float getScale() {
    float[] values = new float[9];
    zoom.getValues(values);
    return values[Matrix.MSCALE_X];
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    if (zoom != null) {
      zoom.reset();
      fit();
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    fit();
  }

  /** Centres the image inside the view at the largest size that shows all of it. */
  private void fit() {
    Drawable d = getDrawable();
    if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) return;
    RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
    RectF dst = new RectF(0, 0, getWidth(), getHeight());
    base.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    apply();
  }

  /** Keeps the zoomed image over the view (no empty edge while it is larger), then shows it. */
  private void apply() {
    Drawable d = getDrawable();
    if (d != null) {
      Matrix m = new Matrix(base);
      m.postConcat(zoom);
      RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      m.mapRect(r);
      float dx = 0;
      float dy = 0;
      if (r.width() <= getWidth()) dx = (getWidth() - r.width()) / 2 - r.left;
      else if (r.left > 0) dx = -r.left;
      else if (r.right < getWidth()) dx = getWidth() - r.right;
      if (r.height() <= getHeight()) dy = (getHeight() - r.height()) / 2 - r.top;
      else if (r.top > 0) dy = -r.top;
      else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
      zoom.postTranslate(dx, dy);
    }
    Matrix m = new Matrix(base);
    m.postConcat(zoom);
    setImageMatrix(m);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    scaleDetector.onTouchEvent(event);
    gestureDetector.onTouchEvent(event);
    return true;
  }
}
