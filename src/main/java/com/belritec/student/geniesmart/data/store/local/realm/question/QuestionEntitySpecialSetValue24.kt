/*
 * Stores the captured value's object content into the property of the owning object named by key.
 * invoke derives a handle from key and the object pointer with s_2.n and passes it to s_2.c. It
 * wraps the handle with b_2.Y together with the owner's realm reference and class info, then
 * passes the wrapper, content, update policy and cache to b_2.V.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class QuestionEntitySpecialSetValue24: (RealmValue) -> Unit {
    private val obj: RealmObjectReference<*>
    private val key: Long
    private val value: Any?
    private val updatePolicy: UpdatePolicy
    private val cache: MutableMap<Any, Any>

    constructor(obj: RealmObjectReference<*>, key: Long, value: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<Any, Any>) {
        this.obj = obj
        this.key = key
        this.value = value
        this.updatePolicy = updatePolicy
        this.cache = cache
    }

    override fun invoke(realmValue: RealmValue) {
        val ptr = this.obj.objectPointer
        val propPtr = s_2.n(this.key, ptr)
        s_2.c(propPtr)
        // Arguments run in order, so s_2.n, s_2.c and b_2.Y are already done when the cast of
        // value throws for a null or non-RealmValueAccessor value.
        b_2.V(
            b_2.Y(
                this.obj.realmReference,
                this.obj.classInfo,
                propPtr,
                false,
                false
            ),
            (this.value as RealmValueAccessor).asObjectValue(),
            this.updatePolicy,
            this.cache
        )
    }
}
