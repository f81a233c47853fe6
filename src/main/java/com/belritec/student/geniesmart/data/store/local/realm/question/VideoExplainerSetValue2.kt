/*
 * Stores an a instance in obj's property at key. The instance from the e_2 argument is checked
 * against obj's owner or copied into it, encoded as a realm_value_t through a new l_2 allocator,
 * and written with realm_set_value. When the instance is null, both branches are skipped and a
 * null reference goes to the transport builder.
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

class VideoExplainerSetValue2(
    private val obj: c2_2,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<Any?, Any?>
) : (e_2) -> Unit {

    override fun invoke(realmValue: e_2) {
        var realmObject: a? = (realmValue as v0_2).k(a::class)
        obj.d()
        if (realmObject != null) {
            val reference = b_2.B(realmObject)
            val owner = obj.B
            if (reference != null) {
                if (reference.B != owner) {
                    // If the instance's B differs from obj.B, it is rejected here instead of being
                    // copied.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // the object is not managed yet, so it is copied into the owning realm first
                val schema = owner.h()
                realmObject = l2_2.a(obj.D, schema, realmObject, updatePolicy, cache)
            }
        }
        // Fetched again since the copy branch started with a null reference; this yields the
        // copied instance's reference.
        val valueReference = if (realmObject != null) b_2.B(realmObject) else null
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, valueReference, obj, "obj", "transport")
        val objectPtr = (obj.G as LongPointerWrapper<*>).ptr
        // reading the field makes sure the interop class is initialised before the native call
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        // Called only after realm_set_value, once the transport created from this allocator has
        // gone to native code.
        allocator.h()
    }
}
