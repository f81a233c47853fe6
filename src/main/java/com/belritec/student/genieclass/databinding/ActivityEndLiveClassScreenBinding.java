/*
 * View binding for the end-of-live-class screen, holding its LinearLayout root and three
 * TextViews. inflate hands the new view to bind, which checks tv_content, tv_redirect and tv_title
 * in that order. It returns a binding only if all three exist; otherwise it throws
 * NullPointerException naming the first one missing.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.genieclass.R;

public final class ActivityEndLiveClassScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvRedirect;
    @NonNull
    public final TextView tvTitle;

    private ActivityEndLiveClassScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvRedirect, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvRedirect = tvRedirect;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEndLiveClassScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEndLiveClassScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent, if any, only shapes layout params; it must be non-null
        // when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_end_live_class_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEndLiveClassScreenBinding bind(@NonNull View rootView) {
        int id = R.id.tv_content;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvContent != null) {
            int id2 = R.id.tv_redirect;
            TextView tvRedirect = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (tvRedirect != null) {
                int id3 = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (tvTitle != null) {
                    // Assumes the layout root is a LinearLayout, the type getRoot returns; another
                    // root type throws ClassCastException.
                    return new ActivityEndLiveClassScreenBinding((LinearLayout) rootView, tvContent, tvRedirect, tvTitle);
                }
                // If tv_title is missing, id becomes id3; if tv_content is missing, no branch runs
                // and id keeps its starting value, so the message still names the right view.
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
