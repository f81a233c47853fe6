/*
 * Fills property key of obj with the RealmList held by value, and the RealmValue passed to invoke
 * is never read. The property pointer comes from key and obj.pointer, goes through s_2.k, and is
 * turned into an accessor using obj.realm and obj.classInfo.
 */
package com.belritec.student.core.database.realm.account

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

class RealmUserProfileSetValue27(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Any? {
    override fun invoke(realmValue: RealmValue): Any? {
        val pointer = obj.pointer
        val propertyPointer = s_2.o(key, pointer)
        s_2.k(propertyPointer)
        val accessor =
            b_2.X(
                obj.realm,
                obj.classInfo,
                propertyPointer,
                false,
                false
            )
        // The accessor, starting index 0, the list, updatePolicy and cache go to b_2.G, and its
        // result is returned.
        return b_2.G(accessor, 0, (value as RealmValueAccessor).getRealmList(), updatePolicy, cache)
    }
}
