/*
 * Writes the argument's value into one property of a stored object through the JNI realm_set_value
 * call, using the object's raw native pointer and the key given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import realmobjects.RealmObjectReference

class GenieClassAccessEntitySetter9 (
    private val obj: RealmObjectReference,
    private val key: Long
)  : Function1<z_2, Unit> {

    override fun invoke(it: z_2) {
        // The cast requires a LongPointerWrapper, and ptr is the raw native address that JNI
        // expects.
        val objPtr = (obj.objectPointer as LongPointerWrapper<*>).ptr
        j0_2.a
        realmcJNI.realm_set_value(
            objPtr,
            key,
            realm_value_t.b(it.a),
            it.a,
            false
        )
    }

}
