/*
 * Binds the fragment_kotlin_select_subject layout to a holder whose root is a FrameLayout and
 * whose one child reference is a RecyclerView. Both inflate overloads lead into bind. bind finds
 * the RecyclerView by id and returns the holder, or throws a NullPointerException that names the
 * missing id.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class FragmentKotlinSelectSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSelectSubject;

  private FragmentKotlinSelectSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSelectSubject) {
    this.rootView = rootView;
    this.rvSelectSubject = rvSelectSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKotlinSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view, so parent only supplies layout params. Attaching is done
   * by hand afterwards, and passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentKotlinSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kotlin_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKotlinSelectSubjectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_select_subject;
      RecyclerView rvSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSubject == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentKotlinSelectSubjectBinding((FrameLayout) rootView, rvSelectSubject);
    }
    // Reached only through the break, while id still holds R.id.rv_select_subject. getResourceName
    // turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
