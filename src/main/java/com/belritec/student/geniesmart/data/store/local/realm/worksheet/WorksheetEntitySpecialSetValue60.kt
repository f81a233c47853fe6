/*
 * Hands the map form of a value captured at construction to a helper, together with a collection
 * built for the property at key. The collection is built from the owning object's native pointer,
 * realm reference and class info. The update policy and the shared cache are passed along
 * unchanged.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmsdk.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmValue

public class WorksheetEntitySpecialSetValue60(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val wrapper = s_2.n(key, obj.nativePointer)
        s_2.c(wrapper)
        val dictionary = b_2.Y(
            obj.realmReference,
            obj.classInfo,
            wrapper,
            false,
            false
        )

        // value must be both a RealmValue and a RealmValueAccessor, or these casts throw
        // ClassCastException.
        b_2.V(dictionary, (value as RealmValue as RealmValueAccessor).realmValueMap, updatePolicy, cache)
    }
}
