/*
 * Routes a view click to one of two static handlers, passing along a target object, a string and a
 * boolean fixed at construction, so one listener class serves both callers.
 */
package com.belritec.student.genieclass.fragment;

import android.view.View;

import com.belrozo.videobox.view.IMView;

public final class CatalogClickListener implements View.OnClickListener {
    public final boolean flag;
    public final String text;
    public final Object target;
    public final int kind;

    /**
     * target must match kind: a GenieClassCatalogFragment for kind 0 and an IMView for any other
     * value, or onClick throws ClassCastException at the cast.
     */
    public CatalogClickListener(Object target, int kind, String text, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.flag = flag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        boolean flag = this.flag;
        String text = this.text;
        Object target = this.target;
        // kind selects which view's handler receives the click
        switch (kind) {
            case 0:
                GenieClassCatalogFragment.onReminderActionClick((GenieClassCatalogFragment) target, text, flag, view);
                return;
            default:
                IMView.a((IMView) target, text, flag, view);
                return;
        }
    }
}
