/*
 * Replaces the contents of one set property of a managed object with the set captured as value at
 * construction, working as a callback that ignores its RealmValue argument and returns Unit.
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

/** Writes the set held by [value] into the set property [key] of [obj]. */
class QuestionEntitySpecialSetValue76(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val pointer: NativePointer = obj.objectPointer
        // The set handle comes from the property key and the owner's native object pointer.
        val wrapper: LongPointerWrapper = NativePointerUtils.longPtr(key, pointer)
        // Clearing runs before setLinkedObject, so elements from value are not added to the old
        // ones.
        NativePointerUtils.clearSet(wrapper)
        // The nullable object lookup is used here, and the cast fails with an exception when value
        // is null or not a RealmValueAccessor.
        RealmObjectHelper.setLinkedObject(
            RealmObjectHelper.getObjectFromPointerNullable(obj.realm, obj.classInfo, wrapper, false, false),
            (value as RealmValueAccessor).getAsSet(),
            updatePolicy,
            cache
        )
    }
}
