/*
 * Builds a list-valued write for one property of a managed object, bound to the owner, a key, a
 * value, a policy and a cache. invoke derives a reference from the owner's pointer and key with
 * s_2.o and s_2.k, then returns b_2.G applied to it, the value read as a list, the policy and the
 * cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class QuestionAnswerEntitySpecialSetValue35(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Any? {
    override fun invoke(objVal: RealmValue): Any? {
        val pointer = obj.pointer
        val valueRef = s_2.o(key, pointer)
        s_2.k(valueRef)
        // The cast throws ClassCastException unless the captured value is a RealmValueAccessor.
        return b_2.G(
            b_2.X(obj.realm, obj.classInfo, valueRef, false, false),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache,
        )
    }
}
