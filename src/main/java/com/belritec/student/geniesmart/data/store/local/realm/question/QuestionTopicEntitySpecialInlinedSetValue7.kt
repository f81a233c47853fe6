/*
 * When invoked, this function object ignores its RealmValue argument and uses the captured object,
 * key, value, update policy and cache. The pointer from s_2.o goes through s_2.k and b_2.X, and
 * the value's realmValue is passed at index 0 to b_2.G, whose result is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

class QuestionTopicEntitySpecialInlinedSetValue7(private val `$obj`: RealmObjectReference<*>, private val `$key`: Long, private val `$value`: Any?, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: Map<Any, RealmObjectReference<*>?>) : (RealmValue) -> Any? {
  public override operator fun invoke(transport: RealmValue): Any? {
    val r = `$obj`
    val ptr = `$obj`.nativePointer
    val k = `$key`
    val ptr_ = s_2.o(k, ptr)
    s_2.k(ptr_)
    var host = b_2.X(r.realm, r.classInfo, ptr_, false, false)
    // A captured value that is null or not a RealmValueAccessor makes this cast throw.
    val objToSet = (`$value` as RealmValueAccessor).realmValue
    return b_2.G(host, 0, objToSet, `$updatePolicy`, `$cache`)
  }
}
