package com.belritec.student.genieclass.activity;

import android.view.View;

/**
 * Click listener that forwards to a handler of {@link ShowMoreCatalogActivity}.
 */
public final class ShowMoreCatalogClickListener implements android.view.View.OnClickListener {

    public final ShowMoreCatalogActivity activity;
    public final int variantId;

    /**
     * @param variantId 0 calls onBackButtonClicked, any other value calls toggleLevelFilterSheet
     */
    public ShowMoreCatalogClickListener(ShowMoreCatalogActivity act, int variantId) {
        this.variantId = variantId;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0, including negatives, reaches the default. An unknown id
        // therefore toggles the level filter sheet instead of failing.
        switch (variantId) {
            case 0:
                // The clicked view is passed on unchanged.
                ShowMoreCatalogActivity.onBackButtonClicked(activity, view);
                break;
            default:
                ShowMoreCatalogActivity.toggleLevelFilterSheet(activity, view);
                break;
        }
    }
}
