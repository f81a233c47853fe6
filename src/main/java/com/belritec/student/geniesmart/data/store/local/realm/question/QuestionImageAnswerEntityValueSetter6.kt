/*
 * Sets one property of a QuestionImageAnswerEntity from a v0_2 value that may yield an `a` through
 * k(a::class). That `a` is resolved to a reference with b_2.B, and an unmanaged one is first
 * passed through l2_2.a with updatePolicy and cache. The reference is turned into a realm_value_t
 * inside an l_2 scope and written with realm_set_value. Only then is the scope closed with h().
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

class QuestionImageAnswerEntityValueSetter6(
    private val obj: c2_2<QuestionImageAnswerEntity>,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: Map<Any?, Any?>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // A null from k skips both branches and leaves objectRef null, which is still written
        // below.
        val transportObj: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        val objectRef = if (transportObj != null) {
            val objectReference = b_2.B(transportObj)
            // require throws IllegalArgumentException when the reference's B differs from obj.B,
            // before anything is written.
            if (objectReference != null) {
                // Objects from another version of the realm are rejected
                require(objectReference.B == obj.B) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
                objectReference
            } else {
                // Unmanaged objects are copied into the realm first
                val target = l2_2.a(
                    obj.D,
                    obj.B.h(),
                    transportObj,
                    updatePolicy,
                    cache,
                )
                // objectRef for a copied object is whatever b_2.B returns for the copy.
                b_2.B(target)
            }
        } else {
            null
        }
        // The scope must outlive the native write, so h() is called only after realm_set_value has
        // used transport.
        val scope = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(
            scope,
            objectRef,
            obj,
            "obj",
            "transport",
        )
        // obj.G must be a LongPointerWrapper, or the cast throws ClassCastException; the trailing
        // false is realm_set_value's is_default flag.
        realmcJNI.realm_set_value(
            (obj.G as LongPointerWrapper<*>).ptr,
            key,
            realm_value_t.b(transport),
            transport,
            false,
        )
        scope.h()
    }
}
