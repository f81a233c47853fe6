/*
 * Connects observed view model state to the catalog fragment. Each instance is bound to one
 * fragment and a kind number. onChanged casts the emitted value to the state type for that kind
 * and passes it, with the fragment, to the matching static handler. One class covers twelve state
 * streams, so the kind given at construction must agree with the stream the observer is attached
 * to.
 */
package com.belritec.student.genieclass.fragment;

import androidx.lifecycle.Observer;

import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel;

public final class CatalogStateObserver implements Observer {
    public final GenieClassCatalogFragment fragment;
    public final int kind;

    /**
     * Kinds 0 to 10 select named handlers; any other value, such as 11 or -1, falls through to the
     * pre/post pop-up handler.
     */
    public CatalogStateObserver(GenieClassCatalogFragment genieClassCatalogFragment, int kind) {
        this.kind = kind;
        this.fragment = genieClassCatalogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        GenieClassCatalogFragment genieClassCatalogFragment = this.fragment;
        switch (kind) {
            case 0:
                GenieClassCatalogFragment.onLoadingStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiLoadingState) obj);
                return;
            case 1:
                GenieClassCatalogFragment.onClass2SmartStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiClass2SmartState) obj);
                return;
            case 2:
                GenieClassCatalogFragment.onErrorStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.ErrorState) obj);
                return;
            case 3:
                GenieClassCatalogFragment.onUiStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiState) obj);
                return;
            case 4:
                GenieClassCatalogFragment.onLevelFiltersStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiLevelFiltersState) obj);
                return;
            case 5:
                GenieClassCatalogFragment.onTopicFiltersStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiTopicFiltersState) obj);
                return;
            case 6:
                GenieClassCatalogFragment.onRedirectedLessonStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiRedirectedLessonState) obj);
                return;
            case 7:
                GenieClassCatalogFragment.onLiveLessonStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiLiveLessonState) obj);
                return;
            // Kinds 8 and 9 share one state type, so only the kind tells the recent-lesson handler
            // apart from the most-viewed one.
            case 8:
                GenieClassCatalogFragment.onMostRecentRecordedLessonChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiMostViewedAndRecentRecordedLessonState) obj);
                return;
            case 9:
                GenieClassCatalogFragment.onMostViewedRecordedLessonChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiMostViewedAndRecentRecordedLessonState) obj);
                return;
            case 10:
                GenieClassCatalogFragment.onTopicRecordedLessonStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiTopicRecordedLessonState) obj);
                return;
            default:
                GenieClassCatalogFragment.onPrePostPopUpStateChanged(genieClassCatalogFragment, (GenieClassCatalogViewModel.UiPrePostPopUpState) obj);
                return;
        }
    }
}
