/*
 * Fills a list property of a Realm object from a captured value and returns what b_2.G yields. The
 * RealmValue argument is not read.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.facebook.imagepipeline.nativecode.b_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2
import realmapi.UpdatePolicy
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor
import realm.mutable.RealmValue

class WorksheetEntitySetValue51(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<Any?, Any?>
) : Function1<RealmValue, Any?> {
  override fun invoke(realmValue: RealmValue): Any? {
    val pointer: NativePointer = `$obj`.`objectPointer`
    // The wrapper comes from the captured key and the owner's native pointer. It is passed to
    // s_2.k before b_2.X uses it.
    val wrapper: LongPointerWrapper = s_2.o(`$key`, pointer)
    s_2.k(wrapper)
    val obj = `$obj`
    // b_2.G receives start index 0, the captured value as a list, the update policy and the shared
    // copy cache. A captured value that is not a RealmValueAccessor throws ClassCastException.
    return b_2.G(b_2.X(obj.`realm`, obj.`classInfo`, wrapper, false, false), 0, (`$value` as RealmValueAccessor).asList(), `$updatePolicy`, `$cache`)
  }
}
