/*
 * Replaces a list property of a managed Realm object, then returns the result of insertAll. The
 * elements come from the value captured at construction, not from the invoke argument, and
 * updatePolicy and cache are passed through to the insertion.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.NativePointerUtils
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor
import realm.mutable.RealmValue

class CommentEntitySetValue11(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Any {
  override fun invoke(realmValue: RealmValue): Any {
    val pointer = obj.objectPointer
    // The stored list is cleared and refilled from the value
    val wrapper = NativePointerUtils.setList(key, pointer)
    NativePointerUtils.clearList(wrapper)
    // Inserting at index 0 into the just-cleared list keeps the source order, so a source of [a,
    // b] yields a stored list of [a, b].
    return RealmObjectHelper.insertAll(
            RealmObjectHelper.listOperator(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache
    )
  }
}
