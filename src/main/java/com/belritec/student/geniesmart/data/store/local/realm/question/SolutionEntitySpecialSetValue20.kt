/*
 * Resolves the map property at `$key` of `$obj` through the object's native pointer, builds an
 * accessor for it from the object's mediator and owner, and passes it to b_2.V along with the map
 * from `$value`, the update policy and the cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

/** Puts the map entries held by `$value` into the map stored at `$key` of `$obj`. */
class `SolutionEntity$special$$inlined$setValue$io_realm_kotlin_library$20`(
    @JvmField val `$obj`: RealmObjectReference,
    @JvmField val `$key`: Long,
    @JvmField val `$value`: Any?,
    @JvmField val `$updatePolicy`: UpdatePolicy,
    @JvmField val `$cache`: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        val pointer = `$obj`.objectPointer
        val wrapper = s_2.n(`$key`, pointer)
        s_2.c(wrapper)
        val obj = `$obj`
        // The cast throws ClassCastException when `$value` is not a RealmValueAccessor; the call
        // returns nothing.
        b_2.V(b_2.Y(obj.mediator, obj.owner, wrapper, false, false), (`$value` as RealmValueAccessor).asMap(), `$updatePolicy`, `$cache`)
    }
}
