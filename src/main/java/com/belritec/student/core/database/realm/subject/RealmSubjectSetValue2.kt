/*
 * Sets the property at key on obj to the RealmModel held in a RealmValue, importing that model
 * first when needed. invoke checks that obj is still valid. It rejects a model whose reference has
 * a classInfo different from obj's, and it copies a model with no reference into obj's realm using
 * the latest class info. It then packs the resulting reference into a transport built inside an
 * l_2 scope and writes it through realmcJNI.realm_set_value. A null model is passed on as a null
 * reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import realm.mutable.RealmModel
import realm.mutable.RealmValue
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.UpdatePolicy
import ob.ObjectCopier
import ob.RealmObjectReference
import ob.RealmValueAccessor

class RealmSubjectSetValue2(
    private val obj: RealmObjectReference,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        val obj = this.obj
        val key = this.key
        var realmModel: RealmModel? = (realmValue as RealmValueAccessor).getRealmModel(RealmModel::class)
        val updatePolicy = this.updatePolicy
        val cache = this.cache
        // This check runs before the copy step, so an invalid obj fails before anything is copied
        // into the realm.
        obj.checkIsValid()
        if (realmModel != null) {
            val objRef = b_2.B(realmModel)
            val classInfo = obj.classInfo
            if (objRef != null) {
                if (objRef.classInfo != classInfo) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before they are linked
                val latestClassInfo = classInfo.getLatestClassInfo()
                realmModel = ObjectCopier.copyToRealm(obj.realmReference, latestClassInfo, realmModel, updatePolicy, cache)
            }
        }
        // The reference is recomputed after the copy, so a freshly copied object supplies its own
        // reference here, and a null model still gives null.
        val reference = if (realmModel != null) b_2.B(realmModel) else null
        val scope = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(scope, reference, obj, "obj", "transport")
        val pointer = obj.pointer
        val nativePtr = (pointer as LongPointerWrapper).ptr
        j0_2.a
        realmcJNI.realm_set_value(nativePtr, key, realm_value_t.b(transport), transport, false)
        // h is called on the scope only after realm_set_value has returned.
        scope.h()
    }
}
