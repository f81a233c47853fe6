/*
 * View binding for the activity_genie_class_fragment layout, exposing its LinearLayout root plus a
 * BottomNavigation, a FrameLayout and a MainToolbar. bind looks up bottom_navigation, frame and
 * toolbar in that order and builds the binding only if all three exist; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.belritec.student.genieclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belritec.student.core.view.BottomNavigation;
import com.belritec.student.core.view.toolbar.MainToolbar;
import com.belritec.student.genieclass.R;

public final class ActivityGenieClassFragmentBinding implements ViewBinding {
    @NonNull
    public final BottomNavigation bottomNavigation;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MainToolbar toolbar;

    private ActivityGenieClassFragmentBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigation bottomNavigation, @NonNull FrameLayout frame, @NonNull MainToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.frame = frame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGenieClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenieClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the optional parent only supplies layout params;
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_genie_class_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenieClassFragmentBinding bind(@NonNull View rootView) {
        // id starts at the first lookup's id, so if bottom_navigation is missing the throw already
        // has the right value without any branch assigning it.
        int id = R.id.bottom_navigation;
        BottomNavigation bottomNavigation = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            int id2 = R.id.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id2);
            if (frame != null) {
                int id3 = R.id.toolbar;
                MainToolbar toolbar = (MainToolbar) ViewBindings.findChildViewById(rootView, id3);
                if (toolbar != null) {
                    // Assumes the layout root is a LinearLayout, the type getRoot returns; any
                    // other root type throws ClassCastException.
                    return new ActivityGenieClassFragmentBinding((LinearLayout) rootView, bottomNavigation, frame, toolbar);
                }
                id = id3;
            } else {
                // For example, if frame is absent, id becomes id2 and toolbar is never looked up.
                id = id2;
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
