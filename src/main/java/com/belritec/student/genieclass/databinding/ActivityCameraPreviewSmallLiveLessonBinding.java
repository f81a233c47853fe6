/*
 * View binding for the small live-lesson camera preview layout, holding typed references to its
 * FrameLayout root and seven child views. Callers either inflate the layout, which then binds it,
 * or bind a view that is already inflated. bind looks up each required child by id in a fixed
 * order and builds the binding only when all are found; the first missing id stops the lookup and
 * is named in a NullPointerException.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.R;

public final class ActivityCameraPreviewSmallLiveLessonBinding implements ViewBinding {
    @NonNull
    public final ShadowButton btnAction;
    @NonNull
    public final LinearLayout llClassName;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final PreviewView previewView;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as FrameLayout so
     * callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView txtTitleLesson;

    private ActivityCameraPreviewSmallLiveLessonBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton btnAction, @NonNull LinearLayout llClassName, @NonNull LottieAnimationView lottieLoading, @NonNull PreviewView previewView, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView txtTitleLesson) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.llClassName = llClassName;
        this.lottieLoading = lottieLoading;
        this.previewView = previewView;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.txtTitleLesson = txtTitleLesson;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCameraPreviewSmallLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraPreviewSmallLiveLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a parent only supplies layout params; attaching is
        // done by the addView below, and with attachToParent true the parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_camera_preview_small_live_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraPreviewSmallLiveLessonBinding bind(@NonNull View rootView) {
        // Each lookup runs only if the one before it succeeded, and id holds the id of the lookup
        // in progress so the throw at the end can name it.
        int id = R.id.btn_action;
        ShadowButton btnAction = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
        if (btnAction != null) {
            int id2 = R.id.ll_class_name;
            LinearLayout llClassName = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (llClassName != null) {
                int id3 = R.id.lottie_loading;
                LottieAnimationView lottieLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id3);
                if (lottieLoading != null) {
                    int id4 = R.id.preview_view;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id4);
                    if (previewView != null) {
                        int id5 = R.id.tv_date;
                        TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (tvDate != null) {
                            int id6 = R.id.tv_description;
                            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id6);
                            if (tvDescription != null) {
                                int id7 = R.id.txt_title_lesson;
                                TextView txtTitleLesson = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (txtTitleLesson != null) {
                                    // Casting the root assumes the layout's top element is a
                                    // FrameLayout; any other root type throws ClassCastException
                                    // here.
                                    return new ActivityCameraPreviewSmallLiveLessonBinding((FrameLayout) rootView, btnAction, llClassName, lottieLoading, previewView, tvDate, tvDescription, txtTitleLesson);
                                }
                                // Reaching here means txt_title_lesson is missing; the else
                                // branches below do the same for each earlier view, so id ends up
                                // as the first child that is absent.
                                id = id7;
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
                // For example, if ll_class_name is absent, id becomes id2 and lottie_loading,
                // preview_view and the later views are never looked up.
                id = id2;
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
