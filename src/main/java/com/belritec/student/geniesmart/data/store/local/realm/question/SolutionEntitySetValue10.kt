/*
 * Sets an object-reference property of obj from a model carried in the argument. invoke takes the
 * model of class a, if there is one, and checks it against obj's owner. If the model has no
 * managed reference, it is copied in first. A realm_value_t is then built for the resulting
 * reference inside a temporary allocation scope, written with realm_set_value, and the scope is
 * freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import realm.mutable.a
import realm.mutable.e_2
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.c2_2
import ob.e2_2
import ob.f0_2
import ob.l2_2
import ob.v0_2

class SolutionEntitySetValue10(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any, Any>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        var realmModel: a? = (realmValue as v0_2).k(a::class)
        // obj.d() runs before any check, so it also runs when the argument carries no model.
        obj.d()
        if (realmModel != null) {
            val objRef: c2_2? = b_2.B(realmModel)
            val owner: e2_2 = obj.B
            if (objRef != null) {
                // A managed model held by an owner other than obj.B is refused rather than copied.
                if (objRef.B != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                    )
                }
            } else {
                // Unmanaged objects are copied into the owning realm first.
                val ownerRealm: f0_2 = owner.h()
                realmModel = l2_2.a(obj.D, ownerRealm, realmModel, updatePolicy, cache)
            }
        }
        // The reference is taken again because the copy branch may have replaced realmModel; a
        // null model gives a null reference.
        val newRealmObjectRef: c2_2? = if (realmModel != null) b_2.B(realmModel) else null
        val allocationScope = l_2()
        val transport: realm_value_t =
            androidx.datastore.preferences.protobuf.a.m(allocationScope, newRealmObjectRef, obj, "obj", "transport")
        val pointer: NativePointer = obj.G
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Reading the field initializes the interop class before the native call.
        val interopFlag = j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        // The scope is freed only after the native write returns, since transport was allocated in
        // it.
        allocationScope.h()
    }
}
