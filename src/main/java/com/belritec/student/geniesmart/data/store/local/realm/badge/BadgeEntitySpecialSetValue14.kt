/*
 * Writes an object reference into the column at key. The incoming value is cast to v0_2 and asked
 * for an a instance. That instance is kept if b_2.B finds it under obj.B, or copied in through
 * l2_2.a if nothing is found. The result becomes a transport built inside a new l_2 scope, which
 * realmcJNI.realm_set_value writes, and then scope.h() is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.badge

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

/**
 * updatePolicy and cache are read only by the l2_2.a copy; the same cache map is reused across
 * every invoke on this instance.
 */
class BadgeEntitySpecialSetValue14(
    private val obj: c2_2<*>,
    private val key: Long,
    private val updatePolicy: g_2,
    private val cache: MutableMap<a, a>
) : (e_2) -> Unit {
    override fun invoke(realmValue: e_2) {
        // If k returns null, the import is skipped and a null reference is passed to the transport
        // builder.
        val realmModel =
            (realmValue as v0_2).k(a::class)

        obj.d()
        // Objects not yet managed are copied into the realm first.
        val importedModel = realmModel?.let {
            val foundModel = b_2.B(it)
            val realmReference = obj.B
            val newModel =
                when {
                    foundModel != null -> {
                        // A found model whose B is not equal to obj.B stops the write with
                        // IllegalArgumentException before any native call.
                        if (foundModel.B != realmReference) {
                            throw IllegalArgumentException(
                                "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                        "up-to-date version of the object in the given context before importing\n" +
                                        "it."
                            )
                        }
                        it
                    }
                    else -> {
                        // The copy gets obj.D, realmReference.h(), the model, updatePolicy and
                        // cache, and its result replaces the incoming model.
                        l2_2.a(
                            obj.D,
                            realmReference.h(),
                            it,
                            updatePolicy,
                            cache
                        )
                    }
                }
            newModel
        }
        val realmModelObjectRef = importedModel?.let { b_2.B(it) }
        // The scope is created first because m receives it. scope.h() is not in a finally block,
        // so it runs only if realm_set_value returns normally.
        val scope = l_2()

        val transport =
            androidx.datastore.preferences.protobuf.a.m(
                scope,
                realmModelObjectRef,
                obj,
                "obj",
                "transport"
            )

        val objectPointer = (obj.G as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(
            objectPointer,
            key,
            realm_value_t.b(transport),
            transport,
            false
        )
        scope.h()
    }
}
