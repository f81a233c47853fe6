/*
 * Writes one object link, read from a RealmValue, into a property of a managed Realm object. The
 * constructor fixes the target, the property key, the update policy and the cache. invoke checks
 * the target and then resolves or copies the linked model. It builds a transport value and passes
 * it, with the native pointer address and the key, to realmcJNI.realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import options.UpdatePolicy
import storage.ObjectCopier
import storage.RealmObjectReference
import storage.RealmValueAccessor
import types.BaseRealmObject
import realm.mutable.RealmValue

/** @suppress */
public class WorksheetEntitySpecialSetValue142(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>>,
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue): Unit {
        val target = obj
        val fieldKey = key
        // The cast throws ClassCastException if the RealmValue is not a RealmValueAccessor, and a
        // null model skips the owner check and the copy below.
        var link: BaseRealmObject? = (realmValue as RealmValueAccessor).getModel(BaseRealmObject::class)
        val policy = updatePolicy
        val objectCache = cache
        // This runs before the copy and the native call, so whatever checkValid rejects fails
        // before either happens.
        target.checkValid()
        if (link != null) {
            val existingReference = b_2.B(link)
            val owner = target.owner
            // There are three cases: an existing reference with the same owner is kept as is, one
            // with another owner throws, and no reference sends the model to ObjectCopier.
            if (existingReference != null) {
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                val liveRealm = owner.asLive()
                link = ObjectCopier.copyToRealm(target.mediator, liveRealm, link, policy, objectCache)
            }
        } else {
            link = null
        }
        val linkReference = if (link != null) b_2.B(link) else null
        val allocator = l_2()
        val transport = a.m(allocator, linkReference, target, "obj", "transport")
        val pointer = target.objectPointer
        val pointerAddress = (pointer as LongPointerWrapper<*>).ptr
        @Suppress("UNUSED_VARIABLE")
        val interopInit = j0_2.a
        // The finally block calls allocator.h() even when realm_set_value throws.
        try {
            realmcJNI.realm_set_value(pointerAddress, fieldKey, realm_value_t.b(transport), transport, false)
        } finally {
            allocator.h()
        }
    }
}
