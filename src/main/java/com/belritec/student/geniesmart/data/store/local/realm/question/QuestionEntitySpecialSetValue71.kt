/*
 * Replaces the contents of one list property of a managed object with the list captured as value
 * at construction, working as a one-argument callback whose RealmValue argument is never read.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.NativePointerUtils
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

/** Writes the list held by [value] into the list property [key] of [obj]. */
class QuestionEntitySpecialSetValue71(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val pointer: NativePointer = obj.objectPointer
        // The list handle is looked up from the property key and the owner's native object
        // pointer.
        val wrapper: LongPointerWrapper = NativePointerUtils.realmListPointer(key, pointer)
        // Clearing comes before the insert at index 0, so the new elements are not added in front
        // of the old ones.
        NativePointerUtils.clearList(wrapper)
        // Returns what insertValue returns; the cast fails with an exception when value is null or
        // not a RealmValueAccessor.
        return RealmObjectHelper.insertValue(
            RealmObjectHelper.getObjectFromPointer(obj.realm, obj.classInfo, wrapper, false, false),
            0,
            (value as RealmValueAccessor).getAsList(),
            updatePolicy,
            cache
        )
    }
}
