/*
 * Fills the list collection at property key of obj. The child pointer for key is fetched, passed
 * to s_2.k, and wrapped with obj's realm and metadata, then given with value's list, updatePolicy
 * and cache to b_2.G, whose result is returned.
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
 * Writes the list held by [value] into the collection at property [key] of [obj].
 */
public class QuestionImageAnswerEntitySetValue19(private val obj: RealmObjectReference<QuestionImageAnswerEntity>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmModel, RealmObjectReference<out Any>>): (RealmValue) -> Any {
    override fun invoke(realmValue : RealmValue): Any {
        val nativePointer = obj.objectPointer
        val childNativePointer = s_2.o(key, nativePointer)
        s_2.k(childNativePointer)
        // value must be a non-null RealmValueAccessor, or the cast throws.
        return b_2.G(
            b_2.X(obj.realm, obj.metadata, childNativePointer, false, false),
            0,
            (value as RealmValueAccessor).asList(),
            updatePolicy,
            cache
        )
    }
}
