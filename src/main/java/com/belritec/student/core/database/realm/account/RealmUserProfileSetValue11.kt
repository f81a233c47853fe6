/*
 * Fills a list-like property of the owning object from a stored value. On each call it takes a
 * wrapper from s_2.o for the column key and the owner's native pointer, and passes that wrapper to
 * s_2.k. It then wraps the result with b_2.X and hands it to b_2.G at index 0, together with the
 * value's linked form, the update policy and the cache; G's result is returned.
 */
package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realm.internal.RealmObjectReference
import realm.internal.RealmValueAccessor
import realm.mutable.RealmValue
import realm.policy.UpdatePolicy

class RealmUserProfileSetValue11(obj:RealmObjectReference<*>, key:Long, value:Any, updatePolicy:UpdatePolicy, cache:Map<Any, Any>):Function1<RealmValue, Any?> {
    private val obj:RealmObjectReference<*> = obj

    private val key:Long = key

    /**
     * The value is cast to RealmValueAccessor only inside invoke, so a value of another type fails
     * with ClassCastException at call time rather than at construction.
     */
    private val value:Any = value

    private val updatePolicy:UpdatePolicy = updatePolicy

    private val cache:Map<Any, Any> = cache

    override fun invoke(realmValue: RealmValue):Any? {
        val pointer = obj.nativePointer
        val wrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // Insert all elements of the value at the start of the list
        return b_2.G(
            b_2.X(obj.realm, obj.classInfo, wrapper, false, false),
            0,
            (value as RealmValueAccessor).asLinkedValue(),
            updatePolicy,
            cache)
    }
}
