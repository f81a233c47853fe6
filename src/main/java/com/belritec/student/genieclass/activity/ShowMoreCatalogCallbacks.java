/*
 * One instance serves three roles for the catalog activity without any mode. The same object can
 * be passed as the level filter adapter's item action, as an activity-result callback and as a
 * swipe refresh listener.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter;

/**
 * Forwards level filter clicks, activity results and swipe refreshes to {@link ShowMoreCatalogActivity}.
 */
public final class ShowMoreCatalogCallbacks
        implements CatalogLevelFilterAdapter.OnItemAction,
                androidx.activity.result.ActivityResultCallback,
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final ShowMoreCatalogActivity activity;

    public ShowMoreCatalogCallbacks(ShowMoreCatalogActivity act) {
        this.activity = act;
    }

    @Override
    public final void onLevelClicked(com.belritec.student.genieclass.model.livelesson.LevelFilter levelFilter) {
        ShowMoreCatalogActivity.onLevelFilterSelected(activity, levelFilter);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult, so this object only fits a launcher whose
        // results have that type; any other type throws ClassCastException.
        ShowMoreCatalogActivity.onCreateWsResultReceived(activity, (androidx.activity.result.ActivityResult) result);
    }

    @Override
    public final void onRefresh() {
        ShowMoreCatalogActivity.onSwipeRefresh(activity);
    }
}
