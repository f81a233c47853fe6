/*
 * Takes obj's native pointer and key, passes them to s_2.o, and hands the resulting wrapper to
 * s_2.k. That wrapper, together with obj's mediator and classInfo, goes to b_2.X. Its result, the
 * reference form of value, updatePolicy and cache then go to b_2.G, and invoke returns what b_2.G
 * returns.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

/**
 * Assigns [value] to the property [key] of [obj] and returns the stored result.
 */
class RealmSubjectSetValue7(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) :
    Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val nativePointer = this.obj.nativePointer
        val key = this.key
        val wrapper = s_2.o(
            key,
            nativePointer
        )
        s_2.k(wrapper)
        val reference = this.obj
        // value must be a RealmValueAccessor, or this cast throws ClassCastException.
        return b_2.G(
            b_2.X(
                reference.mediator,
                reference.classInfo,
                wrapper,
                false,
                false
            ), 0, (this.value as RealmValue as RealmValueAccessor).asReference(),
            this.updatePolicy, this.cache
        )
    }
}
