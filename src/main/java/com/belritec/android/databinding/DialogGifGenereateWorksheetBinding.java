/*
 * Binds the dialog_gif_genereate_worksheet layout, whose only bound child is the ImageView
 * ivGenerateWsDialog under a LinearLayout root. Both inflate methods end in bind, which returns a
 * binding only when that ImageView is found and otherwise throws with its resource name.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogGifGenereateWorksheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGenerateWsDialog;

  private DialogGifGenereateWorksheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGenerateWsDialog) {
    this.rootView = rootView;
    this.ivGenerateWsDialog = ivGenerateWsDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGifGenereateWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGifGenereateWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here; when attachToParent is true the root is added by hand below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_gif_genereate_worksheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGifGenereateWorksheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_generate_ws_dialog;
      ImageView ivGenerateWsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerateWsDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogGifGenereateWorksheetBinding((LinearLayout) rootView, ivGenerateWsDialog);
    }
    // With a single lookup, id can only be R.id.iv_generate_ws_dialog at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
