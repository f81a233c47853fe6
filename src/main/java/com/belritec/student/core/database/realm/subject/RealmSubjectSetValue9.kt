/*
 * Sets one property of obj by calling the JNI function realm_set_value with the object's raw
 * pointer and key. The file-level Suppress lets this code reach members that Kotlin visibility
 * would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import ob.RealmObjectReference

/**
 * Writes a native value directly into the property [key] of [obj].
 */
class RealmSubjectSetValue9(private val obj: RealmObjectReference, private val key: Long) :
    Function1<z_2, Unit> {
    override fun invoke(realmValue: z_2) {
        // The JNI call needs the raw ptr, so nativePointer must be a LongPointerWrapper, or this
        // cast throws.
        val ptr = (this.obj.nativePointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(
            ptr,
            this.key,
            realm_value_t.b(realmValue.a),
            (realmValue.a),
            false
        )
    }
}
