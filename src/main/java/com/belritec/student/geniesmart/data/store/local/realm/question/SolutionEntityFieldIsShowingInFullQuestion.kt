/*
 * Exposes SolutionEntity.isShowingInFullQuestion as a mutable property reference; the signature
 * names the is-prefixed getter returning Z, the JVM boolean, and set requires a Boolean value.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SolutionEntityFieldIsShowingInFullQuestion : MutablePropertyReference1Impl(
    SolutionEntity::class.java,
    "isShowingInFullQuestion",
    "isShowingInFullQuestion()Z",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as SolutionEntity).isShowingInFullQuestion

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SolutionEntity).isShowingInFullQuestion = value as Boolean
    }
}
