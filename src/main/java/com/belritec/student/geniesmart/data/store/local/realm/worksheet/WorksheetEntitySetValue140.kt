/*
 * Passes the dictionary in the captured value to the field at key on obj. s_2.n yields a native
 * pointer for key, then s_2.c is applied to it. b_2.Y takes obj's mediator, class info and that
 * pointer, and b_2.V takes its result along with the dictionary, updatePolicy and _cache. Returns
 * nothing.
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

class WorksheetEntitySetValue140(
    private val obj: ManagedObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: CopyUpdatePolicy,
    private val _cache: Map<*, *>,
) : (MixedValue) -> Unit {

    override fun invoke(realmValue: MixedValue) {
        val tmp_key1 = key

        val pointer: NativePointer = obj.nativePointer
        val nativePointer: LongPointerWrapper = s_2.n(tmp_key1, pointer)
        s_2.c(nativePointer)
        // A value that is not a RealmValueAccessor causes ClassCastException.
        b_2.V(b_2.Y(obj.mediator, obj.classInfo, nativePointer, false, false), (value as RealmValueAccessor).asDictionary(), updatePolicy, _cache)
    }
}
