/*
 * Holds stateless static helpers for several jobs: size sums that run one argument through a size
 * call and add the others as given, code-to-name lookups, Realm value conversions through an
 * allocator, string and map builders, warning logs, and listener fetches that log first.
 * @JvmStatic lets Java callers reach each method without the object instance. The methods do not
 * call one another and share no state, so they can be called in any order.
 */
package com.belritec.student.core.database.realm.fixedschedule

import androidx.compose.ui.graphics.vector.PathBuilder

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.o0_2
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.internal.gtm.zzuq
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.recaptcha.internal.zzhh
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.protobuf.a0_2
import com.google.protobuf.w_2
import com.sun.mail.util.PropUtil
import com.belrozo.videobox.sip.efax.IPBXFaxEventSinkUI
import com.belrozo.videobox.sip.server.IPBXMessageEventSinkUI
import com.belrozo.videobox.sip.server.ISIPCallRepositoryEventSinkListenerUI

import app.bson.f0_2

import io.realm.kotlin.internal.interop.k
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t

import ob.c2_2

import java.io.IOException
import java.util.Properties
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import us.zoom.proguard.e70
import us.zoom.proguard.wu2
import us.zoom.proguard.x60

object FixedScheduleUtils {
    /**
     * Only tagSize goes through a0_2.p0; a, b and c are added unchanged, and the Int sum wraps
     * silently on overflow.
     */
    @JvmStatic
    fun computeTaggedSizeSum(tagSize: Int, a: Int, b: Int, c: Int): Int =
        a0_2.p0(tagSize) + a + b + c

    /**
     * Same shape as computeTaggedSizeSum, with zzhh.zzy applied to a and b and c added as given.
     */
    @JvmStatic
    fun computeVarintSizeSum(a: Int, b: Int, c: Int): Int =
        zzhh.zzy(a) + b + c

    /**
     * Codes 1 to 4 map to names. Any other code, including 0 and negatives, returns the text
     * "null", not a null reference, so a null check cannot catch an unknown code.
     */
    @JvmStatic
    fun playerStateName(state: Int): String = when (state) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    /**
     * Codes run from 1 to 22 in order; for example, 17 gives "INT32". Code 0, or any code above
     * 22, returns the text "null".
     */
    @JvmStatic
    fun bsonTypeName(typeId: Int): String = when (typeId) {
        1 -> "END_OF_DOCUMENT"
        2 -> "DOUBLE"
        3 -> "STRING"
        4 -> "DOCUMENT"
        5 -> "ARRAY"
        6 -> "BINARY"
        7 -> "UNDEFINED"
        8 -> "OBJECT_ID"
        9 -> "BOOLEAN"
        10 -> "DATE_TIME"
        11 -> "NULL"
        12 -> "REGULAR_EXPRESSION"
        13 -> "DB_POINTER"
        14 -> "JAVASCRIPT"
        15 -> "SYMBOL"
        16 -> "JAVASCRIPT_WITH_SCOPE"
        17 -> "INT32"
        18 -> "TIMESTAMP"
        19 -> "INT64"
        20 -> "DECIMAL128"
        21 -> "MIN_KEY"
        22 -> "MAX_KEY"
        else -> "null"
    }

    /**
     * Type 1 reads with D and type 2 reads with E. Every other type, including 0, falls through to
     * n. Any IOException from the reader reaches the caller.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readValueByType(type: Int, reader: w_2): Any? = when (type) {
        1 -> reader.D()
        2 -> reader.E()
        else -> reader.n()
    }

    /**
     * Codes 1 to 6 give lowercase labels and 7 gives an empty string. Any other code throws
     * NullPointerException instead of returning a fallback, so callers must pass only 1 to 7.
     */
    @JvmStatic
    fun networkTypeName(value: Int): String = when (value) {
        1 -> "wifi"
        2 -> "ethernet"
        3 -> "cellular"
        4 -> "vpn"
        5 -> "bluetooth"
        6 -> "other"
        7 -> ""
        else -> throw NullPointerException()
    }

    /**
     * Only value goes through zzuq.zzD; a and b are added as given.
     */
    @JvmStatic
    fun computeUIntSizeSum(value: Int, a: Int, b: Int): Int =
        zzuq.zzD(value) + a + b

