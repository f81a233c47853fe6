/*
 * Wraps an already decoded image in a ready AnimatedImageHolder whose built result carries the
 * caller's key as its source id. At class load it tries once, by reflection, to create GIF and
 * WebP decoders. The create method requires non-null options but reads nothing else from them.
 */
package animated;

import anim.DecodedImage;
import anim.DecodedImageResult;
import anim.DecodedImageResultBuilder;

import com.facebook.animated.gif.GifImage;
import com.facebook.animated.webp.WebPImage;

import decode.DecodeOptions;

import image.AnimatedImageHolder;

import ref.Refs;

public final class AnimatedImageFactory {
    /**
     * Null when construction or the cast in the static block threw, so callers must check for null
     * before use.
     */
    public static final ImageDecoder gifDecoder;
    public static final ImageDecoder webpDecoder;

    public static AnimatedImageHolder create(String imageKey, DecodeOptions options,
                                                    DecodedImage image) {
        if (options == null) {
            throw new NullPointerException();
        }
        DecodedImageResultBuilder builder = new DecodedImageResultBuilder(image);
        // Both reference slots are filled from a null source, so they hold whatever Refs returns
        // for null.
        builder.reference = Refs.copyOrNull(null);
        builder.references = Refs.copyAllOrNull(null);
        builder.sourceId = imageKey;
        DecodedImageResult result = builder.build();
        AnimatedImageHolder animatedDrawableCachingBackend = new AnimatedImageHolder();
        animatedDrawableCachingBackend.result = result;
        animatedDrawableCachingBackend.ready = true;
        return animatedDrawableCachingBackend;
    }

    static {
        ImageDecoder gif = null;
        ImageDecoder webp = null;
        // Catching Throwable, including a ClassCastException if the class is not an ImageDecoder,
        // leaves the field null instead of failing class loading.
        try {
            gif = (ImageDecoder) GifImage.class.newInstance();
        } catch (Throwable ignored) {
        }
        gifDecoder = gif;
        try {
            webp = (ImageDecoder) WebPImage.class.newInstance();
        } catch (Throwable ignored) {
        }
        webpDecoder = webp;
    }
}
