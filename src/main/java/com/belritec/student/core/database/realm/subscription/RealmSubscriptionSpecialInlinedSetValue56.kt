/*
 * Replaces a native collection under the captured key. It obtains a handle from the key and the
 * owner's native pointer, runs s_2.c on it, wraps it with the owner's realm and class info, and
 * passes the captured value's collection to b_2.V.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmcore.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

// 用 value 的集合内容设置 key 对应的原生包装。
class RealmSubscriptionSpecialInlinedSetValue56(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    /**
     * realmValue is unused here, and the captured value must be a RealmValueAccessor or the cast
     * throws.
     */
    override fun invoke(realmValue: RealmValue) {
        val wrapper = s_2.n(key, obj.nativePointer)
        s_2.c(wrapper)
        b_2.V(
            b_2.Y(obj.realm, obj.classInfo, wrapper, false, false),
            (value as RealmValueAccessor<*>).collection,
            updatePolicy,
            cache,
        )
    }
}
