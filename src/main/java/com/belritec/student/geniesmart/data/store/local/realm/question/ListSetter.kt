package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2

import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.s_2

import realm.mutable.RealmValue

import realmpolicy.UpdatePolicy

import realmcore.RealmObjectReference
import realmcore.RealmValueAccessor

// Replaces the contents of the dictionary-backed property with the given value.
public class ListSetter(
  private val obj: RealmObjectReference,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<Any?, Any?>
) : (RealmValue) -> Unit {
  override public fun invoke(p1: RealmValue) {
    val pointer: NativePointer = obj.pointer
    val wrapper = s_2.n(key, pointer)
    s_2.c(wrapper)
    // The contents come from the value given at construction, read as a dictionary. The cast
    // fails unless it is a RealmValueAccessor.
    b_2.V(
        b_2.Y(obj.realm, obj.classInfo, wrapper, false, false),
        (value as RealmValue as RealmValueAccessor).asDictionary(),
        updatePolicy,
        cache)
  }
}
