/*
 * Exposes SolutionEntity.worksheetId as a mutable property reference; get and set cast the
 * receiver to SolutionEntity, and set also requires a String value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldWorksheetId : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "worksheetId",
    "getWorksheetId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).worksheetId

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).worksheetId = value as String
    }
}
