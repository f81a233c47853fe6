/*
 * When invoked, resolves a link wrapper from the captured key and the parent object's native
 * pointer, passes it to s_2.k, builds a reference from it in the parent's realm and class, and
 * returns whatever b_2.G yields for that reference at index 0.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySpecialSetValue115(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmValue, Any> {
    override fun invoke(
        realmValue: RealmValue
    ): Any {
        val parentPtr = obj.nativePointer
        val linkWrapper: LongPointerWrapper = s_2.o(key, parentPtr)
        s_2.k(linkWrapper)
        val ref = b_2.X(
            obj.realm,
            obj.classInfo,
            linkWrapper,
            false,
            false
        )
        // Throws ClassCastException unless value is a RealmValueAccessor; its nested value, not
        // its base value, is forwarded with the caller's own policy and cache map, which is passed
        // on rather than copied.
        return b_2.G(
            ref, 0, (value as RealmValueAccessor).nestedValue(),
            updatePolicy,
            cache
        )
    }
}