    /**
     * computeUInt32SizeNoTag gives the varint length of value read as unsigned, from 1 to 5 bytes,
     * so any negative value counts as 5. For example, value 300 takes 2 bytes, so tagSize 1, a 10
     * and b 0 give 13.
     */
    @JvmStatic
    fun computeUInt32SizeSum(value: Int, tagSize: Int, a: Int, b: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(value) + tagSize + a + b

    /**
     * denominator multiplies here rather than divides. For example, base 2, addend 3, numerator 4
     * and denominator 5 give (6 + 4) * 5 = 50. Long overflow wraps silently.
     */
    @JvmStatic
    fun affineScaleLong(base: Long, addend: Long, numerator: Long, denominator: Long): Long =
        ((base * addend) + numerator) * denominator

    /**
     * The returned builder's current point is already (x, y), so the next segment starts from
     * there.
     */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder =
        PathBuilder().apply { moveTo(x, y) }

    /**
     * Wraps tag in an AtProtobuf annotation and attaches it to the builder before building, so the
     * descriptor carries that protobuf field number.
     */
    @JvmStatic
    fun withProtoTag(
        tag: Int,
        fieldDescriptorBuilder: FieldDescriptor.Builder,
    ): FieldDescriptor =
        fieldDescriptorBuilder
            .withProperty(
                AtProtobuf.builder()
                    .tag(tag)
                    .build(),
            )
            .build()

    @JvmStatic
    fun toRealmValueFromLong(
        value: f0_2,
        allocator: k,
        obj: c2_2<*>,
        propertyName: String,
        operation: String,
    ): realm_value_t = allocator.b(value.g())

    @JvmStatic
    fun toRealmValueFromObject(
        allocator: l_2,
        value: ee.l_2?,
        obj: c2_2<*>,
        propertyName: String,
        operation: String,
    ): realm_value_t = allocator.e(value)

    @JvmStatic
    fun toRealmValueFromFloat(
        allocator: l_2,
        value: Float?,
        obj: c2_2<*>,
        propertyName: String,
        operation: String,
    ): realm_value_t = allocator.g(value)

    @JvmStatic
    fun toRealmValueFromNull(
        allocator: l_2,
        obj: c2_2<*>,
        propertyName: String,
        operation: String,
    ): realm_value_t = allocator.j()

    /**
     * e70.a gets a fresh, empty StringBuilder, so nothing comes before the text that call writes.
     */
    @JvmStatic
    fun appendClassName(type: Class<*>, suffix: String): String =
        e70.a(type, StringBuilder(), suffix)

    /**
     * append(Object) uses the decoder's toString(), so the result is prefix followed by that text.
     */
    @JvmStatic
    fun appendDecoder(prefix: String, decoder: Decoder): String =
        StringBuilder(prefix).append(decoder).toString()

    @JvmStatic
    fun appendEncoder(prefix: String, encoder: Encoder): String =
        StringBuilder(prefix).append(encoder).toString()

    /**
     * If key1 equals key2, the second put replaces the first, leaving one entry that maps to
     * value2.
     */
    @JvmStatic
    fun mapOfTwoPairs(
        key1: String,
        value1: String,
        key2: String,
        value2: String,
    ): HashMap<String, String> = HashMap<String, String>().apply {
        put(key1, value1)
        put(key2, value2)
    }

    /**
     * Values and keys alternate in the parameter list, so check the argument positions at call
     * sites. Both puts replace earlier values, and if the keys are equal, value2 wins.
     */
    @JvmStatic
    fun putIntPairs(
        value1: Int,
        target: HashMap<String, Int>,
        key1: String,
        value2: Int,
        key2: String,
    ) {
        target.put(key1, value1)
        target.put(key2, value2)
    }

    /**
     * queueEvent only queues the event: listeners receive it when the set is flushed. Each call
     * builds a new o0_2 from state and playbackStateCount.
     */
    @JvmStatic
    fun queuePlayerStateEvent(
        state: SimpleBasePlayer.State,
        playbackStateCount: Int,
        listeners: ListenerSet<Player.Listener>,
        eventId: Int,
    ) {
        listeners.queueEvent(eventId, o0_2(state, playbackStateCount))
    }

    /**
     * Throws on every call, whatever value is. The Nothing return type lets callers use it where
     * an expression is expected.
     */
    @JvmStatic
    fun throwClassCast(value: Any?): Nothing {
        throw ClassCastException()
    }

    /**
     * Joins message and value with no separator and logs the result as a warning under tag. For
     * example, "count=" and 3 give "count=3".
     */
    @JvmStatic
    fun logWarningWithInt(message: String, value: Int, tag: String) {
        Log.w(tag, StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun logWarningWithString(message: String, value: String?, tag: String) {
        // A null value appends the text "null".
        Log.w(tag, StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun throwIfCounterPresent(value: AtomicInteger?) {
        // Returns normally only when value is null; any counter throws.
        if (value != null) {
            throw ClassCastException()
        }
    }

    /**
     * Builds the key as prefix + separator + key; for example, "a", "." and "b" give "a.b". The
     * lookup returns defaultValue when properties lacks that key.
     */
    @JvmStatic
    fun getBooleanPropertyForKey(
        prefix: String,
        separator: String,
        key: String,
        properties: Properties,
        defaultValue: Boolean,
    ): Boolean = PropUtil.getBooleanProperty(
        properties,
        StringBuilder(prefix).append(separator).append(key).toString(),
        defaultValue,
    )

    @JvmStatic
    fun getFaxListeners(
        tag: String,
        message: String,
        args: Array<Any?>,
        source: IPBXFaxEventSinkUI,
    ): Array<x60> {
        // Logging comes before the fetch, so the message is written even if reading the listener
        // list then throws.
        wu2.e(tag, message, *args)
        return source.getMListenerList().b()
    }

    @JvmStatic
    fun getMessageListeners(
        tag: String,
        message: String,
        args: Array<Any?>,
        source: IPBXMessageEventSinkUI,
    ): Array<x60> {
        // Same log-then-fetch order as getFaxListeners, for message event sinks.
        wu2.e(tag, message, *args)
        return source.getMListenerList().b()
    }

    @JvmStatic
    fun getSipCallListeners(
        tag: String,
        message: String,
        args: Array<Any?>,
        source: ISIPCallRepositoryEventSinkListenerUI,
    ): Array<x60> {
        // Same log-then-fetch order as getFaxListeners, for SIP call event sinks.
        wu2.e(tag, message, *args)
        return source.getMListenerList().b()
    }

    /**
     * Only tagSize goes through zzby.zzw; unlike computeTaggedSizeSum, this takes two addends
     * instead of three.
     */
    @JvmStatic
    fun computeTaggedSizeSumAlt(
        tagSize: Int,
        addend: Int,
        base: Int,
    ): Int = zzby.zzw(tagSize) + addend + base
}
