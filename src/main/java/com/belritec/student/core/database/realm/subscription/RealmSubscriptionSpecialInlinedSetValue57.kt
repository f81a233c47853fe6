/*
 * Writes a native value that is already built straight into the captured property key, using
 * realm_set_value. Unlike the object setters, it does no validity check, copying or scoping; the
 * transport is taken as is from the incoming z_2.
 */
package com.belritec.student.core.database.realm.subscription

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realminternal.RealmObjectReference

// 将原生值直接写入 obj 的 key 属性。
@Suppress(
    "invisible_member",
    "invisible_reference",
)
class RealmSubscriptionSpecialInlinedSetValue57(
    private val obj: RealmObjectReference,
    private val key: Long,
) : Function1<z_2, Unit> {
    override fun invoke(realmValue: z_2) {
        val transport = realmValue.a
        val obj = obj
        val key = key
        // This cast throws ClassCastException if nativePointer is not a LongPointerWrapper.
        val pointer = (obj.nativePointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
    }
}
