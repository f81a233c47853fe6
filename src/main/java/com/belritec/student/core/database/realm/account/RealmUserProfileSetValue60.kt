/*
 * Hands the value captured at construction, read as a collection, to b_2.V with a b_2.Y result
 * built from obj's mediator, owner and the s_2.n wrapper for key. The realmValue argument is never
 * read and nothing is returned.
 */
package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class RealmUserProfileSetValue60(
    private val `obj`: RealmObjectReference<RealmUserProfile>,
    private val key: Long,
    private val `value`: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out Any>>,
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue): Unit {
        val wrapper = s_2.n(key, `obj`.objectPointer)
        s_2.c(wrapper)
        // The cast of value runs after b_2.Y is evaluated, so a null or non-RealmValue value fails
        // before b_2.V is called.
        b_2.V(
            b_2.Y(`obj`.mediator, `obj`.owner, wrapper, false, false),
            ((`value` as RealmValue) as RealmValueAccessor).asCollection(),
            updatePolicy,
            cache
        )
    }
}
