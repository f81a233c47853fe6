/*
 * Binds the account screen's inflated layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload loads R.layout.fragment_core_account and hands the
 * resulting tree to bind. bind finds each of the twenty-six child views by id in a fixed order,
 * stops at the first one absent and throws with that id's resource name. Only when every lookup
 * succeeds does the private constructor run, storing the root cast to BackgroundView and each view
 * in a public final field, so every field of a returned instance is non-null.
 */
package com.belritec.student.core.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belritec.student.core.R;
import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.RoundLinearLayout;

public final class FragmentCoreAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot so that callers get the
   * concrete BackgroundView type rather than a plain View.
   */
  @NonNull
  private final BackgroundView rootView;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivBubblesArrow;

  @NonNull
  public final LinearLayout layoutAccountDeletion;

  @NonNull
  public final LinearLayout layoutAccountSettings;

  @NonNull
  public final LinearLayout layoutAppVersion;

  @NonNull
  public final LinearLayout layoutBadges;

  @NonNull
  public final RoundLinearLayout layoutBubbles;

  @NonNull
  public final LinearLayout layoutEarntBubbles;

  @NonNull
  public final LinearLayout layoutExamScore;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutLeaderboard;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSpentBubbles;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final LinearLayout layoutTermService;

  @NonNull
  public final ShimmerFrameLayout shimmerBubbles;

  @NonNull
  public final TextView tvAchivement;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBubbles;

  @NonNull
  public final TextView tvEarntBubbles;

  @NonNull
  public final TextView tvSpentBubbles;

  @NonNull
  public final TextView tvVisitBubbleStore;

  /**
   * Only bind calls this, after every lookup has returned non-null. The parameters are positional
   * and several share a type, so two swapped LinearLayout arguments would still compile but would
   * store the wrong views.
   */
  private FragmentCoreAccountBinding(@NonNull BackgroundView rootView, @NonNull ImageView ivBubble,
      @NonNull ImageView ivBubblesArrow, @NonNull LinearLayout layoutAccountDeletion,
      @NonNull LinearLayout layoutAccountSettings, @NonNull LinearLayout layoutAppVersion,
      @NonNull LinearLayout layoutBadges, @NonNull RoundLinearLayout layoutBubbles,
      @NonNull LinearLayout layoutEarntBubbles, @NonNull LinearLayout layoutExamScore,
      @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutLanguage,
      @NonNull LinearLayout layoutLeaderboard, @NonNull LinearLayout layoutLogout,
      @NonNull LinearLayout layoutNotifications, @NonNull LinearLayout layoutPolicy,
      @NonNull LinearLayout layoutProfile, @NonNull LinearLayout layoutSpentBubbles,
      @NonNull LinearLayout layoutSubscription, @NonNull LinearLayout layoutTermService,
      @NonNull ShimmerFrameLayout shimmerBubbles, @NonNull TextView tvAchivement,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBubbles, @NonNull TextView tvEarntBubbles,
      @NonNull TextView tvSpentBubbles, @NonNull TextView tvVisitBubbleStore) {
    this.rootView = rootView;
    this.ivBubble = ivBubble;
    this.ivBubblesArrow = ivBubblesArrow;
    this.layoutAccountDeletion = layoutAccountDeletion;
    this.layoutAccountSettings = layoutAccountSettings;
    this.layoutAppVersion = layoutAppVersion;
    this.layoutBadges = layoutBadges;
    this.layoutBubbles = layoutBubbles;
    this.layoutEarntBubbles = layoutEarntBubbles;
    this.layoutExamScore = layoutExamScore;
    this.layoutHelp = layoutHelp;
    this.layoutLanguage = layoutLanguage;
    this.layoutLeaderboard = layoutLeaderboard;
    this.layoutLogout = layoutLogout;
    this.layoutNotifications = layoutNotifications;
    this.layoutPolicy = layoutPolicy;
    this.layoutProfile = layoutProfile;
    this.layoutSpentBubbles = layoutSpentBubbles;
    this.layoutSubscription = layoutSubscription;
    this.layoutTermService = layoutTermService;
    this.shimmerBubbles = shimmerBubbles;
    this.tvAchivement = tvAchivement;
    this.tvAppVersion = tvAppVersion;
    this.tvBubbles = tvBubbles;
    this.tvEarntBubbles = tvEarntBubbles;
    this.tvSpentBubbles = tvSpentBubbles;
    this.tvVisitBubbleStore = tvVisitBubbleStore;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the stored BackgroundView, so callers
   * get the concrete type without a cast.
   */
  @Override
  @NonNull
  public BackgroundView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static FragmentCoreAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoreAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred to the check below, because with attach set the inflater would return the
    // parent and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_core_account, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one produced by inflate, but that tree must
   * contain every id looked up below.
   */
  @NonNull
  public static FragmentCoreAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches. For example, if every view up to layout_badges exists
    // but layout_bubbles does not, the block exits at that check with id equal to
    // R.id.layout_bubbles, and the later lookups are never made.
    missingId: {
      id = R.id.iv_bubble;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is checked against the declared type on assignment, so a view that has this id but a
      // different class throws ClassCastException instead of returning null.
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_bubbles_arrow;
      ImageView ivBubblesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBubblesArrow == null) {
        break missingId;
      }

      id = R.id.layout_account_deletion;
      LinearLayout layoutAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountDeletion == null) {
        break missingId;
      }

      id = R.id.layout_account_settings;
      LinearLayout layoutAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSettings == null) {
        break missingId;
      }

      id = R.id.layout_app_version;
      LinearLayout layoutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppVersion == null) {
        break missingId;
      }

      id = R.id.layout_badges;
      LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.layout_bubbles;
      // The declared type here is the project's RoundLinearLayout, so the layout_bubbles element
      // must be that class or a subclass of it, or the assignment throws.
      RoundLinearLayout layoutBubbles = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubbles == null) {
        break missingId;
      }

      id = R.id.layout_earnt_bubbles;
      LinearLayout layoutEarntBubbles = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarntBubbles == null) {
        break missingId;
      }

      id = R.id.layout_exam_score;
      LinearLayout layoutExamScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutExamScore == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_leaderboard;
      LinearLayout layoutLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboard == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_notifications;
      LinearLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_spent_bubbles;
      LinearLayout layoutSpentBubbles = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpentBubbles == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      LinearLayout layoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.layout_term_service;
      LinearLayout layoutTermService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermService == null) {
        break missingId;
      }

      id = R.id.shimmer_bubbles;
      ShimmerFrameLayout shimmerBubbles = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBubbles == null) {
        break missingId;
      }

      id = R.id.tv_achivement;
      TextView tvAchivement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchivement == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_bubbles;
      TextView tvBubbles = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbles == null) {
        break missingId;
      }

      id = R.id.tv_earnt_bubbles;
      TextView tvEarntBubbles = ViewBindings.findChildViewById(rootView, id);
      if (tvEarntBubbles == null) {
        break missingId;
      }

      id = R.id.tv_spent_bubbles;
      TextView tvSpentBubbles = ViewBindings.findChildViewById(rootView, id);
      if (tvSpentBubbles == null) {
        break missingId;
      }

      id = R.id.tv_visit_bubble_store;
      TextView tvVisitBubbleStore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitBubbleStore == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The root cast assumes the layout's top
      // element is a BackgroundView, and calling bind on a tree with any other root type throws
      // ClassCastException here.
      return new FragmentCoreAccountBinding((BackgroundView) rootView, ivBubble, ivBubblesArrow,
          layoutAccountDeletion, layoutAccountSettings, layoutAppVersion, layoutBadges,
          layoutBubbles, layoutEarntBubbles, layoutExamScore, layoutHelp, layoutLanguage,
          layoutLeaderboard, layoutLogout, layoutNotifications, layoutPolicy, layoutProfile,
          layoutSpentBubbles, layoutSubscription, layoutTermService, shimmerBubbles, tvAchivement,
          tvAppVersion, tvBubbles, tvEarntBubbles, tvSpentBubbles, tvVisitBubbleStore);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so that the
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract. A caller that passes a
    // tree from a different layout fails here at the first id that tree lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
