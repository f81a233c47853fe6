/*
 * Keeps a target object and key. On invoke it reads the realm_value_t held in a z_2 transport and
 * writes it through the native realm_set_value call, addressing the object by the raw pointer
 * unwrapped from obj.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

public class QuestionTopicEntitySetValue21 public constructor(
    public val obj: RealmObjectReference,
    public val key: Long,
) : Function1<z_2, Unit> {
    public override fun invoke(transport: z_2) {
        val realmValue: realm_value_t = transport.a
        val pointer: NativePointer = obj.`ptr`
        // The cast succeeds only for a LongPointerWrapper. Any other NativePointer type throws
        // ClassCastException before the native call.
        val objectPointer: Long = (pointer as LongPointerWrapper).ptr
        // Initialises the interop class before the native call.
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key,
                realm_value_t.b(realmValue), realmValue, false)
    }
}
