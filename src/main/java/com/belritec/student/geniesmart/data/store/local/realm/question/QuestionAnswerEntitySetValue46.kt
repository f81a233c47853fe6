/*
 * Links another object into a single object-reference property of a managed question-answer
 * object. A managed object whose class info differs from the parent's is rejected with
 * IllegalArgumentException. An unmanaged object is first copied into the parent's realm under the
 * given update policy, with the cache shared across the copy. The reference is then packed into a
 * transport in a temporary allocation scope, written with realm_set_value, and the scope is
 * closed.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realm.mutable.RealmModel
import realm.mutable.RealmValue
import realm.objects.ClassInfo
import realm.objects.ObjectCopier
import realm.objects.RealmObjectReference
import realm.objects.RealmValueAccessor
import realm.policy.UpdatePolicy

class QuestionAnswerEntitySetValue46(private val obj: RealmObjectReference<QuestionAnswerEntity>, private val key: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<Any?, Any?>) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The cast requires a RealmValueAccessor; a null model skips the checks below and goes on
        // as a null reference.
        var realmModel: RealmModel? = (realmValue as RealmValueAccessor).getRealmModel(RealmModel::class)
        // Validity is checked before any copy, so nothing is imported into a parent that fails the
        // check.
        obj.checkValid()
        if (realmModel != null) {
            val objRef: RealmObjectReference<*>? = b_2.B(realmModel)
            val parentInfo: ClassInfo = obj.classInfo
            if (objRef != null) {
                if (objRef.classInfo != parentInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before they are linked
                realmModel = ObjectCopier.copyToRealm(
                        obj.realm,
                        parentInfo.asLive(),
                        realmModel,
                        updatePolicy,
                        cache
                )
            }
        }
        val allocScope: l_2 = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(
            allocScope,
            realmModel?.let { b_2.B(it) }, obj, "obj", "transport"
        )
        val ptr: Long = (obj.nativePointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        // The scope is closed only after the native write has read the transport.
        allocScope.h()
    }
}
