/*
 * Binds the recorded lesson cards section layout, whose root is a LinearLayout, to typed fields: a
 * title wrapper, a RecyclerView and three text views. inflate builds the tree and passes it to
 * bind. bind resolves each id in a fixed order and either returns a binding with every field
 * filled or throws a NullPointerException naming the first id it could not find.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class LayoutRecordedLessonCardsSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so the layout must have a LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrapperTopicTitle;

  @NonNull
  public final RecyclerView rvRecordedLesson;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView txtInfoBlockRecorded;

  @NonNull
  public final TextView txtTitleLesson;

  private LayoutRecordedLessonCardsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWrapperTopicTitle, @NonNull RecyclerView rvRecordedLesson,
      @NonNull TextView tvShowMore, @NonNull TextView txtInfoBlockRecorded,
      @NonNull TextView txtTitleLesson) {
    this.rootView = rootView;
    this.llWrapperTopicTitle = llWrapperTopicTitle;
    this.rvRecordedLesson = rvRecordedLesson;
    this.tvShowMore = tvShowMore;
    this.txtInfoBlockRecorded = txtInfoBlockRecorded;
    this.txtTitleLesson = txtTitleLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordedLessonCardsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordedLessonCardsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens through addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recorded_lesson_cards_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordedLessonCardsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break carries the first missing id out of the block.
    // For example, if tv_show_more is absent, the first two lookups succeed and id holds
    // R.id.tv_show_more when the exception is built.
    missingId: {
      id = R.id.ll_wrapper_topic_title;
      LinearLayout llWrapperTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWrapperTopicTitle == null) {
        break missingId;
      }

      id = R.id.rv_recorded_lesson;
      RecyclerView rvRecordedLesson = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordedLesson == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.txt_info_block_recorded;
      TextView txtInfoBlockRecorded = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoBlockRecorded == null) {
        break missingId;
      }

      id = R.id.txt_title_lesson;
      TextView txtTitleLesson = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLesson == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type fails here
      // with a ClassCastException rather than the missing-id message.
      return new LayoutRecordedLessonCardsSectionBinding((LinearLayout) rootView,
          llWrapperTopicTitle, rvRecordedLesson, tvShowMore, txtInfoBlockRecorded, txtTitleLesson);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
