/*
 * Click listener holding a ZoomCustomActivity and a ZmConfContentViewPager that forwards both,
 * plus the view, to one of two initSlideHandles handlers. No kind is passed in; the constructor
 * chosen sets it.
 */
package com.belritec.android.activity;

import android.view.View;

import com.belrozo.videobox.conference.ui.view.viewpager.ZmConfContentViewPager;

public final class ZoomCustomPagerClickListener implements View.OnClickListener {
    public final int kind;
    public final ZoomCustomActivity activity;
    public final ZmConfContentViewPager pager;

    /**
     * Taking the activity first selects kind 0, the initSlideHandles$lambda$31$lambda$29 handler.
     */
    public ZoomCustomPagerClickListener(ZoomCustomActivity zoomCustomActivity, ZmConfContentViewPager zmConfContentViewPager) {
        this.kind = 0;
        this.activity = zoomCustomActivity;
        this.pager = zmConfContentViewPager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ZoomCustomActivity.initSlideHandles$lambda$31$lambda$29(this.activity, this.pager, view);
                return;
            default:
                ZoomCustomActivity.initSlideHandles$lambda$31$lambda$30(this.activity, this.pager, view);
                return;
        }
    }

    /**
     * Taking the pager first selects kind 1. The handler still receives the activity before the
     * pager.
     */
    public ZoomCustomPagerClickListener(ZmConfContentViewPager zmConfContentViewPager, ZoomCustomActivity zoomCustomActivity) {
        this.kind = 1;
        this.pager = zmConfContentViewPager;
        this.activity = zoomCustomActivity;
    }
}
