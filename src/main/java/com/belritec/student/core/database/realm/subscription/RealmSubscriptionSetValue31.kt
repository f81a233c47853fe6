/*
 * Writes the bound value into the property at the bound key, using an operator built from the key
 * and object pointer and a reference built from the object's realm and metadata.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

class RealmSubscriptionSetValue31(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Any? {
  override fun invoke(realmValue: RealmValue): Any? {
    val operator =
        s_2.o(key, `obj`.objectPointer)
    s_2.k(operator)
    val reference = b_2.X(
        `obj`.realm, `obj`.`metadata`,
        operator, false, false)
    // The constructor's value is cast to RealmValueAccessor for its raw value, and any other type
    // throws ClassCastException.
    return b_2.G(reference, 0, (value as RealmValueAccessor).rawValue(), updatePolicy, cache)
  }
}
