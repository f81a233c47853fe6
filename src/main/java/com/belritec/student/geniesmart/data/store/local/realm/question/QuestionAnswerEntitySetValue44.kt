/*
 * Gets a native handle for the property named by key on a managed question-answer object and wraps
 * it with the realm and class info. It then passes the accessor's listValue, the update policy and
 * the copy cache into that wrapper; nothing is returned.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realm.mutable.RealmValue
import realm.objects.RealmObjectReference
import realm.objects.RealmValueAccessor
import realm.policy.UpdatePolicy

class QuestionAnswerEntitySetValue44(private val obj: RealmObjectReference<QuestionAnswerEntity>, private val key: Long, private val value: Any, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val pointer: NativePointer = obj.nativePointer
        val wrapper: LongPointerWrapper = s_2.n(key, pointer)
        s_2.c(wrapper)
        // The value cannot be null here, but it must still be a RealmValueAccessor or the cast
        // throws.
        b_2.V(b_2.Y(obj.realm, obj.classInfo, wrapper, false, false), (value as RealmValueAccessor).listValue, updatePolicy, cache)
    }
}
