/*
 * Builds a wrapper from key and obj's native pointer and runs s_2.c on it. Turns it into a b_2.Y
 * result and hands that to b_2.V with the collection from value, updatePolicy and cache.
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
public class WorksheetEntitySpecialSetValue144(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>>,
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue): Unit {
        val pointer = obj.objectPointer
        val wrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        val target = obj
        // The incoming realmValue is ignored, and a value that is not a RealmValueAccessor
        // RealmValue fails the casts with ClassCastException.
        b_2.V(b_2.Y(target.mediator, target.owner, wrapper, false, false), (value as RealmValue as RealmValueAccessor).getCollection(), updatePolicy, cache)
    }
}
