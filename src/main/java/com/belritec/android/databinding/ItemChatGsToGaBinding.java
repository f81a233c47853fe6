/*
 * Binds one inflated chat-row layout to typed references for twenty-two child views looked up by
 * id, plus its root. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or hand an already inflated view straight to bind. bind searches below the
 * root for each id in a fixed order and casts each result to its declared widget type. Only when
 * every lookup succeeds does it pass them all to the private constructor. The first id that cannot
 * be found stops the lookups and is reported in a NullPointerException, so no instance ever holds
 * a null view.
 */
package com.belritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.android.R;
import com.lorlalin.jlatexmath.MathView;

public final class ItemChatGsToGaBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns. bind casts it to ConstraintLayout, so a
   * layout whose root is any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemChat;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ConstraintLayout frameWebviewAnswer;

  @NonNull
  public final ConstraintLayout frameWebviewQuestion;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final ImageView imgFailedSend;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPresendClock;

  @NonNull
  public final ConstraintLayout layoutQuestion;

  @NonNull
  public final LinearLayout llBehavior;

  @NonNull
  public final LinearLayout llContainerItemChat;

  @NonNull
  public final MathView mathviewQuestion;

  /**
   * Refers to the same object as rootView, not to a child. bind assigns it by casting the root
   * itself, so it needs no id lookup and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReactionList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvTopicGeniesmart;

  @NonNull
  public final TextView txResult;

  @NonNull
  public final WebView webViewAnswer;

  @NonNull
  public final WebView webViewQuestion;

  /**
   * Private, so instances come only from bind, which passes every view already checked for null;
   * the constructor only stores the references.
   */
  private ItemChatGsToGaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemChat, @NonNull CardView cvImg,
      @NonNull ConstraintLayout frameWebviewAnswer,
      @NonNull ConstraintLayout frameWebviewQuestion, @NonNull Guideline guideline,
      @NonNull ConstraintLayout header, @NonNull TextView headerContent,
      @NonNull ImageView imgFailedSend, @NonNull ImageView ivPin, @NonNull ImageView ivPresendClock,
      @NonNull ConstraintLayout layoutQuestion, @NonNull LinearLayout llBehavior,
      @NonNull LinearLayout llContainerItemChat, @NonNull MathView mathviewQuestion,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvReactionList,
      @NonNull TextView textView, @NonNull TextView tvAnswer, @NonNull TextView tvItemDate,
      @NonNull TextView tvTopicGeniesmart, @NonNull TextView txResult,
      @NonNull WebView webViewAnswer, @NonNull WebView webViewQuestion) {
    this.rootView = rootView;
    this.clItemChat = clItemChat;
    this.cvImg = cvImg;
    this.frameWebviewAnswer = frameWebviewAnswer;
    this.frameWebviewQuestion = frameWebviewQuestion;
    this.guideline = guideline;
    this.header = header;
    this.headerContent = headerContent;
    this.imgFailedSend = imgFailedSend;
    this.ivPin = ivPin;
    this.ivPresendClock = ivPresendClock;
    this.layoutQuestion = layoutQuestion;
    this.llBehavior = llBehavior;
    this.llContainerItemChat = llContainerItemChat;
    this.mathviewQuestion = mathviewQuestion;
    this.root = root;
    this.rvReactionList = rvReactionList;
    this.textView = textView;
    this.tvAnswer = tvAnswer;
    this.tvItemDate = tvItemDate;
    this.tvTopicGeniesmart = tvTopicGeniesmart;
    this.txResult = txResult;
    this.webViewAnswer = webViewAnswer;
    this.webViewQuestion = webViewQuestion;
  }

  /**
   * Returns the same view that inflate created or that the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static ItemChatGsToGaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView directly and a null parent would throw there.
   */
  @NonNull
  public static ItemChatGsToGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets parent supply layout params for
    // the root. The inflater still returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_chat_gs_to_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view inflated from this layout, not only ones built by inflate. The caller's
   * view is kept as the root, so this method creates no new views.
   */
  @NonNull
  public static ItemChatGsToGaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block always
    // ends in a return, so reaching the code after it means a view was missing. Order matters for
    // reporting: if both cv_img and guideline are absent, the message names cv_img because it is
    // checked first.
    missingId: {
      id = R.id.cl_item_chat;
      ConstraintLayout clItemChat = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItemChat == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.frame_webview_answer;
      ConstraintLayout frameWebviewAnswer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWebviewAnswer == null) {
        break missingId;
      }

      id = R.id.frame_webview_question;
      ConstraintLayout frameWebviewQuestion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWebviewQuestion == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_content;
      TextView headerContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.img_failed_send;
      ImageView imgFailedSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFailedSend == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_presend_clock;
      ImageView ivPresendClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPresendClock == null) {
        break missingId;
      }

      id = R.id.layout_question;
      ConstraintLayout layoutQuestion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.ll_behavior;
      LinearLayout llBehavior = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBehavior == null) {
        break missingId;
      }

      id = R.id.ll_container_item_chat;
      LinearLayout llContainerItemChat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainerItemChat == null) {
        break missingId;
      }

      id = R.id.mathview_question;
      MathView mathviewQuestion = (MathView) ViewBindings.findChildViewById(rootView, id);
      if (mathviewQuestion == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast from rootView and stored in both root and rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_reaction_list;
      RecyclerView rvReactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReactionList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_topic_geniesmart;
      TextView tvTopicGeniesmart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicGeniesmart == null) {
        break missingId;
      }

      id = R.id.tx_result;
      TextView txResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txResult == null) {
        break missingId;
      }

      id = R.id.webView_answer;
      WebView webViewAnswer = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewAnswer == null) {
        break missingId;
      }

      id = R.id.webView_question;
      WebView webViewQuestion = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewQuestion == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views, so every field of the
      // new binding is set.
      return new ItemChatGsToGaBinding((ConstraintLayout) rootView, clItemChat, cvImg,
          frameWebviewAnswer, frameWebviewQuestion, guideline, header, headerContent, imgFailedSend,
          ivPin, ivPresendClock, layoutQuestion, llBehavior, llContainerItemChat, mathviewQuestion,
          root, rvReactionList, textView, tvAnswer, tvItemDate, tvTopicGeniesmart, txResult,
          webViewAnswer, webViewQuestion);
    }
    // The local can share the block label's name because Java keeps labels and variables apart.
    // getResourceName turns the numeric id into its full name, for example one ending in id/iv_pin
    // when iv_pin was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
