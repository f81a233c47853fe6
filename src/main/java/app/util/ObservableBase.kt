/*
 * Combines an abstract observable base, whose subscribe rejects a null observer and lets every
 * failure from subclass subscription code out only as a NullPointerException, with a companion of
 * unrelated static helpers. The helpers copy or visit header entries, load a native library unless
 * a system property is set, compute powers of two, read a channel's remaining content as text, and
 * choose a downsampling factor for an encoded image.
 */
package app.util

import android.os.Build
import channels.ChannelReading
import com.arthenica.ffmpegkit.FFmpegKitConfig
import functions.EntryConsumer
import hooks.ErrorHooks
import http.HeaderValue
import http.HeadersBuilder
import http.StringValues
import http.StringValuesBuilder
import http.StringValuesBuilderImpl
import image.EncodedImage
import imageformat.DefaultImageFormats
import io.ktor.utils.io.w_2
import rotation.RotationOptions

abstract class ObservableBase : Subscribable {
    override fun subscribe(observer: Observer2?) {
        if (observer == null) {
            throw NullPointerException("observer is null")
        }
        try {
            subscribeActual(observer)
        } catch (ex: NullPointerException) {
            throw ex
        } catch (ex: Throwable) {
            // Any other Throwable first goes to throwIfFatal, is then reported through onError,
            // and is finally rethrown as the cause of a new NullPointerException, so callers of
            // subscribe only ever see that one exception type.
            ErrorHooks.throwIfFatal(ex)
            ErrorHooks.onError(ex)
            val npe: NullPointerException =
                NullPointerException("Actually not, but can't throw other exceptions due to RS")
            npe.initCause(ex)
            throw npe
        }
    }

    /**
     * Performs the actual subscription of [observer]; called by [subscribe] once the observer
     * is known to be non-null.
     * @param observer the incoming [Observer2], never null
     */
    abstract fun subscribeActual(observer: Observer2)
    abstract fun setDisposed(disposed: Boolean)

    companion object {
        fun createEmptyResult(): HeadersBuilder {
            return HeadersBuilder(0)
        }

        fun appendHeaders(receiver: StringValuesBuilderImpl, builder: StringValuesBuilder) {
            for ((key, value) in builder.entries()) {
                receiver.appendAll(key, value)
            }
        }

        fun loadNativeLibrary(
            nativeLibName: String
        ) {
            // The library is loaded only while the property is absent; when it is set, this method
            // does nothing. A link failure becomes an Error whose message lists the device brand,
            // model, API level and the three ABI sets.
            if (isTestMode()) {
                try {
                    System.loadLibrary(nativeLibName)
                } catch (e: UnsatisfiedLinkError) {
                    throw Error(
                        String.format(
                            "FFmpegKit failed to start on %s.",
                            "brand: " + Build.BRAND + ", model: " + Build.MODEL + ", device: " + Build.DEVICE +
                                ", api level: " + Build.VERSION.SDK_INT + ", abis: " +
                                FFmpegKitConfig.b(Build.SUPPORTED_ABIS) + ", 32bit abis: " +
                                FFmpegKitConfig.b(Build.SUPPORTED_32_BIT_ABIS) + ", 64bit abis: " +
                                FFmpegKitConfig.b(Build.SUPPORTED_64_BIT_ABIS)
                        ),
                        e
                    )
                }
            }
        }

        /** True unless the FFmpegKit test mode system property is set. */
        fun isTestMode(): Boolean {
            return System.getProperty("enable.ffmpeg.kit.test.mode") == null
        }

        fun powerOfTwo(exponent: Int): Int {
            require(exponent >= 0) { "exponent ($exponent) must be >= 0" }
            // The bound is needed because a JVM Int shift uses only the low five bits of its
            // count, so 1 shl 32 would give 1; here an exponent of 32 or more returns 0, while 5
            // gives 32.
            return if (exponent < Int.SIZE_BITS) 1 shl exponent else 0
        }

        suspend fun awaitBody(channel: w_2) =
            ChannelReading.readText(ChannelReading.readRemaining(channel))

        fun forEachHeader(values: StringValues, body: EntryConsumer) {
            for ((key, value) in values.entries()) {
                body.invoke(key, value)
            }
        }

        fun wrapString(str: String): HeaderValue {
            return HeaderValue(str)
        }

        /**
         * Computes sample size for downsampling an image given a target size.
         *
         * @param rotationOptions Rotation options for the image
         * @param encodedImage the encoded image
         * @param targetSize the desired size of the output image
         * @return sample size where 1 == no downsampling, 2 = downsampling by 2, 3 = downsampling by
         * 3, etc.
         */
        fun computeSampleSize(
            rotationOptions: RotationOptions,
            encodedImage: EncodedImage,
            targetSize: Int
        ): Int {
            // An invalid image gets 1, meaning no downsampling.
            if (!EncodedImage.isValid(encodedImage)) {
                return 1
            }
            check(EncodedImage.isValid(encodedImage)) { "Check failed." }
            encodedImage.parseMetadataIfNeeded()
            val jpeg = DefaultImageFormats.JPEG
            encodedImage.parseMetadataIfNeeded()
            val width = encodedImage.width
            encodedImage.parseMetadataIfNeeded()
            val maxDimension = maxOf(width, encodedImage.height)
            val maxSize = targetSize.toFloat()
            var sampleSize = 1
            // The largest side, divided as an Int, is compared with the target, so the loop stops
            // at the first factor that brings it to or under targetSize. For a 1000-pixel side and
            // target 300, JPEG goes 1, 2, 4 (250), while other formats go 1, 2, 3, 4, since 333 is
            // still too big at 3.
            while (maxDimension / sampleSize > maxSize) {
                encodedImage.parseMetadataIfNeeded()
                // JPEG sample sizes grow by powers of two, other formats step by one
                if (encodedImage.imageFormat === jpeg) {
                    sampleSize *= 2
                    continue
                }
                sampleSize++
            }
            return sampleSize
        }
    }
}
