package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

/**
 * Writes the dictionary held by value, not the invoke argument, through an accessor built for the
 * dictionary property key on obj.
 */
class RealmUserProfileSetValue24(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val pointer = obj.pointer
        val propertyPointer = s_2.n(key, pointer)
        s_2.c(propertyPointer)
        val accessor =
            b_2.Y(
                obj.realm,
                obj.classInfo,
                propertyPointer,
                false,
                false
            )
        // value must be a RealmValueAccessor, or the cast throws ClassCastException.
        b_2.V(accessor, (value as RealmValueAccessor).asDictionary(), updatePolicy, cache)
    }
}
