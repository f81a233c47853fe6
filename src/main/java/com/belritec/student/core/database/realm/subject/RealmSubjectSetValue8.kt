/*
 * Takes obj's native pointer and key, passes them to s_2.n, and hands the wrapper to s_2.c. The
 * wrapper, with obj's mediator and classInfo, goes to b_2.Y. That result, the native form of
 * value, updatePolicy and cache then go to b_2.V, and nothing is returned.
 */
package com.belritec.student.core.database.realm.subject

import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import mb.UpdatePolicy
import ob.RealmObjectReference
import ob.RealmValueAccessor

/**
 * Assigns [value] to the property [key] of [obj].
 */
class RealmSubjectSetValue8(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<Any?, Any?>
) :
    Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        val nativePointer = this.obj.nativePointer
        val key = this.key
        val wrapper = s_2.n(
            key,
            nativePointer
        )
        s_2.c(wrapper)
        val reference = this.obj
        // value must be a RealmValueAccessor, or this cast throws ClassCastException.
        b_2.V(
            b_2.Y(
                reference.mediator,
                reference.classInfo,
                wrapper,
                false,
                false
            ),
            (this.value as RealmValue as RealmValueAccessor).asNative(),
            this.updatePolicy,
            this.cache
        )
    }
}
