/*
 * Replaces a dictionary property of a managed Realm object, filling it with the entries of the
 * value captured at construction rather than the invoke argument.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import io.realm.kotlin.internal.interop.NativePointerUtils
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor
import realm.mutable.RealmValue

class CommentEntitySetValue12(private val obj: RealmObjectReference, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    val pointer = obj.objectPointer
    // The stored dictionary is cleared and refilled from the value
    val wrapper = NativePointerUtils.setDictionary(key, pointer)
    NativePointerUtils.clearDictionary(wrapper)
    // putAll receives the captured updatePolicy and cache; unlike the list variant, its result is
    // dropped and invoke returns Unit.
    RealmObjectHelper.putAll(
            RealmObjectHelper.dictionaryOperator(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmValueAccessor).asDictionary(),
            updatePolicy,
            cache
    )
  }
}
