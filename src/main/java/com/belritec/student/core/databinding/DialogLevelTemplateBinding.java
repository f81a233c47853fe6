/*
 * Binds the dialog_level_template layout, whose root LinearLayout holds a single RecyclerView. The
 * inflate functions create the view and always hand it to bind. bind checks the one child by id
 * and returns the binding, or throws naming the id it could not find.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

/**
 * Binding for dialog_level_template. It is built only when every child view is found, so no field is null.
 */
public final class DialogLevelTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after the
   * lookup has succeeded.
   */
  private DialogLevelTemplateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the layout's root
    // rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_level_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelTemplateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left only by break, which goes to the throw below when the RecyclerView
    // is absent.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new DialogLevelTemplateBinding((LinearLayout) rootView, recyclerview);
    }
    // Example: when recyclerview is missing, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
