/*
 * Turns each LiveKit lesson view model state into a call on the activity. An instance is a Kotlin
 * one-argument function bound to one state type by its mode; it casts the incoming value to that
 * type and returns the handler's result. Chat, quiz and traffic light states come in a LiveKit
 * form and a plain form, and spotlight messages reach both a LiveKit handler and a Firebase
 * handler, each with its own mode.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModel;

public final class LiveLessonStateDispatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int mode;
    public final LiveLessonLiveKitActivity activity;

    public LiveLessonStateDispatcher(LiveLessonLiveKitActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final Object invoke(Object param) {
        // The mode must match the state stream, because a value of another type fails its cast
        // with ClassCastException. Modes 3 and 7 accept the same SpotlightMsgState type but go to
        // different handlers, so swapping them changes behaviour without any error. Mode 10 and
        // any other value reach onErrorState.
        switch (this.mode) {
            case 0:
                return LiveLessonLiveKitActivity.onLiveKitChatMessageState(activity, (LiveLessonLiveKitViewModel.LiveKitChatMessageState) param);
            case 1:
                return LiveLessonLiveKitActivity.onLiveKitInClassQuizState(activity, (LiveLessonLiveKitViewModel.LiveKitInClassQuizState) param);
            case 2:
                return LiveLessonLiveKitActivity.onLiveKitTrafficLightState(activity, (LiveLessonLiveKitViewModel.LiveKitTrafficLightState) param);
            case 3:
                return LiveLessonLiveKitActivity.onLiveKitSpotlightState(activity, (LiveLessonLiveKitViewModel.SpotlightMsgState) param);
            case 4:
                return LiveLessonLiveKitActivity.onChatMessageState(activity, (LiveLessonLiveKitViewModel.ChatMessageState) param);
            case 5:
                return LiveLessonLiveKitActivity.onInClassQuizState(activity, (LiveLessonLiveKitViewModel.InClassQuizState) param);
            case 6:
                return LiveLessonLiveKitActivity.onTrafficLightState(activity, (LiveLessonLiveKitViewModel.TrafficLightState) param);
            case 7:
                return LiveLessonLiveKitActivity.onFirebaseSpotlightState(activity, (LiveLessonLiveKitViewModel.SpotlightMsgState) param);
            case 8:
                return LiveLessonLiveKitActivity.onUiClass2SmartState(activity, (LiveLessonLiveKitViewModel.UiClass2SmartState) param);
            case 9:
                return LiveLessonLiveKitActivity.onUiState(activity, (LiveLessonLiveKitViewModel.UiState) param);
            default:
                return LiveLessonLiveKitActivity.onErrorState(activity, (LiveLessonLiveKitViewModel.ErrorState) param);
        }
    }
}
