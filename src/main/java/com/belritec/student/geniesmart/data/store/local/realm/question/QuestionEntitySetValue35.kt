/*
 * Gets the native list under key from obj's object pointer with s_2.o and runs s_2.k on it. b_2.X
 * then wraps the list with the mediator and owner, and b_2.G receives it together with index 0,
 * value's list element, updatePolicy and cache. Whatever b_2.G returns is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import policy.UpdatePolicy
import storage.RealmObjectReference
import storage.RealmValueAccessor

public class QuestionEntitySetValue35(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out RealmModel>>,
) :
    (RealmValue) -> Any {
    override fun invoke(realmValue: RealmValue): Any {
        val pointer = obj.objectPointer
        val list = s_2.o(key, pointer)
        s_2.k(list)

        // value must implement RealmValueAccessor, or the cast throws ClassCastException.
        return b_2.G(
            b_2.X(obj.mediator, obj.owner, list, false, false),
            0,
            (value as RealmValueAccessor).getListElement(),
            updatePolicy,
            cache,
        )
    }
}
