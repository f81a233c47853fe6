/*
 * Acts as a Kotlin one-argument function that a state observer can call. Its mode binds it to one
 * state type of the small LiveKit lesson view model, and invoke returns whatever the matching
 * static handler returns.
 */
package com.belritec.student.genieclass.activity;

/**
 * Forwards view model states to the matching handler of {@link SmallLiveLessonLiveKitActivity}.
 */
public final class SmallLiveLessonStateDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Mode 0 is the UI state, 1 the chat state, 2 the in-class quiz state, and 3 or any other
     * value the error state.
     */
    public final int mode;
    public final com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity activity;

    public SmallLiveLessonStateDispatcher(com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object param) {
        // The parameter is cast to the type the mode expects, so attaching an instance to the
        // wrong stream throws ClassCastException on the first non-null value. A null passes the
        // cast and reaches the handler.
        switch (this.mode) {
            case 0:
                return com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.handleUiState(activity, (com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel.UiState) param);
            case 1:
                return com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.handleChatMessageState(activity, (com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel.ChatMessageState) param);
            case 2:
                return com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.handleInClassQuizState(activity, (com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel.InClassQuizState) param);
            default:
                return com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity.handleErrorState(activity, (com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel.ErrorState) param);
        }
    }
}
