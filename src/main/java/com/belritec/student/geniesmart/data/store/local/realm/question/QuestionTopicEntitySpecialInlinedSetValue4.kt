/*
 * When invoked, this function object ignores its RealmValue argument and returns nothing. s_2.n
 * builds a pointer from the captured key and object pointer, s_2.c takes it, and b_2.Y wraps it
 * with the object's realm and class info. The value's realmList is then passed to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

class QuestionTopicEntitySpecialInlinedSetValue4(private val `$obj`: RealmObjectReference<*>, private val `$key`: Long, private val `$value`: Any?, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: Map<Any, RealmObjectReference<*>?>) : (RealmValue) -> Unit {
  public override operator fun invoke(transport: RealmValue) {
    val r = `$obj`
    val ptr = `$obj`.nativePointer
    val k = `$key`
    val ptr_ = s_2.n(k, ptr)
    s_2.c(ptr_)
    var host = b_2.Y(r.realm, r.classInfo, ptr_, false, false)
    // Reads realmList, not realmValue, and a value that is not a RealmValueAccessor throws here.
    val objToSet = (`$value` as RealmValueAccessor).realmList
    b_2.V(host, objToSet, `$updatePolicy`, `$cache`)
  }
}
