/*
 * Sets one object-valued column from a RealmValue. The value is read as a RealmModel and then
 * either checked against obj's owner or copied into that owner. It is then turned into a native
 * transport value inside an l_2 scope and written with realmcJNI.realm_set_value under the
 * captured key. The update policy and the cache are used only on the copy path.
 */
package com.belritec.student.core.database.realm.fixedschedule

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import realmobject.ObjectCopier
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realmpolicy.UpdatePolicy

class RealmFixedScheduleSetValue34(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {

    override fun invoke(realmValue: RealmValue) {
        var model: RealmModel? = (realmValue as RealmValueAccessor).asRealmModel(RealmModel::class)
        obj.checkValid()
        if (model != null) {
            val reference: RealmObjectReference? = b_2.B(model)
            val owner = obj.owner
            if (reference != null) {
                // A model that b_2.B resolves to a reference must have the same owner as obj. A
                // reference from any other owner is rejected here and never copied.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveReference = owner.asLiveReference()
                // A model without a reference is copied in through the owner's live reference.
                // From here on the returned copy, not the caller's instance, supplies the target.
                model = ObjectCopier.copyToRealm(obj.mediator, liveReference, model, updatePolicy, cache)
            }
        } else {
            model = null
        }
        // A null model leaves target null, and that null is still passed to a.m and written to the
        // column.
        val target: RealmObjectReference? = if (model != null) b_2.B(model) else null
        val scope = l_2()
        try {
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(scope, target, obj, "obj", "transport")
        val pointer: NativePointer = obj.objectPointer
        val ptr = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        } finally { scope.h() }
    }
}
