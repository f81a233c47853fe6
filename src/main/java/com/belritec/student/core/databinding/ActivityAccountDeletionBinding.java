/*
 * Holds typed references to the views of the account deletion layout: a BackgroundView root, two
 * TextViews, a GBSnackbar and a BasicToolbar. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all four are found. The first missing child stops the lookup and raises a
 * NullPointerException that names its resource, so the views after it are never searched.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;

/**
 * Contains all the views of activity_account_deletion.xml.
 */
public final class ActivityAccountDeletionBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final GBSnackbar snackbar;

  @NonNull
  public final BasicToolbar toolbarAccountDeletion;

  private ActivityAccountDeletionBinding(@NonNull BackgroundView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnRequest, @NonNull GBSnackbar snackbar,
      @NonNull BasicToolbar toolbarAccountDeletion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRequest = btnRequest;
    this.snackbar = snackbar;
    this.toolbarAccountDeletion = toolbarAccountDeletion;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked. parent may be null only when
   * attachToParent is false; otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the layout params, while the attach itself
    // happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds existing views to the instance variables.
   *
   * @param rootView rootView of all views.
   * @return instance of ActivityAccountDeletionBinding with all views bound.
   */
  @NonNull
  public static ActivityAccountDeletionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.snackbar;
      GBSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.toolbar_account_deletion;
      BasicToolbar toolbarAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccountDeletion == null) {
        break missingId;
      }

      // The root is cast to BackgroundView, so binding a tree whose root is some other type throws
      // ClassCastException even when all four children were found.
      return new ActivityAccountDeletionBinding((BackgroundView) rootView, btnCancel, btnRequest,
          snackbar, toolbarAccountDeletion);
    }
    // This is reached only through a break, and id still holds the lookup that failed. For
    // example, if btn_cancel is found but btn_request is not, the message carries btn_request's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
