package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;

/**
 * Binding for a subject row that also shows a subscription card.
 */
public final class ItemSubjectSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvSubscription;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubscription;

  private ItemSubjectSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSubscription, @NonNull TextView tvSubjectName,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.cvSubscription = cvSubscription;
    this.tvSubjectName = tvSubjectName;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout {@code R.layout.item_subject_selection} from the LayoutInflater.
   */
  @NonNull
  public static ItemSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout {@code R.layout.item_subject_selection} from the LayoutInflater.
   *
   * @param parent the parent to attach the inflated View to if attachToParent is true
   * @param attachToParent whether or not to attach the inflated View to the parent
   */
  @NonNull
  public static ItemSubjectSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // check below, so with attachToParent false the view stays detached.
    View root = inflater.inflate(R.layout.item_subject_selection, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views in the provided View.
   *
   * @return A new instance of this binding class.
   * @throws NullPointerException When a required view is missing from the rootView.
   */
  @NonNull
  public static ItemSubjectSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the view being looked up. After a break it therefore names the missing one.
    // The order is cv_subscription, tv_subject_name, tv_subscription.
    missingId: {
      id = R.id.cv_subscription;
      CardView cvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      return new ItemSubjectSelectionBinding((ConstraintLayout) rootView, cvSubscription,
          tvSubjectName, tvSubscription);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, which
    // replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
