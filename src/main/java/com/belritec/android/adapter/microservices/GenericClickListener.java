/*
 * Lets one listener class serve several static click handlers across message view holders, an
 * activity and fragments, none of which needs a holder or other captured object. The kind fixed at
 * construction picks the target, and only the clicked view is passed on.
 */
package com.belritec.android.adapter.microservices;

import android.view.View;

import com.belritec.student.core.activity.SampleMainActivity;
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment;

import us.zoom.zimmsg.draft.MMDraftsTabViewPagerFragment;

/**
 * GenericClickListener – static click handlers that need no captured state.
 */
public final class GenericClickListener implements View.OnClickListener {

    /**
     * 0 = DeletedSomeoneViewHolder/{@code lambda$new$0},
     * 1 = StickerSomeoneViewHolder/{@code lambda$new$3},
     * 2 = TextSomeoneViewHolder/{@code lambda$emptyClick$2},
     * 3 = SampleMainActivity/{@code handleViewClick},
     * 4 = GenieClassCatalogFragment/{@code handleViewClick},
     * otherwise MMDraftsTabViewPagerFragment/{@code k}.
     */
    public final int kind;

    /**
     * Only the kind is stored, so two instances with the same kind behave identically.
     */
    public GenericClickListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        // Each case returns right after its call, so exactly one handler runs per click and no
        // code follows the switch.
        switch (this.kind) {
            case 0:
                DeletedSomeoneViewHolder.lambda$new$0(view);
                return;
            case 1:
                StickerSomeoneViewHolder.lambda$new$3(view);
                return;
            case 2:
                TextSomeoneViewHolder.lambda$emptyClick$2(view);
                return;
            case 3:
                SampleMainActivity.handleViewClick(view);
                return;
            case 4:
                GenieClassCatalogFragment.handleViewClick(view);
                return;
            default:
                MMDraftsTabViewPagerFragment.k(view);
                return;
        }
    }
}
