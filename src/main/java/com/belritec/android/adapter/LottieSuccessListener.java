/*
 * LottieListener whose mode decides both how the result is cast and who receives it. Mode 0 treats
 * the result as a Throwable for the pinned-chat holder's error handler, and mode 1 as a
 * LottieComposition for that holder's loaded handler. Any other mode passes a composition and a
 * LottieAnimationView target to BaseViewHolder.setCompositionAndPlay.
 */
package com.belritec.android.adapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.belritec.android.adapter.microservices.BaseViewHolder;

public final class LottieSuccessListener implements LottieListener {
    public final int mode;

    public final Object target;

    public LottieSuccessListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                PinnedChatMsgAdapter.HolderPinnedChat.onCompositionError((PinnedChatMsgAdapter.HolderPinnedChat) target, (Throwable) obj);
                return;
            case 1:
                PinnedChatMsgAdapter.HolderPinnedChat.onCompositionLoaded((PinnedChatMsgAdapter.HolderPinnedChat) target, (LottieComposition) obj);
                return;
            default:
                BaseViewHolder.setCompositionAndPlay((LottieAnimationView) target, (LottieComposition) obj);
                return;
        }
    }
}
