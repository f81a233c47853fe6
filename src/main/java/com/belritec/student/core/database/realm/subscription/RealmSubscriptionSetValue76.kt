/*
 * Writes the constructor's value, read as a dictionary, through b_2.V into the wrapper that b_2.Y
 * builds over the pointer s_2.n gives for columnKey on obj, after s_2.c has been called on that
 * pointer; nothing is returned.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.internal.RealmObjectReference
import realm.internal.RealmValueAccessor
import realm.mutable.RealmValue
import realm.policy.UpdatePolicy

class RealmSubscriptionSetValue76(private val obj: RealmObjectReference, private val columnKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference>) : (RealmValue) -> Unit{
      override fun invoke(it : RealmValue) {
          val listPointer = s_2.n(columnKey, obj.objectPointer)
          s_2.c(listPointer)
          val embeddedObj = b_2.Y(obj.mediator, obj.owner, listPointer, false, false)
          // The stored value is used, not the argument, and a null value throws
          // NullPointerException on this cast.
          val value = (this.value as RealmValue as RealmValueAccessor).asDictionary()
          b_2.V(embeddedObj, value, updatePolicy, cache)
      }

}
