/*
 * Packs obj, key, value, update policy and cache into a function object. Invoking it builds a
 * reference on obj's realm and class info from a pointer derived from key and obj's pointer, and
 * returns the result of b_2.G on that reference and the captured value's list.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

public class QuestionTopicEntitySetValue23 public constructor(
    public val obj: RealmObjectReference<*>,
    public val key: Long,
    public val `value`: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Any?> {
    public override fun invoke(realmValue: RealmValue): Any? {
        val `ptr` = s_2.o(key, obj.ptr)
        s_2.k(`ptr`)
        val listReference =
                b_2.X(obj.realm, obj.classInfo, `ptr`, false, false)
        // value must be a RealmValueAccessor. A null or any other type fails the cast before b_2.G
        // runs.
        return b_2.G(listReference, 0, (value as RealmValueAccessor).getListValue(), updatePolicy,
                cache)
    }
}
