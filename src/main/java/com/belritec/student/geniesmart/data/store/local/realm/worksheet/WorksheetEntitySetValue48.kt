/*
 * Writes a dictionary property of a Realm object from a captured value, wrapped as a one-argument
 * function that returns nothing.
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

class WorksheetEntitySetValue48(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<Any?, Any?>
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    val pointer: NativePointer = `$obj`.`objectPointer`
    // The column key and the native object pointer go to s_2.n. Its wrapper is used by s_2.c and
    // then by b_2.Y, together with the owner's realm and class info.
    val wrapper: LongPointerWrapper = s_2.n(`$key`, pointer)
    s_2.c(wrapper)
    val obj = `$obj`
    // The captured value is cast to RealmValueAccessor and read as a dictionary. A value of any
    // other type throws ClassCastException.
    b_2.V(b_2.Y(obj.`realm`, obj.`classInfo`, wrapper, false, false), (`$value` as RealmValueAccessor).asDictionary(), `$updatePolicy`, `$cache`)
  }
}
