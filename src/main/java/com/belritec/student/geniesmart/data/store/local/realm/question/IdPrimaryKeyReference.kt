package com.belritec.student.geniesmart.data.store.local.realm.question

import io.realm.kotlin.types.RealmUUID

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Same property as IdFieldReference, held as a separate object. set throws unless value is a
 * non-null RealmUUID.
 */
@Suppress("unused")
internal object IdPrimaryKeyReference: MutablePropertyReference1Impl(CorrectnessStatisticEntity::class.java, "id", "getId()Lio/realm/kotlin/types/RealmUUID;", 0) {
  public override fun get(receiver: Any?): Any? {
    return (receiver as CorrectnessStatisticEntity).id
  }

  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as CorrectnessStatisticEntity).id = (value as RealmUUID)
  }
}
