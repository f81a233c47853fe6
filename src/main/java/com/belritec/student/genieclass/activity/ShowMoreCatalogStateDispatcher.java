package com.belritec.student.genieclass.activity;

import androidx.paging.CombinedLoadStates;

import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModel;

/**
 * Forwards load and view model states to the matching handler of {@link ShowMoreCatalogActivity}.
 */
public final class ShowMoreCatalogStateDispatcher
        implements kotlin.jvm.functions.Function1<Object, Object> {

    public final ShowMoreCatalogActivity activity;
    public final int variantId;

    /**
     * @param variantId 0 for load states, 1 and 2 for UI states, 3 for the level filter state,
     *                  4 for the pre/post pop-up state, 5 for the Class2Smart state, any other value for the error state
     */
    public ShowMoreCatalogStateDispatcher(ShowMoreCatalogActivity act, int variantId) {
        this.variantId = variantId;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object param) {
        // Every id outside 0 to 5 reaches the error handler, so a wrong id fails at that cast
        // instead of being ignored.
        switch (this.variantId) {
            // The handler's return value goes back to the caller unchanged.
            case 0: return ShowMoreCatalogActivity.onLoadStateChanged(activity, (CombinedLoadStates) param);
            // Ids 1 and 2 take the same UiState type but call different handlers. Swapping them
            // still compiles and runs.
            case 1: return ShowMoreCatalogActivity.onUiStateChanged(activity, (ShowMoreCatalogViewModel.UiState) param);
            case 2: return ShowMoreCatalogActivity.onLessonDataChanged(activity, (ShowMoreCatalogViewModel.UiState) param);
            case 3: return ShowMoreCatalogActivity.onLevelFilterStateChanged(activity, (ShowMoreCatalogViewModel.UiLevelFilterState) param);
            case 4: return ShowMoreCatalogActivity.onPrePostPopUpStateChanged(activity, (ShowMoreCatalogViewModel.UiPrePostPopUpState) param);
            case 5: return ShowMoreCatalogActivity.onClass2SmartStateChanged(activity, (ShowMoreCatalogViewModel.UiClass2SmartState) param);
            default: return ShowMoreCatalogActivity.onErrorStateChanged(activity, (ShowMoreCatalogViewModel.ErrorState) param);
        }
    }
}
