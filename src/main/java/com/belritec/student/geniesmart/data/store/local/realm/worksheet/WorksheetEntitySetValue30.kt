/*
 * Points the object property addressed by key on a Realm object at the model carried in the
 * incoming RealmValue. A managed model must share the owner's class info, an unmanaged one is
 * first copied into the owner's realm, and a null model skips both steps. The resulting reference
 * is packed into a native transport value, written with realm_set_value, and allocator.h is called
 * after the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realminternal.ClassSchema
import realminternal.ObjectCopier
import realminternal.RealmClassInfo
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class WorksheetEntitySetValue30(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmValue, Unit> {
    operator override fun invoke(realmValue: RealmValue) {
        var value: RealmModel? = (realmValue as RealmValueAccessor).asModel(RealmModel::class)
        // checkValid runs before any branch, so every call checks the owner first, including calls
        // with a null model.
        obj.checkValid()
        if (value != null) {
            val reference: RealmObjectReference? = b_2.B(value)
            val classInfo: RealmClassInfo = obj.classInfo
            // A non-null reference means the model is already managed; differing class info is
            // rejected rather than copied.
            if (reference != null) {
                if (reference.classInfo != classInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val schema: ClassSchema = classInfo.getSchema()
                // value is replaced by the managed copy, so the reference taken below belongs to
                // the copy, not the original.
                value = ObjectCopier.copyToRealm(obj.realm, schema, value, updatePolicy, cache)
            }
        }
        val valueReference: RealmObjectReference? = value?.let { b_2.B(it) }
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, valueReference, obj, "obj", "transport")
        val pointer: NativePointer = obj.nativePointer
        // The native address is internal to the interop module
        val ptr = (pointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        allocator.h()
    }
}
