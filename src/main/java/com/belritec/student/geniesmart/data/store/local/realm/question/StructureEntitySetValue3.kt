/*
 * Builds an object reference with b_2.X from obj's realm and classInfo and a nullable wrapper,
 * which s_2.o derives from key and s_2.k checks. It returns the result of b_2.G, called on that
 * reference with index 0, the captured value via toNullableValue, updatePolicy and cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import policy.UpdatePolicy
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realm.mutable.RealmValue

class StructureEntitySetValue3(
    val obj: RealmObjectReference,
    val key: Long,
    val value: Any?,
    val updatePolicy: UpdatePolicy,
    val cache: Map<*, *>
) : Function1<RealmValue, Any?> {
    override fun invoke(realmValue: RealmValue): Any? {
        val nativePointer = obj.nativePointer
        val nullablePointerWrapper = s_2.o(key, nativePointer)
        s_2.k(nullablePointerWrapper)
        val objectRef = b_2.X(
            obj.realm,
            obj.classInfo,
            nullablePointerWrapper,
            false,
            false
        )
        // Whatever b_2.G returns, including null, is handed back as Any?. The cast of value throws
        // ClassCastException if value lacks RealmValueAccessor.
        return b_2.G(
            objectRef,
            0,
            (value as RealmValueAccessor).toNullableValue(),
            updatePolicy,
            cache
        )
    }

}
