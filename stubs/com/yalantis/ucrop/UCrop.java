// Stand-in for com.yalantis.ucrop.UCrop (uCrop, JitPack only, not served): builds the request for
// UCropActivity, which crops the source image to a rectangle and writes it to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

public class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final int RESULT_ERROR = 96;

  static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
  static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
  static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
  static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
  static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

  private final Bundle extras = new Bundle();

  private UCrop(Uri source, Uri destination) {
    extras.putParcelable(EXTRA_INPUT_URI, source);
    extras.putParcelable(EXTRA_OUTPUT_URI, destination);
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withMaxResultSize(int width, int height) {
    extras.putInt(EXTRA_MAX_SIZE_X, width);
    extras.putInt(EXTRA_MAX_SIZE_Y, height);
    return this;
  }

  public UCrop withOptions(Options options) {
    extras.putAll(options.bundle);
    return this;
  }

  public void start(Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
  }

  public void start(Context context, Fragment fragment) {
    fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
  }

  private Intent getIntent(Context context) {
    return new Intent(context, UCropActivity.class).putExtras(extras);
  }

  public static Uri getOutput(Intent result) {
    return result.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  public static Throwable getError(Intent result) {
    return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
  }

  /** Look of the crop screen; free-style lets the user change the rectangle's proportions. */
  public static class Options {
    static final String EXTRA_FREE_STYLE_CROP = "com.yalantis.ucrop.FreeStyleCrop";
    static final String EXTRA_CONTROLS_COLOR = "com.yalantis.ucrop.UcropColorControlsWidgetActive";
    static final String EXTRA_WIDGET_COLOR = "com.yalantis.ucrop.UcropColorWidgetActive";

    final Bundle bundle = new Bundle();

    public void setFreeStyleCropEnabled(boolean enabled) {
      bundle.putBoolean(EXTRA_FREE_STYLE_CROP, enabled);
    }

    public void setActiveControlsWidgetColor(int color) {
      bundle.putInt(EXTRA_CONTROLS_COLOR, color);
    }

    public void setActiveWidgetColor(int color) {
      bundle.putInt(EXTRA_WIDGET_COLOR, color);
    }
  }
}
