/*
 * Function1 bound to a ChatRoomSettingActivity that forwards each value to one of three
 * observeViewModel handlers and returns that handler's result.
 */
package com.belritec.android.activity;

import com.belritec.android.viewmodel.genieask.GARoomSettingViewModel;

import kotlin.jvm.functions.Function1;

public final class ChatRoomSettingFunction implements Function1 {
    public final int kind;
    public final ChatRoomSettingActivity activity;

    public ChatRoomSettingFunction(ChatRoomSettingActivity chatRoomSettingActivity, int i) {
        this.kind = i;
        this.activity = chatRoomSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a GARoomSettingViewModel.SettingMuteState and kind 1 an Exception. Kind 2
        // and every other value are cast to Boolean, and a mismatched value throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return ChatRoomSettingActivity.observeViewModel$lambda$15(this.activity, (GARoomSettingViewModel.SettingMuteState) obj);
            case 1:
                return ChatRoomSettingActivity.observeViewModel$lambda$17(this.activity, (Exception) obj);
            default:
                return ChatRoomSettingActivity.observeViewModel$lambda$14(this.activity, (Boolean) obj);
        }
    }
}
