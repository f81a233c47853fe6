/*
 * Property reference to QuestionEntity.worksheetId, a String field reached through casting get and
 * set methods.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityWorksheetIdProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "worksheetId",
    "getWorksheetId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).worksheetId
    /**
     * Because the cast is to non-null String, a null worksheet id throws instead of being stored.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).worksheetId = value as String }
}
