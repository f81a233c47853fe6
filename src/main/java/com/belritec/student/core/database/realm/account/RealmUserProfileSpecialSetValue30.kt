/*
 * Takes the ac.a found in the incoming value and rejects it if its reference has a different owner
 * than obj. If it has no reference, it is replaced through l2_2.a. The final reference is then
 * converted with an arena and passed to realm_set_value.
 */
package com.belritec.student.core.database.realm.account

import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.e2_2
import ob.f0_2
import ob.l2_2
import ob.v0_2

// Copies an unmanaged object into the realm if needed, then stores its reference in the property.
class RealmUserProfileSpecialSetValue30(private val obj: c2_2, private val key: Long, private val updatePolicy: g_2, private val cache: Map<Any?, Any?>) : Function1<e_2, Unit> {
    public override fun invoke(realmValue: e_2) {
        // A realmValue that is not a v0_2 fails here with ClassCastException; a null result from k
        // means null is what gets converted and written.
        var realmObject: ac.a? = (realmValue as v0_2).k(ac.a::class)
        val policy: g_2 = updatePolicy
        val objectReferences: Map<Any?, Any?> = cache
        // obj.d() runs before the checks, so it runs even when there is no object to check.
        obj.d()
        if (realmObject != null) {
            val ref: c2_2? = b_2.B(realmObject)
            val owner: e2_2 = obj.B
            if (ref != null) {
                // Example: a reference whose B differs from obj.B stops the write here, before any
                // conversion or native call.
                if (ref.B != owner) throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            } else {
                val liveRealm: f0_2 = owner.h()
                realmObject = l2_2.a(obj.D, liveRealm, realmObject, policy, objectReferences)
            }
        }
        // The reference is read again because realmObject may have been replaced by the l2_2.a
        // result above.
        val referenceOrNull: c2_2? = if (realmObject != null) b_2.B(realmObject) else null
        val arena = l_2()
        val value: realm_value_t = androidx.datastore.preferences.protobuf.a.m(arena, referenceOrNull, obj, "obj", "transport")
        val ptr: Long = (obj.G as LongPointerWrapper).`getPtr$cinterop_release`()
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(value), value, false)
        // h is called on the arena as the last step, after realm_set_value has taken the converted
        // value.
        arena.h()
    }
}
