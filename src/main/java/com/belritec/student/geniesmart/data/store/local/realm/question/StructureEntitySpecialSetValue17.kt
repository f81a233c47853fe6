/*
 * Writes the transport held in value.a straight into the property at key on a managed object, with
 * no copying or validation step in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmcore.RealmObjectReference

class StructureEntitySpecialSetValue17(
    val obj: RealmObjectReference<*>,
    val key: Long,
): Function1<z_2, Unit> {
    /**
     * The same value.a is passed twice to realm_set_value: once through realm_value_t.b and once
     * as the value argument.
     */
    override fun invoke(value: z_2) {
        with(value.a) {
            val pointer = obj.objectPointer
            // static read that initializes the interop class
            j0_2.a
            // The object's pointer must be a LongPointerWrapper because its raw ptr is what the
            // JNI call takes, so any other pointer type fails the cast.
            realmcJNI.realm_set_value((pointer as LongPointerWrapper).ptr, key, realm_value_t.b(this), this, false)
        }
    }
}
