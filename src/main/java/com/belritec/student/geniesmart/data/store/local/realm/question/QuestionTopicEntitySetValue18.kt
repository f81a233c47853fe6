/*
 * Stores a model value under key on obj. invoke pulls the model out of the incoming RealmValue and
 * calls obj.checkValid(). It keeps the model's existing reference when that reference's class info
 * equals obj's, or copies a model with no reference into obj's realm first. It then builds a
 * realm_value_t through a fresh allocator and passes it to the native realm_set_value call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmapi.UpdatePolicy
import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmModel
import realm.mutable.RealmValue

public class QuestionTopicEntitySetValue18 public constructor(
    public val obj: RealmObjectReference,
    public val key: Long,
    public val updatePolicy: UpdatePolicy,
    public val cache: MutableMap<Any?, Any?>,
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue) {
        var objValue: RealmModel? = (realmValue as RealmValueAccessor).getRealmModel(RealmModel::class)
        obj.checkValid()
        // When the RealmValue holds no model, both the check and the copy are skipped, and a null
        // reference goes into the transport below.
        if (objValue != null) {
            val existingReference: RealmObjectReference? = b_2.B(objValue)
            val classInfo = obj.classInfo
            if (existingReference != null) {
                // For example, a model already referenced under class info different from obj's is
                // rejected here instead of being copied.
                if (existingReference.classInfo != classInfo) {
                    throw(IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an${'\n'}up-to-date version of the object in the given context before importing${'\n'}it."))
                }
            } else {
                // The caller's cache map is passed straight through, so anything copyToRealm puts
                // into it stays visible to the caller.
                val valueReferenceValue: RealmModel = ObjectCopier.copyToRealm(obj.realm, classInfo.cinterop(),
                        objValue, updatePolicy, cache)
                objValue = valueReferenceValue
            }
        }
        val valueReference: RealmObjectReference? = objValue?.let { b_2.B(it) }
        val allocator = l_2()
        val transport: realm_value_t = androidx.datastore.preferences.protobuf.a.m(allocator, valueReference,
                obj, "obj", "transport")
        val pointer: NativePointer = obj.`ptr`
        val objectPointer: Long = (pointer as LongPointerWrapper).ptr
        // Initialises the interop class before the native call.
        j0_2.a
        realmcJNI.realm_set_value(objectPointer, key,
                realm_value_t.b(transport), transport, false)
        // h is called on the allocator that built the transport, once the native call has
        // returned.
        allocator.h()
    }
}
