/*
 * Wraps one of seven fixed calls as a Callable so it can run later, for example on an executor.
 * The constructor's z picks the call, and A and B are its two arguments, cast to the types that
 * call needs.
 */
package com.google.android.exoplayer2.upstream

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.core.SyncTree
import com.google.firebase.database.core.view.QuerySpec
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

import video.VideoEncoderHolder

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

import livekit.org.webrtc.VideoEncoder

/**
 * z values 0 to 5 pick a numbered case, and any other value, negative ones included, takes the
 * last branch.
 */
class g_2(@JvmField val z: Int, @JvmField val A: Any?, @JvmField val B: Any?) : Callable<Any?> {
    /**
     * The checked exceptions are declared so Java callers can catch them from call().
     */
    @Throws(IOException::class, InterruptedException::class, ExecutionException::class)
    override fun call(): Any? {
        // Cases 0 to 5 cast A and B as nullable, so nulls pass through to the target. A wrong type
        // throws ClassCastException.
        return when (z) {
            0 -> {
                DataSourceBitmapLoader.c(A as DataSourceBitmapLoader?, B as Uri?)
            }
            1 -> {
                UserMetadata.b(A as UserMetadata?, B as List<*>?)
            }
            2 -> {
                SyncTree.a(A as SyncTree?, B as QuerySpec?)
            }
            3 -> {
                FcmBroadcastProcessor.b(A as Context?, B as Intent?)
            }
            4 -> {
                FirebaseRemoteConfig.b(A as FirebaseRemoteConfig?, B as FirebaseRemoteConfigSettings?)
            }
            5 -> {
                ConfigCacheClient.a(A as ConfigCacheClient?, B as ConfigContainer?)
            }
            else -> {
                (A as VideoEncoderHolder).encoder.setRates(B as VideoEncoder.RateControlParameters?)
            }
        }
    }
}
