/*
 * Stores a realm object into one QuestionEntity property. invoke reads the object out of
 * realmValue and checks obj. If an object was given, it rejects one whose b_2.B reference has a
 * different owner, or copies one with no reference into the live realm using updatePolicy and
 * cache. It then builds a transport from the resulting reference through a.m and allocator, writes
 * it to column key with realmcJNI.realm_set_value, and finally calls h on allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import androidx.datastore.preferences.protobuf.a
import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmpolicy.UpdatePolicy
import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

public class QuestionEntitySetValue46(
    private val obj: RealmObjectReference<QuestionEntity>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, Any>,
) : (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue): Unit {
        // realmValue must be a RealmValueAccessor, or this cast throws before obj is checked. A
        // null result from asRealmObject takes the else branch below.
        var realmObject: RealmModel? = (realmValue as RealmValueAccessor).asRealmObject(RealmModel::class)
        // checkValid runs before any copy or native write, so a failed check leaves both the realm
        // and the property untouched.
        obj.checkValid()
        if (realmObject != null) {
            val existingReference = b_2.B(realmObject)
            val owner = obj.owner
            if (existingReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (existingReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Only an object for which b_2.B returned null reaches this branch. The
                // copyToRealm result replaces realmObject, so the write below uses the copy and
                // not the caller's object.
                val liveReference = owner.asValidLiveRealmReference()
                realmObject = ObjectCopier.copyToRealm(obj.mediator, liveReference, realmObject, updatePolicy, cache)
            }
        } else {
            realmObject = null
        }
        // b_2.B is asked again because realmObject may have been replaced by the copy. A null
        // object gives a null objectReference, which still goes through a.m and the same native
        // write.
        val objectReference = if (realmObject != null) b_2.B(realmObject) else null
        val allocator = l_2()
        val transport = a.m(allocator, objectReference, obj, "obj", "transport")
        val pointer = obj.objectPointer
        val objectPtr = (pointer as LongPointerWrapper).ptr
        // Triggers the interop class initialisation before the JNI call
        j0_2.a
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
        // h is called on allocator only after realm_set_value returns. If the native call throws,
        // this line is not reached.
        allocator.h()
    }
}
