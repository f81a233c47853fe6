/*
 * A callable that, when invoked, reads the captured object's current pointer, derives a native
 * pointer from it and the key, and passes that pointer with the object's realm reference and class
 * info, the stored value, the update policy and the cache to a single helper call.
 */
package com.belritec.student.core.database.realm.subject

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmobjects.RealmObjectReference
import realmobjects.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class GenieClassAccessEntitySetter8 (
    private val obj: RealmObjectReference,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: Map<*, *>
)  : Function1<RealmValue, Unit> {

    override fun invoke(it: RealmValue) {
        val objPointer = obj.objectPointer
        val nativePointer = s_2.n(this.key, objPointer)
        s_2.c(nativePointer)
        // The value must implement RealmValueAccessor, so a null or other value makes the cast
        // throw before the helper runs.
        b_2.V(
            b_2.Y(
                obj.realmReference,
                obj.classInfo,
                nativePointer,
                false,
                false
            ),
            (value as RealmValueAccessor).asRealmValue(),
            updatePolicy,
            cache
        )
    }

}
