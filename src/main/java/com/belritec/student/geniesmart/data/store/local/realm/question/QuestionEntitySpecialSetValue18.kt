/*
 * Points one property of the owning object at another object taken from a RealmValue. invoke
 * extracts the model and checks the owner, importing the model when it has no reference yet. It
 * turns the final reference into a native value through a.m, using a new l_2 allocator, and writes
 * that value with realmcJNI.realm_set_value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import objects.ObjectCopier
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class QuestionEntitySpecialSetValue18: (RealmValue) -> Unit {
    private val obj: RealmObjectReference<*>
    private val key: Long
    private val updatePolicy: UpdatePolicy
    private val cache: MutableMap<Any, Any>

    constructor(obj: RealmObjectReference<*>, key: Long, updatePolicy: UpdatePolicy, cache: MutableMap<Any, Any>) {
        this.obj = obj
        this.key = key
        this.updatePolicy = updatePolicy
        this.cache = cache
    }

    override fun invoke(realmValue: RealmValue) {
        var item: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        // checkValid runs before anything is copied, so if it throws this call has copied and
        // written nothing.
        this.obj.checkValid()
        // Managed objects must belong to the same version; unmanaged ones are copied in first.
        if (item != null) {
            val itemReference = b_2.B(item)
            val owner = this.obj.classInfo
            // Three cases follow. A reference with the owner's classInfo is used as is, and one
            // with another classInfo throws. A null reference sends the item through copyToRealm,
            // whose result replaces item.
            if (itemReference != null) {
                if (itemReference.classInfo != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val writableRealm = owner.toWritable()
                item = ObjectCopier.copyToRealm(this.obj.realmReference, writableRealm, item, this.updatePolicy, this.cache)
            }
        }
        // b_2.B is applied again because item may now be the copy. A RealmValue holding no object
        // leaves item null, and null is passed to a.m.
        val objectReference = if (item != null) b_2.B(item) else null
        val allocator = l_2()
        try {
            val rv = a.m(allocator, objectReference, this.obj, "obj", "transport")
            // Touches the interop class before the native call.
            j0_2.a
            realmcJNI.realm_set_value(
                (this.obj.objectPointer as LongPointerWrapper).ptr,
                this.key,
                realm_value_t.b(rv),
                rv,
                false
            )
        } finally {
            // Because this is in finally, h is called on the allocator whether a.m or the native
            // write succeeds or throws.
            allocator.h()
        }
    }
}
