// The object pointer value is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmimpl.ObjectCopier
import realmimpl.RealmObjectReference
import realmimpl.RealmValueAccessor
import realmapi.UpdatePolicy
import realmtypes.RealmAny
import realm.mutable.RealmModel

class QuestionEntitySetValue54(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Unit> {
    /**
     * Stores a Realm object link in the field at key. A managed target must belong to obj's owner
     * realm, and an unmanaged one is first copied into obj's realm.
     */
    override fun invoke(realmValue: RealmAny) {
        var target: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        // Validity of obj is checked before any copy is made.
        obj.checkValid()
        if (target != null) {
            val targetReference = b_2.B(target)
            val owner = obj.owner
            if (targetReference != null) {
                // A managed object from another realm version fails here with
                // IllegalArgumentException, and nothing is written.
                require(targetReference.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
            } else {
                // Unmanaged objects are copied into the realm first.
                target = ObjectCopier.copyToRealm(obj.mediator, owner.asLiveReference(), target, updatePolicy, cache)
            }
        }
        // The reference is read again because the copy replaced target. A null object reaches the
        // conversion with a null reference.
        val reference = if (target != null) b_2.B(target) else null

        val allocator = l_2()
        setValue(
            androidx.datastore.preferences.protobuf.a.m(allocator, reference, obj, "obj", "transport")
        )
        // This runs only after the native write returns, and that write uses the value built with
        // allocator.
        allocator.h()
    }

    
    private inline fun setValue(value: realm_value_t) {
        val pointer: NativePointer = obj.objectPointer
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Read without being used.
        val constant = j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(value), value, false)
    }
}
