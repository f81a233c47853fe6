/*
 * Fills a dictionary property of a WorksheetEntity, located by column key on the object's pointer,
 * with the dictionary held in the captured value. The captured updatePolicy and cache are passed
 * along for that copy.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySetValue184(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The wrapper is built from the column key and the owning object's pointer before value is
        // read.
        val wrapper = s_2.n(key, obj.objectPointer)
        s_2.c(wrapper)

        obj.let { reference ->
            b_2.V(
                b_2.Y(reference.mutableRealm, reference.classInfo, wrapper, false, false),
                (value as RealmValueAccessor).asDictionary(),
                updatePolicy,
                cache
            )
        }
    }
}
