/*
 * Calls s_2.k on a wrapper built from key and obj's native pointer, then b_2.X on it. Returns the
 * b_2.G result computed with the list taken from value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import options.UpdatePolicy
import storage.RealmObjectReference
import storage.RealmValueAccessor
import types.BaseRealmObject
import realm.mutable.RealmValue

/** @suppress */
public class WorksheetEntitySpecialSetValue15(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>>,
) : Function1<RealmValue, Any?> {
    public override fun invoke(realmValue: RealmValue): Any? {
        val pointer = obj.objectPointer
        val wrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        val target = obj
        // The argument realmValue plays no part; value itself must be a RealmValue implementing
        // RealmValueAccessor, or the casts throw ClassCastException.
        return b_2.G(b_2.X(target.mediator, target.owner, wrapper, false, false), 0, (value as RealmValue as RealmValueAccessor).getList(), updatePolicy, cache)
    }
}
