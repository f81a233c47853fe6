/*
 * Overwrites a list property of a managed WorksheetEntity. The native list for the property key is
 * fetched from the object pointer and cleared, then wrapped as a managed list. The elements of the
 * value captured at construction are inserted starting at index 0 with the given update policy and
 * cache, and the result of insertAll is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.MixedValue
import realm.mutable.RealmModel
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.NativePointerUtils
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class WorksheetEntitySpecialSetValue99(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>>
    ) :
    Function1<MixedValue, Any?> {
    override fun invoke(p1: MixedValue): Any? {
        val wrapper = NativePointerUtils.getList(key, obj.objectPointer)
        // The stored list is emptied before the new elements are inserted
        NativePointerUtils.clearList(wrapper)
        return RealmObjectHelper.insertAll(
            RealmObjectHelper.createManagedList(obj.mediator, obj.owner, wrapper, false, false),
            0,
            ((value as MixedValue) as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )

    }

}
