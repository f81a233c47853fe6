/*
 * Finds the list property at `$key` of `$obj` through the object's native pointer, then gives the
 * list from `$value`, the literal 0, the update policy and the cache to b_2.G and returns its
 * result.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

/** Inserts the list elements held by `$value` into the list stored at `$key` of `$obj`. */
class `SolutionEntity$special$$inlined$setValue$io_realm_kotlin_library$23`(
    @JvmField val `$obj`: RealmObjectReference,
    @JvmField val `$key`: Long,
    @JvmField val `$value`: Any?,
    @JvmField val `$updatePolicy`: UpdatePolicy,
    @JvmField val `$cache`: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {

    override fun invoke(realmValue: RealmValue): Any? {
        val pointer = `$obj`.objectPointer
        val wrapper = s_2.o(`$key`, pointer)
        s_2.k(wrapper)
        val obj = `$obj`
        // Unless `$value` implements RealmValueAccessor, this cast throws ClassCastException.
        return b_2.G(b_2.X(obj.mediator, obj.owner, wrapper, false, false), 0, (`$value` as RealmValueAccessor).asList(), `$updatePolicy`, `$cache`)
    }
}
