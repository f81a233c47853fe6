/*
 * Sets the field at key on the managed object obj to a realm object read from the MixedValue given
 * to invoke. An object with no reference from b_2.B is first copied in with ObjectCopier. The
 * outcome is packed into a realm_value_t and sent to realmcJNI.realm_set_value with obj's native
 * pointer.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmobjects.ManagedObjectReference
import realmobjects.ObjectCopier
import realmobjects.RealmClassInfo
import realmobjects.RealmValueAccessor
import realmobjects.WritableClassInfo
import realmpolicy.CopyUpdatePolicy
import realmtypes.MixedValue
import realmtypes.PersistedObject

class WorksheetEntitySetValue138(
    private val obj: ManagedObjectReference,
    private val key: Long,
    private val updatePolicy: CopyUpdatePolicy,
    private val _cache: Map<*, *>,
) : (MixedValue) -> Unit {

    override fun invoke(value: MixedValue) {
        val tmp_obj2 = obj
        val tmp = key
        // A value that is not a RealmValueAccessor causes ClassCastException; a null object
        // bypasses the check and copy and gives a null objRef2.
        var tmp_value3: PersistedObject? = (value as RealmValueAccessor).asRealmObject(PersistedObject::class)
        val tmp_updatePolicy4 = updatePolicy
        val tmp_cache5 = _cache
        tmp_obj2.checkValid()
        if (tmp_value3 != null) {
            val objRef = b_2.B(tmp_value3)
            val parentClassInfo: RealmClassInfo = tmp_obj2.classInfo
            if (objRef != null) {
                // When a reference exists, its class info must equal obj's or the import is
                // refused.
                if (objRef.classInfo != parentClassInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // ObjectCopier is given obj's mediator, updatePolicy and the shared _cache, and
                // its result takes the place of tmp_value3.
                val classInfo: WritableClassInfo = parentClassInfo.writableInfo()
                tmp_value3 = ObjectCopier.copyToRealm(tmp_obj2.mediator, classInfo, tmp_value3, tmp_updatePolicy4, tmp_cache5)
            }
        }

        // Runs on tmp_value3 after any copy, so the copied object is the one written.
        val objRef2: ManagedObjectReference? = if (tmp_value3 != null) b_2.B(tmp_value3) else null

        val allocations = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocations, objRef2, tmp_obj2, "obj", "transport")

        val pointer: NativePointer = tmp_obj2.nativePointer
        val ptr = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        // touches the interop class before the native call
        j0_2.a
        realmcJNI.realm_set_value(ptr, tmp, realm_value_t.b(transport), transport, false)
        // h is called on allocations only once realm_set_value has used transport.
        allocations.h()
    }
}
