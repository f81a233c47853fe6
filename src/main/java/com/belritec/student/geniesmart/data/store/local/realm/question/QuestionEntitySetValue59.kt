/*
 * Passes the list read from value, with a native handle built from obj's pointer and key, through
 * b_2.X and then b_2.G, and returns b_2.G's result; s_2.k receives the handle before b_2.X does.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realmimpl.RealmObjectReference
import realmimpl.RealmValueAccessor
import realmtypes.RealmAny

class QuestionEntitySetValue59(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any?, Any?>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val pointer: NativePointer = obj.objectPointer
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // Arguments are evaluated in order, so s_2.o, s_2.k and b_2.X have already run when a
        // value that is not a RealmValueAccessor makes the cast throw ClassCastException.
        return b_2.G(
            b_2.X(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )
    }
}
