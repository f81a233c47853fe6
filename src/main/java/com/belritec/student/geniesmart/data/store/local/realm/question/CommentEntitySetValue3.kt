/*
 * Writes the captured value into the object's property at key. It derives a wrapper from key and
 * the object pointer with s_2.o and passes it through s_2.k. It then wraps it with b_2.X, using
 * the object's owner and metadata, and returns the result of b_2.G.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realmstore.RealmObjectReference
import realmstore.RealmValueAccessor
import realm.mutable.RealmValue

class CommentEntitySetValue3
(private val `obj`: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
  Function1<RealmValue, Any?> {
  override fun invoke(realmValue: RealmValue): Any? {
    val pointer = `obj`.`objectPointer`
    val wrapper = s_2.o(key, pointer)
    s_2.k(wrapper)
    // b_2.X is evaluated first; then the captured value must cast to RealmValueAccessor, and null
    // or any other type throws before b_2.G runs.
    return b_2.G(
        b_2.X(
            `obj`.`owner`,
            `obj`.`metadata`,
            wrapper, false, false), 0,
        (value as RealmValueAccessor).asAny(), updatePolicy, cache)
  }
}
