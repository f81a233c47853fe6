/*
 * Fills the field at key on obj from the list in the captured value. s_2.o yields a native pointer
 * for key, then s_2.k is applied to it. b_2.X takes obj's mediator, class info and that pointer,
 * and b_2.G takes its result, 0, the list, updatePolicy and _cache; whatever b_2.G returns is
 * returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realmobjects.ManagedObjectReference
import realmobjects.RealmValueAccessor
import realmpolicy.CopyUpdatePolicy
import realmtypes.MixedValue

class WorksheetEntitySetValue139(
    private val obj: ManagedObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: CopyUpdatePolicy,
    private val _cache: Map<*, *>,
) : (MixedValue) -> Any? {

    override fun invoke(realmValue: MixedValue): Any? {
        val tmp_key1 = key

        val pointer: NativePointer = obj.nativePointer
        val nativePointer: LongPointerWrapper = s_2.o(tmp_key1, pointer)
        s_2.k(nativePointer)
        // A value that is not a RealmValueAccessor causes ClassCastException.
        return b_2.G(b_2.X(obj.mediator, obj.classInfo, nativePointer, false, false), 0, (value as RealmValueAccessor).asList(), updatePolicy, _cache)
    }
}
