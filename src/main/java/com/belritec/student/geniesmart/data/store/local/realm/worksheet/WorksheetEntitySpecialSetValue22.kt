/*
 * Writes an object link into one property of a managed WorksheetEntity, and runs as a callback
 * that receives the new value. An unmanaged object is first copied into the target's owner, using
 * the stored update policy and cache. An already managed object must share that owner. The
 * resulting reference is packed into a native transport value and written through realm_set_value
 * under the stored key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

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

// Setter callback that stores an object link in a property of a managed object.
class WorksheetEntitySpecialSetValue22(
    private val obj: c2_2<WorksheetEntity>,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        val target = obj
        val propertyKey = key
        // Reads the incoming value as an object of type a; a null result skips both the ownership
        // check and the copy.
        var realmObject: a? = (realmValue as v0_2).k(a::class)
        val policy = updatePolicy
        val objectCache = cache
        target.d()
        if (realmObject != null) {
            val existingReference = b_2.B(realmObject)
            val owner = target.B
            if (existingReference != null) {
                // An already managed object has to belong to the same owner as the target
                if (existingReference.B != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveOwner = owner.h()
                // The managed copy replaces realmObject, so the reference taken below points at
                // the copy rather than at the caller's instance.
                realmObject = l2_2.a(target.D, liveOwner, realmObject, policy, objectCache)
            }
        } else {
            realmObject = null
        }
        val objectReference = if (realmObject != null) b_2.B(realmObject) else null
        val allocator = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(allocator, objectReference, target, "obj", "transport")
        val objectPointer = target.G
        val pointerAddress = (objectPointer as LongPointerWrapper<*>).ptr
        // Static read kept from the inlined interop call
        val interopConstant = j0_2.a
        realmcJNI.realm_set_value(pointerAddress, propertyKey, realm_value_t.b(transport), transport, false)
        // Comes after realm_set_value, which still reads the transport built from this allocator.
        allocator.h()
    }
}
