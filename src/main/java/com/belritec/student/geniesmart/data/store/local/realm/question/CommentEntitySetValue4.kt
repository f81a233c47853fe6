/*
 * Writes the captured value into the object's property at key and returns nothing. It derives a
 * wrapper from key and the object pointer with s_2.n and passes it through s_2.c. It then wraps it
 * with b_2.Y and hands it to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realmstore.RealmObjectReference
import realmstore.RealmValueAccessor
import realm.mutable.RealmValue

class CommentEntitySetValue4
(private val `obj`: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) :
  Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    val pointer = `obj`.`objectPointer`
    val wrapper = s_2.n(key, pointer)
    s_2.c(wrapper)
    // b_2.Y is built first; the captured value must then cast to RealmValueAccessor, so null or
    // another type throws before b_2.V runs.
    b_2.V(
        b_2.Y(
            `obj`.`owner`,
            `obj`.`metadata`,
            wrapper, false, false),
        (value as RealmValueAccessor).asPrimitive(), updatePolicy, cache)
  }
}
