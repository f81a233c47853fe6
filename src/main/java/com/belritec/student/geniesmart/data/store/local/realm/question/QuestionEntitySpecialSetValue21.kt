/*
 * Writes an already built native value into one property of the owning object. invoke pulls the
 * realm_value_t from field a of the z_2 argument and passes it, with the owner's native pointer
 * and the key, to realmcJNI.realm_set_value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.z_2
import objects.RealmObjectReference

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class QuestionEntitySpecialSetValue21: (z_2) -> Unit {
    private val obj: RealmObjectReference<*>
    private val key: Long

    constructor(obj: RealmObjectReference<*>, key: Long) {
        this.obj = obj
        this.key = key
    }

    override fun invoke(realmValue: z_2) {
        val rv = realmValue.a
        this.setRealmValue(rv)
    }

    private fun setRealmValue(
        rv: realm_value_t
    ) {
        // Touches the interop class before the native call.
        j0_2.a
        // The LongPointerWrapper cast happens while arguments are built, so a pointer of another
        // type throws ClassCastException and no native write occurs.
        realmcJNI.realm_set_value(
            (this.obj.objectPointer as LongPointerWrapper).ptr,
            this.key,
            realm_value_t.b(rv),
            rv,
            false
        )
    }
}
