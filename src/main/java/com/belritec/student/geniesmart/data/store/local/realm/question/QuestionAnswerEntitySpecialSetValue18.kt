/*
 * Sets an object link in column key of obj's native row. value is read from the argument through
 * k(a::class). A non-null value is copied in when b_2.B gives null, kept when its reference's B
 * matches obj.B, and rejected otherwise. The resulting reference, or null, is turned into a
 * transport value within scope and written with realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.l2_2
import ob.v0_2

/**
 * Stores an object reference under [key]; an unmanaged object is copied into the realm first.
 * */
internal class QuestionAnswerEntitySpecialSetValue18(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {

    override fun invoke(it: e_2) {
        val value = (it as v0_2).k(a::class)
        val updatePolicy = updatePolicy
        val cache = cache
        val nativePointer = obj.G
        obj.d()
        val copy = if (value != null) {
            val reference = b_2.B(value)
            val referenceSubtable = obj.B
            // For a null from b_2.B, value is copied by l2_2.a with obj.D, referenceSubtable.h(),
            // updatePolicy and cache, and the copy's b_2.B result is used.
            if (reference == null) {
                val copy = l2_2.a(obj.D, referenceSubtable.h(), value, updatePolicy, cache)
                b_2.B(copy)
            } else if (reference.B != referenceSubtable) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            } else {
                reference
            }
        } else {
            null
        }
        val scope = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(scope, copy, obj, "obj", "transport")
        // The last argument, false, is the is-default flag of the native call, so this counts as
        // an explicit set.
        realmcJNI.realm_set_value(
            (nativePointer as LongPointerWrapper).ptr,
            key,
            realm_value_t.b(transport),
            transport,
            false
        )
        // releases the native memory of the transport value
        scope.h()
    }

}
