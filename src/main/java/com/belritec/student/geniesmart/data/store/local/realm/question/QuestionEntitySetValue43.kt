/*
 * Builds a list write for one QuestionEntity property. invoke passes key and obj's pointer through
 * s_2.o and s_2.k, feeds that wrapper with obj's mediator and owner into b_2.X, and returns
 * whatever b_2.G gives for it, 0, value as a list, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmpolicy.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

public class QuestionEntitySetValue43(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Any? {
    public override fun invoke(realmValue: RealmValue): Any? {
        val pointer = obj.objectPointer
        val wrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // value must be a RealmValueAccessor. Arguments are evaluated left to right, so a value of
        // another type, or null, fails the cast after b_2.X has run but before b_2.G is called.
        return b_2.G(
            b_2.X(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )
    }
}
