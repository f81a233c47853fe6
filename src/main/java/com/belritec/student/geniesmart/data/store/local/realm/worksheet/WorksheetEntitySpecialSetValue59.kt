/*
 * Passes a value captured at construction, at position 0, to a helper together with a collection
 * built for the property at key. The collection is built from the owning object's native pointer,
 * realm reference and class info. The update policy and the shared cache are passed along, and the
 * helper's result is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmsdk.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

public class WorksheetEntitySpecialSetValue59(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Any {
    override fun invoke(realmValue: RealmValue): Any {
        val wrapper = s_2.o(key, obj.nativePointer)
        s_2.k(wrapper)
        val list = b_2.X(
            obj.realmReference,
            obj.classInfo,
            wrapper,
            false,
            false
        )
        // value must be both a RealmValue and a RealmValueAccessor, or these casts throw
        // ClassCastException.
        return b_2.G(list, 0, (value as RealmValue as RealmValueAccessor).realmValue, updatePolicy, cache)
    }
}
