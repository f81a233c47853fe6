/*
 * Stores the captured $value, read as a dictionary, in the property of a managed object picked by
 * $key. The key and pointer pass through s_2.n, whose wrapper goes to s_2.c. b_2.V then takes the
 * target built by b_2.Y.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class SolutionEntitySetValue32(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        val pointer = `$obj`.objectPointer
        val wrapper = s_2.n(`$key`, pointer)
        s_2.c(wrapper)
        val obj = `$obj`
        // Because b_2.Y is evaluated first, a $value that is not a RealmValueAccessor throws only
        // after the earlier calls.
        b_2.V(
            b_2.Y(obj.mediator, obj.owner, wrapper, false, false),
            (`$value` as RealmValueAccessor).asDictionary(),
            `$updatePolicy`,
            `$cache`
        )
    }
}
