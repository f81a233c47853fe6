/*
 * Binds the teacher-questioning chat layout: a chat input container with its `EditText` and send
 * icon, an included reply-chat layout, and a `RecyclerView` of recommendations. `inflate` creates
 * the tree and calls `bind`, which resolves each child by id in field order, wraps the included
 * layout in its own binding, and calls the constructor once everything is found. The first missing
 * id stops the process and is named in the thrown exception.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;

public final class ViewGsmGaQuestioningTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardViewChatInput;

  /**
   * Same object as the root view, so this field and `getRoot()` are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRootRelative;

  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivSendGsmMsg;

  /**
   * Nested binding for the included layout; its children are accessed through this object rather
   * than found here.
   */
  @NonNull
  public final UiuxChatReplyChatBinding llQuestion;

  @NonNull
  public final RecyclerView rvRecommendations;

  private ViewGsmGaQuestioningTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardViewChatInput, @NonNull ConstraintLayout clRootRelative,
      @NonNull EditText etChatInput, @NonNull ImageView ivSendGsmMsg,
      @NonNull UiuxChatReplyChatBinding llQuestion, @NonNull RecyclerView rvRecommendations) {
    this.rootView = rootView;
    this.cardViewChatInput = cardViewChatInput;
    this.clRootRelative = clRootRelative;
    this.etChatInput = etChatInput;
    this.ivSendGsmMsg = ivSendGsmMsg;
    this.llQuestion = llQuestion;
    this.rvRecommendations = rvRecommendations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGsmGaQuestioningTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGsmGaQuestioningTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; `addView` below does, and it needs a non-null `parent` whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.view_gsm_ga_questioning_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGsmGaQuestioningTeacherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewChatInput;
      FrameLayout cardViewChatInput = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChatInput == null) {
        break missingId;
      }

      // This cast sits between lookups. If `cardViewChatInput` is missing, the break happens
      // first; otherwise a root that is not a `ConstraintLayout` fails here with
      // `ClassCastException` before `et_chat_input` is checked.
      ConstraintLayout clRootRelative = (ConstraintLayout) rootView;

      id = R.id.et_chat_input;
      EditText etChatInput = ViewBindings.findChildViewById(rootView, id);
      if (etChatInput == null) {
        break missingId;
      }

      id = R.id.iv_send_gsm_msg;
      ImageView ivSendGsmMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGsmMsg == null) {
        break missingId;
      }

      id = R.id.ll_question;
      View llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }
      // The nested `bind` runs before `rv_recommendations` is looked up, so a missing id inside
      // the included layout is reported even if `rv_recommendations` is also missing.
      UiuxChatReplyChatBinding binding_llQuestion = UiuxChatReplyChatBinding.bind(llQuestion);

      id = R.id.rv_recommendations;
      RecyclerView rvRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendations == null) {
        break missingId;
      }

      // The root is cast again for the root field; it is the same object already held in
      // `clRootRelative`.
      return new ViewGsmGaQuestioningTeacherBinding((ConstraintLayout) rootView, cardViewChatInput,
          clRootRelative, etChatInput, ivSendGsmMsg, binding_llQuestion, rvRecommendations);
    }
    // For example, with only `iv_send_gsm_msg` absent, `id` holds that id when the block breaks,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
