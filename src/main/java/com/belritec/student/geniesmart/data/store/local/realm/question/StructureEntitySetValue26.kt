/*
 * Sets the property of obj selected by key to the RealmModel carried by the incoming RealmValue.
 * invoke first checks that obj is valid. It keeps an item whose b_2.B reference has a matching
 * classInfo, copies any other non-null item into obj's realm through ObjectCopier, and passes null
 * through unchanged. The resulting reference is packed with obj into a transport value inside an
 * l_2 scope, written with realm_set_value, and scope.h() is called afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import com.facebook.imagepipeline.nativecode.b_2
import policy.UpdatePolicy
import realmobject.ObjectCopier
import realmobject.RealmObjectReference
import realmobject.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

class StructureEntitySetValue26(
    val obj: RealmObjectReference,
    val key: Long,
    val updatePolicy: UpdatePolicy,
    val cache: Map<*, *>
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        var item: RealmModel? = (realmValue as RealmValueAccessor).toRealmModel(RealmModel::class)

        // This check runs before any branch below, so it comes ahead of any copy into obj's realm.
        obj.checkValid()

        // Managed objects are used as they are, unmanaged ones are copied in first.
        var insertValue: RealmModel? = if (item != null) {
            val objRef = b_2.B(item)
            // Object is already managed...
            if (objRef != null) {
                // ...and must have the same owner as this object
                require(objRef.classInfo == obj.classInfo) {
                    """
        Cannot import an outdated object. Use findLatest(object) to find an
        up-to-date version of the object in the given context before importing
        it.
        """.trimIndent()
                }
                item
            } else {
                // The copy lands in obj's realm under classInfo.toCopyTarget(). From here on, the
                // copy, not the original item, is used as insertValue.
                ObjectCopier.copyToRealm(
                    obj.realm,
                    obj.classInfo.toCopyTarget(),
                    item,
                    updatePolicy,
                    cache
                )
            }
        } else {
            item
        }
        // Example: a null item gives a null insertValue and a null ref, and that null is still
        // packed into the transport and written.
        val ref = if (insertValue != null) {
            b_2.B(insertValue)
        } else {
            null
        }
        val scope = l_2()
        val transport = androidx.datastore.preferences.protobuf.a.m(scope, ref, obj, "obj", "transport")
        val ptr = (obj.nativePointer as LongPointerWrapper<*>).ptr
        // Reading this field makes sure the interop class is initialized before the JNI call.
        j0_2.a
        realmcJNI.realm_set_value(ptr, key, realm_value_t.b(transport), transport, false)
        scope.h()
    }
}
