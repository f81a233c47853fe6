/*
 * Returns what b_2.G yields for the constructor's value, read as a list and placed at index 0 of
 * the wrapper that b_2.X builds over the pointer s_2.o gives for columnKey on obj, after s_2.k has
 * been called on that pointer.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.internal.RealmObjectReference
import realm.internal.RealmValueAccessor
import realm.mutable.RealmValue
import realm.policy.UpdatePolicy

class RealmSubscriptionSetValue71(private val obj: RealmObjectReference, private val columnKey: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any, RealmObjectReference>) : (RealmValue) -> Any?{
      override fun invoke(it : RealmValue) : Any? {
          val listPointer = s_2.o(columnKey, obj.objectPointer)
          s_2.k(listPointer)
          val insertionIndex = 0
          val embeddedObj = b_2.X(obj.mediator, obj.owner, listPointer, false, false)
          // Reads the stored constructor value, not the invoke argument; a null value fails this
          // cast with NullPointerException, and a non-accessor fails it with ClassCastException.
          val value = (this.value as RealmValue as RealmValueAccessor).asList()
          return b_2.G(embeddedObj, insertionIndex, value, updatePolicy, cache)
      }

}
