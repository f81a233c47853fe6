/*
 * Builds a list write for one property of a managed object and returns nothing. On invoke it
 * derives a reference from the owner's pointer and the key with s_2.n and s_2.c, then passes it to
 * b_2.V with the value read as a RealmList, the update policy and the cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class QuestionAnswerEntitySpecialSetValue32(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Unit {
    override fun invoke(objVal: RealmValue) {
        val pointer = obj.pointer
        val valueRef = s_2.n(key, pointer)
        s_2.c(valueRef)
        // The captured value must be a RealmValueAccessor, or the cast throws ClassCastException.
        b_2.V(
            b_2.Y(obj.realm, obj.classInfo, valueRef, false, false),
            (value as RealmValueAccessor).asRealmList(),
            updatePolicy,
            cache,
        )
    }
}
