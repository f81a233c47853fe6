/*
 * Passes the value captured at construction, read as a list, to b_2.G along with a b_2.X result
 * built from obj's mediator, owner and the s_2.o wrapper for key, and returns b_2.G's result. The
 * realmValue argument is never read.
 */
package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class RealmUserProfileSetValue59(
    private val `obj`: RealmObjectReference<RealmUserProfile>,
    private val key: Long,
    private val `value`: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out Any>>,
) : Function1<RealmValue, Any?> {
    public override fun invoke(realmValue: RealmValue): Any? {
        val wrapper = s_2.o(key, `obj`.objectPointer)
        s_2.k(wrapper)
        // Arguments are evaluated left to right, so a null or non-RealmValue value fails its cast
        // after b_2.X has run but before b_2.G is called.
        return b_2.G(
            b_2.X(`obj`.mediator, `obj`.owner, wrapper, false, false),
            0,
            ((`value` as RealmValue) as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )
    }
}
