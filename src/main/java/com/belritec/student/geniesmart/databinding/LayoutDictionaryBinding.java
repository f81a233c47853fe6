/*
 * Wraps the dictionary layout, whose root is a LinearLayout, in an object with typed fields. The
 * fields are two tooltip ImageViews, content and loading RoundLinearLayouts, a title LinearLayout
 * and three TextViews. Both inflate overloads end in bind, which finds every child by id in a
 * fixed order and throws at the first one missing. Otherwise bind passes them to the private
 * constructor, which stores them in final fields.
 */
package com.belritec.student.geniesmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.RoundLinearLayout;
import com.belritec.student.geniesmart.R;

public final class LayoutDictionaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomTooltip;

  @NonNull
  public final ImageView ivTopTooltip;

  /**
   * The content and loading containers are declared as RoundLinearLayout, while llTitleText is a
   * plain LinearLayout. findChildViewById casts its result to the declared type, so a different
   * class in the layout fails at assignment with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout llDictionaryContent;

  @NonNull
  public final RoundLinearLayout llDictionaryLoading;

  @NonNull
  public final LinearLayout llTitleText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPartOfSpeech;

  @NonNull
  public final TextView tvText;

  private LayoutDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomTooltip, @NonNull ImageView ivTopTooltip,
      @NonNull RoundLinearLayout llDictionaryContent,
      @NonNull RoundLinearLayout llDictionaryLoading, @NonNull LinearLayout llTitleText,
      @NonNull TextView tvDescription, @NonNull TextView tvPartOfSpeech, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBottomTooltip = ivBottomTooltip;
    this.ivTopTooltip = ivTopTooltip;
    this.llDictionaryContent = llDictionaryContent;
    this.llDictionaryLoading = llDictionaryLoading;
    this.llTitleText = llTitleText;
    this.tvDescription = tvDescription;
    this.tvPartOfSpeech = tvPartOfSpeech;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back while the parent still
    // supplies layout params. If attachToParent is true, parent must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The cast in the return statement checks
   * this only after all eight lookups have succeeded.
   */
  @NonNull
  public static LayoutDictionaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_bottom_tooltip;
      ImageView ivBottomTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomTooltip == null) {
        break missingId;
      }

      id = R.id.iv_top_tooltip;
      ImageView ivTopTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTooltip == null) {
        break missingId;
      }

      id = R.id.ll_dictionary_content;
      RoundLinearLayout llDictionaryContent = ViewBindings.findChildViewById(rootView, id);
      if (llDictionaryContent == null) {
        break missingId;
      }

      id = R.id.ll_dictionary_loading;
      RoundLinearLayout llDictionaryLoading = ViewBindings.findChildViewById(rootView, id);
      if (llDictionaryLoading == null) {
        break missingId;
      }

      id = R.id.ll_title_text;
      LinearLayout llTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llTitleText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike its neighbours, and R.id.tvPartOfSpeech must
      // match the layout's spelling exactly. Renaming it in the layout removes this field from R,
      // so the code stops compiling rather than failing at runtime.
      id = R.id.tvPartOfSpeech;
      TextView tvPartOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (tvPartOfSpeech == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The argument order must match the constructor. Both RoundLinearLayouts, both ImageViews
      // and the three TextViews could be swapped and still compile.
      return new LayoutDictionaryBinding((LinearLayout) rootView, ivBottomTooltip, ivTopTooltip,
          llDictionaryContent, llDictionaryLoading, llTitleText, tvDescription, tvPartOfSpeech,
          tvText);
    }
    // This line is reached only through break, and id names the view whose lookup returned null.
    // Because the method throws here, bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
