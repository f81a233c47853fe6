/*
 * A one-argument Kotlin function that forwards observed values to ProgressFragment: id 0 sends a
 * Boolean flag, id 1 a TopicViewModel.UIState, and any other id a TopicViewModel.GenerateState.
 */
package com.belritec.student.geniesmart.presentation.progress;

import kotlin.jvm.functions.Function1;

public final class ProgressStateListener implements Function1 {
    // Selects which observer handler of the fragment this listener forwards to.
    public final int id;
    public final ProgressFragment fragment;

    public ProgressStateListener(ProgressFragment progressFragment, int id) {
        this.id = id;
        this.fragment = progressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.id == 0) {
            return ProgressFragment.onFlagChanged(this.fragment, (Boolean) obj);
        }
        if (this.id == 1) {
            return ProgressFragment.onUiState(this.fragment, (TopicViewModel.UIState) obj);
        }
        // Ids 2 and above, and negative ids, all land in the generate-state handler.
        return ProgressFragment.onGenerateState(this.fragment, (TopicViewModel.GenerateState) obj);
    }
}
