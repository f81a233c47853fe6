// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, JitPack only, not served): shows the image
// with a crop rectangle (drag inside to move it, drag a corner to resize it; free-style changes the
// proportions, otherwise they stay), and on "Crop" writes that part of the image, scaled down to the
// maximum result size, to the output URI. Errors return RESULT_ERROR with the Throwable.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
  private Bitmap source;
  private CropView cropView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    try (InputStream in = getContentResolver().openInputStream(input)) {
      // The whole image is decoded at full size with no EXIF rotation; uCrop instead samples it
      // down to fit and turns it by its EXIF orientation.
      source = BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      finishWithError(e);
      return;
    }
    if (source == null) {
      finishWithError(new IllegalArgumentException("Cannot decode image: " + input));
      return;
    }
    int color = intent.getIntExtra(UCrop.Options.EXTRA_WIDGET_COLOR, Color.WHITE);
    cropView = new CropView(this, source, color, intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));
    Button crop = new Button(this);
    crop.setText("Crop");
    crop.setTextColor(Color.WHITE);
    crop.setBackgroundColor(intent.getIntExtra(UCrop.Options.EXTRA_CONTROLS_COLOR, Color.DKGRAY));
    crop.setOnClickListener(v -> cropAndFinish());
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackgroundColor(Color.BLACK);
    root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    root.addView(crop, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    setContentView(root);
  }

  void cropAndFinish() {
    Intent intent = getIntent();
    Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    try {
      // The crop and the write run on the main thread inside the click handler; uCrop does them in
      // a background task.
      Bitmap result = crop(source, cropView.imageRect(),
          intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
      // The format is picked from the output URI's .png ending, and JPEG is used otherwise; uCrop
      // takes it from its options instead, with JPEG as the default.
      boolean png = output.toString().toLowerCase().endsWith(".png");
      try (OutputStream out = getContentResolver().openOutputStream(output)) {
        result.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
      }
      // Only the output URI comes back here; uCrop's result also carries the crop's aspect ratio,
      // size and offset.
      setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
      finish();
    } catch (Exception e) {
      finishWithError(e);
    }
  }

  /** The part of image inside rect (image pixels), scaled down to fit maxWidth x maxHeight if set. */
  static Bitmap crop(Bitmap image, RectF rect, int maxWidth, int maxHeight) {
    int left = Math.max(0, Math.round(rect.left));
    int top = Math.max(0, Math.round(rect.top));
    int width = Math.max(1, Math.min(image.getWidth() - left, Math.round(rect.width())));
    int height = Math.max(1, Math.min(image.getHeight() - top, Math.round(rect.height())));
    Bitmap cropped = Bitmap.createBitmap(image, left, top, width, height);
    float scale = 1f;
    if (maxWidth > 0 && width > maxWidth) scale = Math.min(scale, maxWidth / (float) width);
    if (maxHeight > 0 && height > maxHeight) scale = Math.min(scale, maxHeight / (float) height);
    if (scale >= 1f) return cropped;
    return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
  }

  private void finishWithError(Throwable error) {
    setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
    finish();
  }

  /** The image fitted into the view with a movable, resizable crop rectangle over it. */
  static class CropView extends View {
    private static final float HANDLE = 48f;
    private final Bitmap image;
    private final boolean freeStyle;
    private final Paint frame = new Paint();
    private final Paint shade = new Paint();
    private final RectF shown = new RectF();
    private final RectF crop = new RectF();
    private int corner = -1;
    private float lastX;
    private float lastY;

    CropView(Context context, Bitmap image, int color, boolean freeStyle) {
      super(context);
      this.image = image;
      this.freeStyle = freeStyle;
      frame.setColor(color);
      frame.setStyle(Paint.Style.STROKE);
      frame.setStrokeWidth(4f);
      shade.setColor(0x99000000);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      float scale = Math.min(w / (float) image.getWidth(), h / (float) image.getHeight());
      float dw = image.getWidth() * scale;
      float dh = image.getHeight() * scale;
      shown.set((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2);
      crop.set(shown);
    }

    /** The crop rectangle in image pixels; the whole image until the view is laid out. */
    RectF imageRect() {
      if (shown.isEmpty()) return new RectF(0, 0, image.getWidth(), image.getHeight());
      float scale = image.getWidth() / shown.width();
      return new RectF((crop.left - shown.left) * scale, (crop.top - shown.top) * scale,
          (crop.right - shown.left) * scale, (crop.bottom - shown.top) * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      canvas.drawBitmap(image, null, shown, null);
      canvas.drawRect(shown.left, shown.top, shown.right, crop.top, shade);
      canvas.drawRect(shown.left, crop.bottom, shown.right, shown.bottom, shade);
      canvas.drawRect(shown.left, crop.top, crop.left, crop.bottom, shade);
      canvas.drawRect(crop.right, crop.top, shown.right, crop.bottom, shade);
      canvas.drawRect(crop, frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      float x = event.getX();
      float y = event.getY();
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          corner = cornerAt(x, y);
          lastX = x;
          lastY = y;
          return true;
        case MotionEvent.ACTION_MOVE:
          float dx = x - lastX;
          float dy = y - lastY;
          if (corner >= 0) {
            resize(dx, dy);
          } else if (crop.contains(lastX, lastY)) {
            dx = Math.max(shown.left - crop.left, Math.min(shown.right - crop.right, dx));
            dy = Math.max(shown.top - crop.top, Math.min(shown.bottom - crop.bottom, dy));
            crop.offset(dx, dy);
          }
          lastX = x;
          lastY = y;
          invalidate();
          return true;
        default:
          corner = -1;
          return true;
      }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
      float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
      for (int i = 0; i < corners.length; i++) {
        if (Math.abs(x - corners[i][0]) < HANDLE && Math.abs(y - corners[i][1]) < HANDLE) return i;
      }
      return -1;
    }

    private void resize(float dx, float dy) {
      if (!freeStyle) {
        // Keep the proportions: move the corner along the diagonal.
        float ratio = crop.height() / crop.width();
        boolean growsRightDown = corner == 0 || corner == 2;
        dy = (growsRightDown ? dx : -dx) * ratio;
      }
      RectF next = new RectF(crop);
      if (corner == 0 || corner == 3) next.left += dx; else next.right += dx;
      if (corner == 0 || corner == 1) next.top += dy; else next.bottom += dy;
      if (next.width() >= HANDLE && next.height() >= HANDLE && shown.contains(next)) crop.set(next);
    }
  }
}
