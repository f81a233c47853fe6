package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

// Setter callback that stores a nested dictionary value in a property of a managed object.
class WorksheetEntitySpecialSetValue24(
    private val obj: c2_2<WorksheetEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {
    /**
     * The entries come from the captured value, not realmValue. It must be an e_2 that is also a
     * v0_2, or the casts throw ClassCastException after s_2.c has already run.
     */
    override fun invoke(realmValue: e_2) {
        val objectPointer = obj.G
        val collectionPointer = s_2.n(key, objectPointer)
        s_2.c(collectionPointer)
        val target = obj
        // Copies the entries of the value into the property's collection
        b_2.V(b_2.Y(target.D, target.B, collectionPointer, false, false), ((value as e_2) as v0_2).d(), updatePolicy, cache)
    }
}
