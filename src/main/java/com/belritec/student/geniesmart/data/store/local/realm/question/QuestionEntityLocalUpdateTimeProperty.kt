/*
 * Property reference for QuestionEntity.localUpdateTime, a primitive long per its getter
 * signature, accessed through boxed values.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
internal object QuestionEntityLocalUpdateTimeProperty : MutablePropertyReference1Impl(
    QuestionEntity::class.java,
    "localUpdateTime",
    "getLocalUpdateTime()J",
    0
) {
    override fun get(receiver: Any): Any? = (receiver as QuestionEntity).localUpdateTime
    /**
     * The value must be a boxed Long, so an Int such as 5 fails the cast and callers must pass 5L.
     */
    override fun set(receiver: Any, value: Any?) { (receiver as QuestionEntity).localUpdateTime = value as Long }
}
