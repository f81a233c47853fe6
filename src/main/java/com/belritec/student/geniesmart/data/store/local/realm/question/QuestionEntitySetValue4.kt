/*
 * Gets the native set under key from obj's object pointer with s_2.n and runs s_2.c on it. b_2.Y
 * wraps it with the mediator and owner, and b_2.V receives that together with value's set element,
 * updatePolicy and cache. The call returns nothing.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import policy.UpdatePolicy
import storage.RealmObjectReference
import storage.RealmValueAccessor

public class QuestionEntitySetValue4(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>>,
) :
    (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val pointer = obj.objectPointer
        val set = s_2.n(key, pointer)
        s_2.c(set)

        // The cast throws unless value is a RealmValueAccessor.
        b_2.V(
            b_2.Y(obj.mediator, obj.owner, set, false, false),
            (value as RealmValueAccessor).getSetElement(),
            updatePolicy,
            cache,
        )
    }
}
