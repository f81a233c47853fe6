/*
 * Gets a native handle for the property named by key on a managed question-answer object and wraps
 * it with the realm and class info. It then passes the accessor's value, the update policy and the
 * copy cache to that wrapper, and returns whatever that call returns.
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

class QuestionAnswerEntitySetValue47(private val obj: RealmObjectReference<QuestionAnswerEntity>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Any? {
    override fun invoke(realmValue: RealmValue): Any? {
        val pointer: NativePointer = obj.nativePointer
        val wrapper: LongPointerWrapper = s_2.o(key, pointer)
        s_2.k(wrapper)
        // The value must be a RealmValueAccessor; a null or a value of any other type makes this
        // cast throw.
        return b_2.G(b_2.X(obj.realm, obj.classInfo, wrapper, false, false), 0, (value as RealmValueAccessor).value, updatePolicy, cache)
    }
}
