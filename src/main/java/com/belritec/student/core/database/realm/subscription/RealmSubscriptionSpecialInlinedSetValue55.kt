/*
 * Fills a native container found under the captured key. It builds a handle from the key and the
 * owner's native pointer, passes the handle to s_2.k, wraps it with the owner's realm and class
 * info, and returns whatever b_2.G gives back.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmcore.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

// 在 key 对应的原生包装上，于索引 0 插入 value 的内容。
class RealmSubscriptionSpecialInlinedSetValue55(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Any?> {
    /**
     * The realmValue argument is ignored; the data comes from the value captured at construction,
     * and the cast throws unless that value is a RealmValueAccessor.
     */
    override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = s_2.o(key, obj.nativePointer)
        s_2.k(wrapper)
        return b_2.G(
            b_2.X(obj.realm, obj.classInfo, wrapper, false, false),
            0,
            (value as RealmValueAccessor<*>).value,
            updatePolicy,
            cache,
        )
    }
}
