/*
 * Fills a list property of a WorksheetEntity, found by column key on the object's pointer, with
 * the elements of the captured value read as a list. It returns whatever the insert call yields.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySetValue187(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {
    /**
     * The captured updatePolicy and cache go to the insert, and the insertion index is fixed at 0.
     */
    override fun invoke(realmValue: RealmValue): Any? =
        s_2.o(key, obj.objectPointer).let { wrapper ->
            s_2.k(wrapper)
            obj.let { reference ->
                // insert the list's elements from index 0
                b_2.G(
                    b_2.X(reference.mutableRealm, reference.classInfo, wrapper, false, false),
                    0,
                    (value as RealmValueAccessor).asList(),
                    updatePolicy,
                    cache
                )
            }
        }
}
