package com.belritec.student.core.database.realm.account

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import realmref.RealmObjectReference

/**
 * Writes a transported Realm value into the property identified by [key] on [obj].
 */
public class RealmUserProfileSetter(
    private val obj: RealmObjectReference,
    private val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(transport: RealmValue) {
        setRealmValue(transport.value)
    }

    // The wrapped native address is internal to the interop module.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun setRealmValue(realmValue: realm_value_t) {
        val pointer: NativePointer = obj.objectPointer
        // Fails with ClassCastException if the pointer is any other NativePointer type; the JNI
        // call takes the raw long address.
        val ptr = (pointer as LongPointerWrapper).ptr
        // The struct goes in both as its C address and as the wrapper object, as the JNI binding's
        // signature requires.
        realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
    }

}
