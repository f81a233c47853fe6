/*
 * Replaces the contents of a dictionary property on a managed WorksheetEntity. The native
 * dictionary for the property key is fetched from the object pointer, cleared and wrapped as a
 * managed dictionary. Every entry of the value captured at construction is then put into it with
 * the given update policy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.MixedValue
import realm.mutable.RealmModel
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.NativePointerUtils
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

class WorksheetEntitySpecialSetValue96(
    private val obj: RealmObjectReference<WorksheetEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>>
    ) :
    Function1<MixedValue, Unit> {
    override fun invoke(p1: MixedValue) {
        val wrapper = NativePointerUtils.getDictionary(key, obj.objectPointer)
        // The stored dictionary is emptied before the new entries are put
        NativePointerUtils.clearDictionary(wrapper)
        // Because the clear runs first, this put starts from an empty dictionary.
        RealmObjectHelper.putAll(
            RealmObjectHelper.createManagedDictionary(obj.mediator, obj.owner, wrapper, false, false),
            ((value as MixedValue) as RealmValueAccessor).asDictionary(),
            updatePolicy,
            cache
        )
    }

}
