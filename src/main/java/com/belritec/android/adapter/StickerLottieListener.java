/*
 * Lottie result listener for a sticker cell in StickerKeyboardAdapter. The sticker, adapter and
 * HolderEmoticon are captured at construction. On a result, mode 0 treats the object as a
 * LottieComposition and any other mode as a Throwable, and both paths pass the same three captured
 * values first to a static HolderEmoticon handler.
 */
package com.belritec.android.adapter;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.belritec.android.model.genieask.GenieAskSticker;

public final class StickerLottieListener implements LottieListener {
    public final int mode;

    public final GenieAskSticker sticker;

    public final StickerKeyboardAdapter adapter;

    public final StickerKeyboardAdapter.HolderEmoticon holder;

    public StickerLottieListener(GenieAskSticker genieAskSticker, StickerKeyboardAdapter stickerKeyboardAdapter, StickerKeyboardAdapter.HolderEmoticon holderEmoticon, int mode) {
        this.mode = mode;
        this.sticker = genieAskSticker;
        this.adapter = stickerKeyboardAdapter;
        this.holder = holderEmoticon;
    }

    /**
     * The result is cast without a type check, so a mode-0 instance must only receive compositions
     * and a non-zero one only failures.
     */
    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        StickerKeyboardAdapter stickerKeyboardAdapter = this.adapter;
        GenieAskSticker genieAskSticker = this.sticker;
        StickerKeyboardAdapter.HolderEmoticon holderEmoticon = this.holder;
        switch (mode) {
            case 0:
                StickerKeyboardAdapter.HolderEmoticon.onLottieLoaded(genieAskSticker, stickerKeyboardAdapter, holderEmoticon, (LottieComposition) obj);
                return;
            default:
                StickerKeyboardAdapter.HolderEmoticon.onStickerLoadFailed(genieAskSticker, stickerKeyboardAdapter, holderEmoticon, (Throwable) obj);
                return;
        }
    }
}
