/*
 * Packs obj, key, value, update policy and cache into a function object. Invoking it derives a
 * pointer from key and obj's pointer, makes a reference on obj's realm and class info, and passes
 * it with the captured value's object to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

public class QuestionTopicEntitySetValue24 public constructor(
    public val obj: RealmObjectReference<*>,
    public val key: Long,
    public val `value`: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue) {
        var `ptr` = s_2.n(key, obj.`ptr`)
        s_2.c(`ptr`)
        val linkedObjectReference =
                b_2.Y(obj.realm, obj.classInfo, `ptr`, false, false)
        // The cast fails for a null value or any type other than RealmValueAccessor, so b_2.V is
        // never called in that case.
        b_2.V(linkedObjectReference, (value as RealmValueAccessor).getObjectValue(), updatePolicy,
                cache)
    }
}
