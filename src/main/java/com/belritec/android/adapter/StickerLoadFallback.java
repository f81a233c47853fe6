/*
 * Lottie result listener for stickers whose two constructors fix the mode. The ChatMessage
 * constructor sets mode 0 and treats the result as a LottieComposition for
 * ChatAdapter.HolderSticker. The LottieAnimationView constructor sets mode 1 and treats the result
 * as a Throwable, passed with both views and the source string to
 * BaseViewHolder.handleStickerLoadFailure. The two Object fields hold different types depending on
 * that mode.
 */
package com.belritec.android.adapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belritec.android.adapter.microservices.BaseViewHolder;
import com.belritec.android.model.ChatMessage;

public final class StickerLoadFallback implements LottieListener {
    public final int mode;

    public final String stickerSource;

    /**
     * Holds a ChatMessage in mode 0 and a LottieAnimationView in mode 1, and onResult casts it
     * back according to the mode.
     */
    public final Object messageOrAnimationView;

    public final Object holderOrDraweeView;

    public StickerLoadFallback(String str, ChatMessage chatMessage, ChatAdapter.HolderSticker holderSticker) {
        this.mode = 0;
        this.stickerSource = str;
        this.messageOrAnimationView = chatMessage;
        this.holderOrDraweeView = holderSticker;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        String str = this.stickerSource;
        Object holderOrDraweeView = this.holderOrDraweeView;
        Object messageOrAnimationView = this.messageOrAnimationView;
        switch (mode) {
            case 0:
                ChatAdapter.HolderSticker.onStickerComposition(str, (ChatMessage) messageOrAnimationView, (ChatAdapter.HolderSticker) holderOrDraweeView, (LottieComposition) obj);
                return;
            default:
                BaseViewHolder.handleStickerLoadFailure((LottieAnimationView) messageOrAnimationView, (SimpleDraweeView) holderOrDraweeView, str, (Throwable) obj);
                return;
        }
    }

    /**
     * Mode 1 constructor. Its parameters come in a different order from the mode 0 constructor,
     * with the string last.
     */
    public StickerLoadFallback(LottieAnimationView lottieAnimationView, SimpleDraweeView simpleDraweeView, String str) {
        this.mode = 1;
        this.messageOrAnimationView = lottieAnimationView;
        this.holderOrDraweeView = simpleDraweeView;
        this.stickerSource = str;
    }
}
