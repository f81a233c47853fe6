/*
 * View binding for the Google Drive lesson player layout. It exposes the BackgroundView root as
 * bgView together with fifteen child views: buttons, containers, a snackbar, a scroll view, a
 * toolbar, text views and a WebView. The root is cast once and stored both as the private rootView
 * and as bgView, so the two fields point to the same object. inflate hands the new view to bind,
 * which looks up the fifteen children by id in a fixed order. It either builds the binding or
 * throws NullPointerException naming the first id it could not find.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BackgroundView;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.core.view.dialog.GBSnackbar;
import com.belritec.student.core.view.toolbar.BasicToolbar;
import com.belritec.student.genieclass.R;

public final class ActivityGdriveLessonPlayerBinding implements ViewBinding {
    @NonNull
    public final BackgroundView bgView;
    @NonNull
    public final ShadowButton btnCreateWs;
    @NonNull
    public final ShadowButton btnQuiz;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FrameLayout containerVideo;
    @NonNull
    public final FrameLayout flVideoView;
    @NonNull
    public final LinearLayout llTopicsSubtopics;
    @NonNull
    public final LinearLayout llVideoInfo;
    @NonNull
    public final GBSnackbar snackError;
    @NonNull
    public final ScrollView svContent;
    /**
     * Every field here is named after the id it is found under, except bgView, which has no id of
     * its own.
     */
    @NonNull
    public final BasicToolbar topper;
    @NonNull
    private final BackgroundView rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvNoInternet;
    @NonNull
    public final TextView tvTitleVideo;
    @NonNull
    public final WebView wvVideo;

    /**
     * Stores each view as given, without checks; since the constructor is private, bind is its
     * only caller and has already checked that every child is non-null.
     */
    private ActivityGdriveLessonPlayerBinding(@NonNull BackgroundView rootView, @NonNull BackgroundView bgView, @NonNull ShadowButton btnCreateWs, @NonNull ShadowButton btnQuiz, @NonNull ConstraintLayout clRoot, @NonNull FrameLayout containerVideo, @NonNull FrameLayout flVideoView, @NonNull LinearLayout llTopicsSubtopics, @NonNull LinearLayout llVideoInfo, @NonNull GBSnackbar snackError, @NonNull ScrollView svContent, @NonNull BasicToolbar topper, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvNoInternet, @NonNull TextView tvTitleVideo, @NonNull WebView wvVideo) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.btnCreateWs = btnCreateWs;
        this.btnQuiz = btnQuiz;
        this.clRoot = clRoot;
        this.containerVideo = containerVideo;
        this.flVideoView = flVideoView;
        this.llTopicsSubtopics = llTopicsSubtopics;
        this.llVideoInfo = llVideoInfo;
        this.snackError = snackError;
        this.svContent = svContent;
        this.topper = topper;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvNoInternet = tvNoInternet;
        this.tvTitleVideo = tvTitleVideo;
        this.wvVideo = wvVideo;
    }

    @Override
    @NonNull
    public BackgroundView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGdriveLessonPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGdriveLessonPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so a non-null parent only supplies layout
        // params; attaching is left to addView, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_gdrive_lesson_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGdriveLessonPlayerBinding bind(@NonNull View rootView) {
        // Left unassigned at first; every path that reaches the throw assigns it in a failing
        // branch, which Java's definite-assignment rule requires.
        int id;
        // The root view itself serves as the background view
        BackgroundView bgView = (BackgroundView) rootView;
        // The lookups run strictly in order, each nested inside the success of the one before, so
        // only the first missing child is ever reported.
        int id2 = R.id.btn_create_ws;
        ShadowButton btnCreateWs = (ShadowButton) ViewBindings.findChildViewById(rootView, id2);
        if (btnCreateWs != null) {
            int id3 = R.id.btn_quiz;
            ShadowButton btnQuiz = (ShadowButton) ViewBindings.findChildViewById(rootView, id3);
            if (btnQuiz != null) {
                int id4 = R.id.cl_root;
                // cl_root is a ConstraintLayout found by id among the root's descendants, not the
                // layout root itself, which is the BackgroundView.
                ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id4);
                if (clRoot != null) {
                    int id5 = R.id.container_video;
                    FrameLayout containerVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id5);
                    if (containerVideo != null) {
                        int id6 = R.id.fl_video_view;
                        FrameLayout flVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id6);
                        if (flVideoView != null) {
                            int id7 = R.id.ll_topics_subtopics;
                            LinearLayout llTopicsSubtopics = (LinearLayout) ViewBindings.findChildViewById(rootView, id7);
                            if (llTopicsSubtopics != null) {
                                int id8 = R.id.ll_video_info;
                                LinearLayout llVideoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id8);
                                if (llVideoInfo != null) {
                                    int id9 = R.id.snack_error;
                                    // snack_error must resolve to a GBSnackbar; a view of another
                                    // class under that id fails at the cast, not at the null
                                    // check.
                                    GBSnackbar snackError = (GBSnackbar) ViewBindings.findChildViewById(rootView, id9);
                                    if (snackError != null) {
                                        int id10 = R.id.sv_content;
                                        ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(rootView, id10);
                                        if (svContent != null) {
                                            int id11 = R.id.topper;
                                            BasicToolbar topper = (BasicToolbar) ViewBindings.findChildViewById(rootView, id11);
                                            if (topper != null) {
                                                int id12 = R.id.tv_date;
                                                TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id12);
                                                if (tvDate != null) {
                                                    int id13 = R.id.tv_description;
                                                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id13);
                                                    if (tvDescription != null) {
                                                        int id14 = R.id.tv_no_internet;
                                                        TextView tvNoInternet = (TextView) ViewBindings.findChildViewById(rootView, id14);
                                                        if (tvNoInternet != null) {
                                                            int id15 = R.id.tv_title_video;
                                                            TextView tvTitleVideo = (TextView) ViewBindings.findChildViewById(rootView, id15);
                                                            if (tvTitleVideo != null) {
                                                                int id16 = R.id.wv_video;
                                                                // wv_video is the last lookup; the binding is built
                                                                // only when this one also succeeds.
                                                                WebView wvVideo = (WebView) ViewBindings.findChildViewById(rootView, id16);
                                                                if (wvVideo != null) {
                                                                    // The root appears twice in this call, once as the
                                                                    // private root and once as bgView, and only after
                                                                    // all fifteen checks have passed.
                                                                    return new ActivityGdriveLessonPlayerBinding((BackgroundView) rootView, bgView, btnCreateWs, btnQuiz, clRoot, containerVideo, flVideoView, llTopicsSubtopics, llVideoInfo, snackError, svContent, topper, tvDate, tvDescription, tvNoInternet, tvTitleVideo, wvVideo);
                                                                }
                                                                // Reached when wv_video is missing; the else
                                                                // branches below assign the id of each earlier view
                                                                // in turn, so id ends up as the first child that is
                                                                // absent.
                                                                id = id16;
                                                            } else {
                                                                id = id15;
                                                            }
                                                        } else {
                                                            id = id14;
                                                        }
                                                    } else {
                                                        id = id13;
                                                    }
                                                } else {
                                                    id = id12;
                                                }
                                            } else {
                                                id = id11;
                                            }
                                        } else {
                                            id = id10;
                                        }
                                    } else {
                                        id = id9;
                                    }
                                } else {
                                    // For example, if ll_video_info is absent, id becomes id8, and
                                    // snack_error, sv_content and every later view are never
                                    // looked up.
                                    id = id8;
                                }
                            } else {
                                id = id7;
                            }
                        } else {
                            id = id6;
                        }
                    } else {
                        id = id5;
                    }
                } else {
                    id = id4;
                }
            } else {
                id = id3;
            }
        } else {
            // When btn_create_ws, the first lookup, is missing, id takes id2 here; there is no
            // earlier default, because getting the root as bgView needs no lookup.
            id = id2;
        }
        // Reached only when some child is missing; getResourceName turns the numeric id into its
        // qualified name, for example package:id/wv_video when the WebView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
