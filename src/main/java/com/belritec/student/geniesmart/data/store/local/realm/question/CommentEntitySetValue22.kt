/*
 * Sets an object-valued field of `$obj` under `$key` to the argument's object, or to null when it
 * has none. A managed target must belong to `$obj`'s owner, and an unmanaged one is first copied
 * in using the captured policy and cache. The reference is then encoded and written with
 * realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

public class `CommentEntity$special$$inlined$setValue$io_realm_kotlin_library$22`(
    private val `$obj`: c2_2<*>,
    private val `$key`: kotlin.Long,
    private val `$updatePolicy`: g_2,
    private val `$cache`: kotlin.collections.MutableMap<kotlin.Any?, kotlin.Any?>
) : kotlin.Function1<e_2, kotlin.Unit> {
    override fun invoke(realmValue: e_2): kotlin.Unit {
        val obj = `$obj`
        val key = `$key`
        // Any argument that is not a v0_2 makes this cast throw. A null from k(a::class) goes
        // straight to a null reference, and the field is set to null.
        var targetValue: a? = (realmValue as v0_2<*>).k(a::class)
        val updatePolicy = `$updatePolicy`
        val cache = `$cache`
        // obj.d() comes before the owner check and the copy, so it runs even when the target is
        // rejected.
        obj.d()

        // Unmanaged objects are copied into the realm before being referenced.
        if (targetValue != null) {
            val targetReference = b_2.B(targetValue)
            val owner = obj.B
            if (targetReference != null) {
                if (targetReference.B != owner) {
                    // A target whose B differs from `$obj`.B is rejected, and realm_set_value is
                    // never reached.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val schema = owner.h()
                // The caller's `$cache` and `$updatePolicy` are forwarded unchanged to the copy.
                targetValue = l2_2.a(obj.D, schema, targetValue, updatePolicy, cache)
            }
        } else {
            targetValue = null
        }
        // The reference is computed again so that it follows the copied object returned by l2_2.a.
        val reference: c2_2<*>? = if (targetValue != null) b_2.B(targetValue) else null

        val allocator = l_2()
        // The value is encoded through this allocator, and allocator.h() runs only after
        // realm_set_value has consumed it.
        val transportedValue: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, reference, obj, "obj", "transport")
        val pointer = obj.G
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        val interopFlag = j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transportedValue), transportedValue, false)
        allocator.h()
    }
}
