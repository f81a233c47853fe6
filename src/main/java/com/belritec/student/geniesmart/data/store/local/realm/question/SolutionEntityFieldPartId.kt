/*
 * Exposes SolutionEntity.partId as a mutable property reference; get and set cast the receiver to
 * SolutionEntity, and set also requires a String value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldPartId : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "partId",
    "getPartId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).partId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).partId = value as String
    }
}
