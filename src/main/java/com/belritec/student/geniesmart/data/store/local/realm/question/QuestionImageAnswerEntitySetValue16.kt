/*
 * Fills the dictionary at property key of obj. The child pointer for key is fetched, passed to
 * s_2.c, and wrapped with obj's realm and metadata, then handed with value's dictionary,
 * updatePolicy and cache to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realminternal.RealmObjectReference
import realminternal.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

/**
 * Writes the collection held by [value] into the property [key] of [obj].
 */
public class QuestionImageAnswerEntitySetValue16(private val obj: RealmObjectReference<QuestionImageAnswerEntity>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmModel, RealmObjectReference<out Any>>): (RealmValue) -> Unit {
    override fun invoke(realmValue : RealmValue) {
        val nativePointer = obj.objectPointer
        val childNativePointer = s_2.n(key, nativePointer)
        s_2.c(childNativePointer)
        // Nothing is returned, and value must be a non-null RealmValueAccessor or the cast throws.
        b_2.V(
            b_2.Y(obj.realm, obj.metadata, childNativePointer, false, false),
            (value as RealmValueAccessor).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
