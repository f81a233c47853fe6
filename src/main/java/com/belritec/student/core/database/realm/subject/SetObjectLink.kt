/*
 * Builds an (e_2) -> Unit callback that sets the link property named by key on obj. It takes an
 * object of type a from the argument, rejects it when its B does not match obj.B, or imports it
 * when it has no reference. It then writes the result through realmcJNI.realm_set_value.
 */
package com.belritec.student.core.database.realm.subject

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
import ob.l2_2
import ob.v0_2

public class SetObjectLink(
    obj: c2_2,
    key: Long,
    updatePolicy: g_2,
    cache: MutableMap<a, a>
) : (e_2) -> Unit {
    private val obj: c2_2 = obj


    private val key: Long = key


    private val updatePolicy: g_2 = updatePolicy


    /**
     * Used only when the linked object has no reference; it is passed to l2_2.a together with
     * updatePolicy.
     */
    private val cache: MutableMap<a, a> = cache

    public override fun `invoke`(p1: e_2) {
        var linkedObject: a? = (p1 as v0_2).k(a::class)
        // obj.d() runs before any check, even when the argument yields null; a null object leads
        // to a null managedReference being passed on.
        obj.d()
        if (linkedObject != null) {
            val linkedReference: c2_2? = b_2.B(linkedObject)
            if (linkedReference != null) {
                // A linked object whose B differs from obj.B throws here, before any native write
                // takes place.
                if (linkedReference.B != obj.B) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before linking.
                linkedObject = l2_2.a(obj.D, obj.B.h(), linkedObject, updatePolicy, cache)
            }
        }
        // Read again after the possible l2_2.a call so that the imported object's reference is
        // used; stays null when no object was given.
        val managedReference: c2_2? = linkedObject?.let { b_2.B(it) }
        val scope = l_2()
        val transport: realm_value_t =
                androidx.datastore.preferences.protobuf.a.m(scope, managedReference, obj, "obj", "transport")
        val pointer: NativePointer = obj.G
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val nativePtr: Long = (pointer as LongPointerWrapper).ptr
        // Loads the native interop class before the call.
        j0_2.a
        realmcJNI.realm_set_value(nativePtr, key, realm_value_t.b(transport), transport, false)
        // h() is called on the scope only after realm_set_value has returned, once transport is no
        // longer needed.
        scope.h()
    }
}
