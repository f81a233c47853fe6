/*
 * Invoked as a function on a RealmValue, it stores an object into the property named by key on
 * obj. The argument is read as a RealmModel, which may be null. A non-null object whose reference
 * from b_2.B has a classInfo other than obj's is rejected. One with no reference is first copied
 * into obj's realm using updatePolicy and the shared cache. The resulting object's reference is
 * converted inside a fresh l_2 scope and written with realmcJNI.realm_set_value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import realm.mutable.RealmModel
import realm.mutable.RealmValue

import realmpolicy.UpdatePolicy

import realmcore.ObjectCopier
import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor

// Stores an object link, importing unmanaged objects into the realm first.
public class ObjectSetter(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
  override public fun invoke(p1: RealmValue) {
    var a1 = (p1 as RealmValueAccessor).asObject(RealmModel::class)
    // obj is checked before any copy or write, so an invalid target stops the call before the
    // argument object is imported.
    obj.checkValid()
    if (a1 != null) {
      val objectReference = b_2.B(a1)
      val classInfo = obj.classInfo
      if (objectReference != null) {
        // A reference bound to a different classInfo than obj's is refused with
        // IllegalArgumentException rather than copied.
        if ((objectReference.classInfo != classInfo)) {
          throw IllegalArgumentException(
              """
              |Cannot import an outdated object. Use findLatest(object) to find an
              |up-to-date version of the object in the given context before importing
              |it.
              """.trimMargin())
        }
      } else {
        val classInfo_1 = classInfo.toClassInfo()
        // a1 is replaced by the copy, so the b_2.B call below runs on the copied object rather
        // than on the original argument.
        a1 = ObjectCopier.copyToRealm(obj.realm, classInfo_1, a1, updatePolicy, cache)
      }
    }
    // A null argument skips both checks and reaches here as a null reference.
    val objRef = if (a1 != null) b_2.B(a1) else null
    val scope = l_2()
    val realmValue = androidx.datastore.preferences.protobuf.a.m(scope, objRef, obj, "obj", "transport")
    val pointer: NativePointer = obj.pointer
    val objectPtr = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
    j0_2.a
    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(realmValue), realmValue, false)
    scope.h()
  }
}
