/*
 * Dispatches Wowza lesson view model states to the activity as a Kotlin one-argument function.
 * Each instance is bound by its mode to one state type; it casts the value it receives to that
 * type and returns the handler's result.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel;

public final class LiveLessonWowzaStateDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final LiveLessonWowzaActivity activity;

    public LiveLessonWowzaStateDispatcher(LiveLessonWowzaActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object param) {
        // Modes 0 to 4 cover chat, UI, traffic light, spotlight and Class2Smart states. Mode 5 or
        // any other value expects an ErrorState, and a value of another type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return LiveLessonWowzaActivity.handleChatMessageState(activity, (LiveLessonWowzaViewModel.ChatMessageState) param);
            case 1:
                return LiveLessonWowzaActivity.handleUiState(activity, (LiveLessonWowzaViewModel.UiState) param);
            case 2:
                return LiveLessonWowzaActivity.handleTrafficLightState(activity, (LiveLessonWowzaViewModel.TrafficLightState) param);
            case 3:
                return LiveLessonWowzaActivity.handleSpotlightMsgState(activity, (LiveLessonWowzaViewModel.SpotlightMsgState) param);
            case 4:
                return LiveLessonWowzaActivity.handleUiClass2SmartState(activity, (LiveLessonWowzaViewModel.UiClass2SmartState) param);
            default:
                return LiveLessonWowzaActivity.handleErrorState(activity, (LiveLessonWowzaViewModel.ErrorState) param);
        }
    }
}
