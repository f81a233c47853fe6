/*
 * Writes the raw list of the bound value into the property at the bound key, using an operator
 * built from the key and object pointer and a wrapper built from the object's realm and metadata.
 */
package com.belritec.student.core.database.realm.subscription

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

class RealmSubscriptionSetValue28(
    private val `obj`: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    val operator =
        s_2.n(key, `obj`.objectPointer)
    s_2.c(operator)
    // The constructor's value must be a RealmValueAccessor because its rawList() is read;
    // otherwise ClassCastException is thrown.
    b_2.V(
        b_2.Y(
            `obj`.realm, `obj`.`metadata`,
            operator,
            false, false),
        (value as RealmValueAccessor).rawList(), updatePolicy, cache)
  }
}
