/*
 * Acts as a function value built around one object reference, property key, value, update policy
 * and cache. Invoking it feeds key and obj's pointer through s_2, then passes b_2.X's result, the
 * captured value read as a dictionary, updatePolicy and cache to b_2.G, and returns what b_2.G
 * returns.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2

import realm.mutable.RealmValue

import realmpolicy.UpdatePolicy

import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor

// Replaces the contents of the dictionary-backed property with the given value.
public class LinkSetter(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Any? {
  override public fun invoke(p1: RealmValue): Any? {
    val pointer: NativePointer = obj.pointer
    val wrapper = s_2.o(key, pointer)
    s_2.k(wrapper)
    // The captured value must be a RealmValueAccessor; null or any other type fails the cast after
    // b_2.X runs and before b_2.G is called.
    return b_2.G(
        b_2.X(obj.realm, obj.classInfo, wrapper, false, false),
        0,
        (value as RealmValue as RealmValueAccessor).asDictionary(),
        updatePolicy,
        cache)
  }
}
