package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.g_2
import ob.c2_2
import ob.v0_2

// Setter callback that stores a nested list value in a property of a managed object.
class WorksheetEntitySpecialSetValue23(
    private val obj: c2_2<WorksheetEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Any? {
    /**
     * The captured value, not realmValue, supplies the elements. It must be an e_2 that is also a
     * v0_2, or the casts throw ClassCastException after s_2.k has already run.
     */
    override fun invoke(realmValue: e_2): Any? {
        val objectPointer = obj.G
        val collectionPointer = s_2.o(key, objectPointer)
        s_2.k(collectionPointer)
        val target = obj
        // Inserts the list elements of the value at the start of the property's collection
        return b_2.G(b_2.X(target.D, target.B, collectionPointer, false, false), 0, ((value as e_2) as v0_2).g(), updatePolicy, cache)
    }
}
