package com.belritec.android.adapter.microservices;

import android.content.Context;

import com.airbnb.lottie.z_2;
import com.belritec.android.model.microservices.ChatMsgFileEntity;

/**
 * ImageLottieResultListener – Lottie result callbacks of
 * {@code ImageSelfViewHolder} (kind 0) and {@code ImageSomeoneViewHolder} (otherwise).
 *
 * @see ImageSelfViewHolder
 * @see ImageSomeoneViewHolder
 */
public final class ImageLottieResultListener implements z_2 {

    /** Strategy discriminant (0–1). */
    public final int kind;

    /** Captured Lottie object handed on to the handler. */
    public final com.airbnb.lottie.x_2 animation;

    /** ViewHolder whose handler is invoked. */
    public final BaseViewHolder holder;

    /** The image URL parameter. */
    public final String url;

    /** The chat message entity parameter. */
    public final ChatMsgFileEntity entity;

    /** The context parameter. */
    public final Context context;

    /**
     * The five references are captured here and handed on unchanged. The handler gets these same
     * objects whenever the result arrives, which may be long after construction.
     */
    public ImageLottieResultListener(
        final com.airbnb.lottie.x_2 animation,
        final BaseViewHolder holder,
        final String url,
        final ChatMsgFileEntity entity,
        final Context context,
        final int kind
    ) {
        this.kind = kind;
        this.animation = animation;
        this.holder = holder;
        this.url = url;
        this.entity = entity;
        this.context = context;
    }

    /**
     * The result arrives as Object and is cast before the handler call. A result of another type
     * throws ClassCastException, while a null result passes through as null.
     */
    @Override
    public final void onResult(final Object result) {
        // holder must match kind. Kind 0 needs an ImageSelfViewHolder and any other value an
        // ImageSomeoneViewHolder, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ImageSelfViewHolder.lambda$onLottieCompositionLoaded$9(
                    this.animation,
                    (ImageSelfViewHolder) this.holder,
                    this.url,
                    this.entity,
                    this.context,
                    (com.airbnb.lottie.j) result
                );
                return;
            default:
                ImageSomeoneViewHolder.lambda$loadImageWithLottie$4(
                    this.animation,
                    (ImageSomeoneViewHolder) this.holder,
                    this.url,
                    this.entity,
                    this.context,
                    (com.airbnb.lottie.j) result
                );
        }
    }
}
