/*
 * When invoked, resolves a wrapper from the captured key and the parent object's native pointer,
 * passes it to s_2.c, and builds a reference from it in the parent's realm and class. It then
 * hands that reference and the captured value's base value to b_2.V and returns nothing.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

class WorksheetEntitySpecialSetValue116(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : Function1<RealmValue, Unit> {
    override fun invoke(
        realmValue: RealmValue
    ) {
        val parentPtr = obj.nativePointer
        val wrapper: LongPointerWrapper = s_2.n(key, parentPtr)
        s_2.c(wrapper)
        val ref = b_2.Y(
            obj.realm,
            obj.classInfo,
            wrapper,
            false,
            false
        )
        (value as RealmValueAccessor).baseValue().let {
            // Runs only after the cast succeeds, so value must be a RealmValueAccessor or
            // ClassCastException is thrown; the caller's cache map instance and update policy are
            // forwarded as given.
            b_2.V(
                ref, it, updatePolicy,
                cache
            )
        }
    }
}
