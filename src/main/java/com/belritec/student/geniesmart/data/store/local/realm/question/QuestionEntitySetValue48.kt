/*
 * Builds a dictionary write for one QuestionEntity property. s_2.n turns key and obj's pointer
 * into a wrapper, which goes through s_2.c. b_2.Y then receives it with the mediator and owner,
 * and b_2.V receives that result, value as a dictionary, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

public class QuestionEntitySetValue48(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue): Unit {
        val pointer = obj.objectPointer
        val wrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // value must be a RealmValueAccessor. Since the cast is evaluated after b_2.Y, a wrong
        // type or null throws between Y and V.
        b_2.V(
            b_2.Y(obj.mediator, obj.owner, wrapper, false, false),
            (value as RealmValueAccessor).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
