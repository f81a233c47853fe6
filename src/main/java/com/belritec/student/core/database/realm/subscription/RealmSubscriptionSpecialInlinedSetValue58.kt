/*
 * Sets an object-typed property. invoke takes the object from the RealmValue and checks that the
 * owner is valid. It uses the object directly or copies it into the owner's realm first, then
 * converts the result to a transport inside a scope and writes it with realm_set_value. The
 * captured update policy and cache only affect the copy step.
 */
package com.belritec.student.core.database.realm.subscription

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmcore.UpdatePolicy
import realminternal.ObjectCopier
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

// 将 realmValue 中的对象（必要时先复制进 Realm）写入 obj 的 key 属性。
@Suppress(
    "invisible_member",
    "invisible_reference",
)
class RealmSubscriptionSpecialInlinedSetValue58(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val obj = obj
        val key = key
        // Any RealmValue that is not a RealmValueAccessor makes this cast throw; a null object
        // bypasses the checks and stores a null reference.
        val value = (realmValue as RealmValueAccessor<*>).getObject(RealmModel::class)
        obj.checkValid()
        val managedValue = if (value == null) {
            null
        } else {
            b_2.B(value).let {
                if (it != null) {
                    // Only a matching class info keeps the object; a mismatch throws before
                    // anything reaches native code.
                    if (it.classInfo == obj.classInfo) {
                        value
                    } else {
                        throw IllegalArgumentException(
                            """
                |Cannot import an outdated object. Use findLatest(object) to find an
                |up-to-date version of the object in the given context before importing
                |it.
                """.trimMargin()
                        )
                    }
                } else {
                    // Reached when b_2.B returns null, so the object is copied into the owner's
                    // realm with the captured policy and cache.
                    ObjectCopier.copyToRealm(
                        obj.realm,
                        obj.classInfo.toClassInfo(),
                        value,
                        updatePolicy,
                        cache,
                    )
                }
            }
        }
        val objRef = if (managedValue != null) b_2.B(managedValue) else null
        val scope = l_2()
        try {
            val transport = a.m(scope, objRef, obj, "obj", "transport")
            // The cast fails with ClassCastException if nativePointer is another pointer type.
            val pointer = (obj.nativePointer as LongPointerWrapper).ptr
            j0_2.a
            realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
        } finally {
            // The finally block makes this run even if the transport conversion or realm_set_value
            // throws.
            scope.h()
        }
    }
}
