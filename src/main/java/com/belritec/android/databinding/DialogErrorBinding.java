/*
 * Wraps the dialog_error layout, with a LinearLayout root, one required Button and two required
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the three IDs in order
 * and returns a binding only when every one is present. Fields are final and public, so callers
 * read the views directly and cannot swap them.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button errorDialogButtonTryAgain;

  @NonNull
  public final TextView errorDialogTextViewMessage;

  @NonNull
  public final TextView errorDialogTextViewTitle;

  /**
   * Private constructor reached only from bind; its arguments are the views bind has already
   * confirmed non-null.
   */
  private DialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button errorDialogButtonTryAgain, @NonNull TextView errorDialogTextViewMessage,
      @NonNull TextView errorDialogTextViewTitle) {
    this.rootView = rootView;
    this.errorDialogButtonTryAgain = errorDialogButtonTryAgain;
    this.errorDialogTextViewMessage = errorDialogTextViewMessage;
    this.errorDialogTextViewTitle = errorDialogTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view a dialog would be given as its content.
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params come from the container without the
    // inflater attaching. Attachment is done manually when requested.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the error names the first missing view.
    int id;
    // IDs here mix camel case and underscores, and each field name is its ID with the underscores
    // dropped and camel-cased, such as errorDialog_button_tryAgain becoming
    // errorDialogButtonTryAgain. Lookups run tryAgain, message, title.
    missingId: {
      id = R.id.errorDialog_button_tryAgain;
      Button errorDialogButtonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogButtonTryAgain == null) {
        break missingId;
      }

      id = R.id.errorDialog_textView_message;
      TextView errorDialogTextViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTextViewMessage == null) {
        break missingId;
      }

      id = R.id.errorDialog_textView_title;
      TextView errorDialogTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTextViewTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout; anything else throws
      // ClassCastException.
      return new DialogErrorBinding((LinearLayout) rootView, errorDialogButtonTryAgain,
          errorDialogTextViewMessage, errorDialogTextViewTitle);
    }
    // Runs only after a break, with id left at the lookup that failed. For example, a missing
    // title view yields its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
