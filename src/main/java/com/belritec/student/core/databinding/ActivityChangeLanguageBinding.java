/*
 * Holds typed references to the views of the language selection layout: a BackgroundView root,
 * three row LinearLayouts, a RadioGroupGB, three RadioButtonGB and a BasicToolbar. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and creates the binding only if all eight are found. The first missing view ends the
 * lookup with a NullPointerException carrying that view's resource name.
 */
package com.belritec.student.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.RadioButtonGB;
import com.belritec.student.core.view.RadioGroupGB;
import com.belritec.student.core.view.toolbar.BasicToolbar;

/**
 * Contains all the views of activity_change_language.xml.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final LinearLayout llRbEnglish;

  @NonNull
  public final LinearLayout llRbIndonesia;

  @NonNull
  public final LinearLayout llRbVietnamese;

  @NonNull
  public final RadioGroupGB radioGroupAnswer;

  @NonNull
  public final RadioButtonGB rbEnglish;

  @NonNull
  public final RadioButtonGB rbIndonesia;

  @NonNull
  public final RadioButtonGB rbVietnamese;

  @NonNull
  public final BasicToolbar toolbar;

  private ActivityChangeLanguageBinding(@NonNull BackgroundView rootView,
      @NonNull LinearLayout llRbEnglish, @NonNull LinearLayout llRbIndonesia,
      @NonNull LinearLayout llRbVietnamese, @NonNull RadioGroupGB radioGroupAnswer,
      @NonNull RadioButtonGB rbEnglish, @NonNull RadioButtonGB rbIndonesia,
      @NonNull RadioButtonGB rbVietnamese, @NonNull BasicToolbar toolbar) {
    this.rootView = rootView;
    this.llRbEnglish = llRbEnglish;
    this.llRbIndonesia = llRbIndonesia;
    this.llRbVietnamese = llRbVietnamese;
    this.radioGroupAnswer = radioGroupAnswer;
    this.rbEnglish = rbEnglish;
    this.rbIndonesia = rbIndonesia;
    this.rbVietnamese = rbVietnamese;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and attaches by hand only on request. parent may be null only when
   * attachToParent is false; otherwise addView on null throws NullPointerException.
   */
  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets it produce the layout params, while attaching waits for
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds existing views to the instance variables.
   *
   * @param rootView rootView of all views.
   * @return instance of ActivityChangeLanguageBinding with all views bound.
   */
  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Eight lookups run in field order, and each sets id first. findChildViewById searches beneath
    // rootView, so the radio buttons are found however deeply they sit inside the rows or the
    // group.
    missingId: {
      id = R.id.ll_rb_english;
      LinearLayout llRbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llRbEnglish == null) {
        break missingId;
      }

      id = R.id.ll_rb_indonesia;
      LinearLayout llRbIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (llRbIndonesia == null) {
        break missingId;
      }

      id = R.id.ll_rb_vietnamese;
      LinearLayout llRbVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (llRbVietnamese == null) {
        break missingId;
      }

      id = R.id.radio_group_answer;
      RadioGroupGB radioGroupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAnswer == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButtonGB rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_indonesia;
      RadioButtonGB rbIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (rbIndonesia == null) {
        break missingId;
      }

      id = R.id.rb_vietnamese;
      RadioButtonGB rbVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (rbVietnamese == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BasicToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to BackgroundView, so a tree with any other root type throws
      // ClassCastException even when all eight children were located.
      return new ActivityChangeLanguageBinding((BackgroundView) rootView, llRbEnglish, llRbIndonesia,
          llRbVietnamese, radioGroupAnswer, rbEnglish, rbIndonesia, rbVietnamese, toolbar);
    }
    // Reached only via a break, so id names the first view not found. For example, a layout
    // missing rb_indonesia, with the first five views present, reports rb_indonesia's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
