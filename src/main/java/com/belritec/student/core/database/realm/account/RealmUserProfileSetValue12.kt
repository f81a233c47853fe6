/*
 * Sets a property of the owning object from a stored value. A wrapper is taken from s_2.n with the
 * column key and the owner's native pointer, passed to s_2.c, and wrapped by b_2.Y. It is then
 * handed to b_2.V along with the value read as an object value, the update policy and the cache.
 */
package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.internal.RealmObjectReference
import realm.internal.RealmValueAccessor
import realm.mutable.RealmValue
import realm.policy.UpdatePolicy

class RealmUserProfileSetValue12(obj:RealmObjectReference<*>, key:Long, value:Any, updatePolicy:UpdatePolicy, cache:Map<Any, Any>):Function1<RealmValue, Unit> {
    private val obj:RealmObjectReference<*> = obj

    private val key:Long = key

    /**
     * The cast to RealmValueAccessor happens in invoke, after the s_2 calls have run.
     */
    private val value:Any = value

    private val updatePolicy:UpdatePolicy = updatePolicy

    private val cache:Map<Any, Any> = cache

    override fun invoke(realmValue: RealmValue):Unit {
        val pointer = obj.nativePointer
        val wrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        b_2.V(
            b_2.Y(obj.realm, obj.classInfo, wrapper, false, false),
            (value as RealmValueAccessor).asObjectValue(),
            updatePolicy,
            cache
        )
    }
}
