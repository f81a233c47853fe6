/*
 * Lottie failure listener that needs no captured state. It casts the result to Throwable and
 * passes it to one of three static error handlers chosen by mode: 0 for ChatAdapter stickers, 1
 * for BaseViewHolder and any other value for LiveLessonChatAdapter stickers.
 */
package com.belritec.android.adapter;

import com.airbnb.lottie.LottieListener;
import com.belritec.android.adapter.microservices.BaseViewHolder;
import com.belritec.student.genieclass.adapter.LiveLessonChatAdapter;

public final class ThrowableLogger implements LottieListener {
    public final int mode;

    public ThrowableLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        Throwable th = (Throwable) obj;
        switch (mode) {
            case 0:
                ChatAdapter.HolderSticker.onStickerError(th);
                return;
            case 1:
                BaseViewHolder.handleLottieError(th);
                return;
            default:
                LiveLessonChatAdapter.HolderSticker.onLoadError(th);
                return;
        }
    }
}
