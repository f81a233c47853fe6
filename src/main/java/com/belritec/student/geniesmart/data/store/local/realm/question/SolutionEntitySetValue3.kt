/*
 * Fills the property that $key selects from the captured $value, read as a list, and returns what
 * b_2.G gives back. s_2.o makes a wrapper from the key and object pointer, and s_2.k receives it.
 * b_2.X builds the target from it.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.s_2
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realmpolicy.UpdatePolicy
import realm.mutable.RealmValue

class SolutionEntitySetValue3(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {
    override fun invoke(realmValue: RealmValue): Any? {
        val pointer = `$obj`.objectPointer
        val wrapper = s_2.o(`$key`, pointer)
        s_2.k(wrapper)
        val obj = `$obj`
        // 0 is passed as the second argument, and the cast of $value is evaluated only after
        // b_2.X, so a bad value fails late.
        return b_2.G(
            b_2.X(obj.mediator, obj.owner, wrapper, false, false),
            0,
            (`$value` as RealmValueAccessor).asList(),
            `$updatePolicy`,
            `$cache`
        )
    }
}
