/*
 * Writes the captured value's list content into the property that key selects and returns the
 * result of b_2.G. invoke obtains listPtr from key and the object pointer via s_2.o and passes it
 * to s_2.k. It wraps listPtr with b_2.X using the owner's realm reference and class info, then
 * calls b_2.G with that wrapper, 0, the list content, the update policy and the cache.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import objects.RealmObjectReference
import objects.RealmValueAccessor
import policy.UpdatePolicy
import realm.mutable.RealmValue

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class QuestionEntitySpecialSetValue23: (RealmValue) -> Any? {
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

    override fun invoke(realmValue: RealmValue): Any? {
        val ptr = this.obj.objectPointer
        val listPtr = s_2.o(this.key, ptr)
        s_2.k(listPtr)
        // Since the cast of value is evaluated after b_2.X, s_2.o, s_2.k and b_2.X have all run
        // before a null or non-RealmValueAccessor value throws.
        val it = b_2.G(
            b_2.X(
                this.obj.realmReference,
                this.obj.classInfo,
                listPtr,
                false,
                false
            ),
            0,
            (this.value as RealmValueAccessor).asListValue(),
            this.updatePolicy,
            this.cache
        )

        return it
    }
}
