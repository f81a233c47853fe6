/*
 * Reads and writes GenieSmartAccessEntity.isCanShowExplanation through one singleton property
 * reference whose signature string names the Boolean getter.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CanShowExplanationFieldReference : MutablePropertyReference1Impl(
    GenieSmartAccessEntity::class.java,
    "isCanShowExplanation",
    "isCanShowExplanation()Z",
    0
) {
    override fun get(instance: Any?): Any? {
        return (instance as GenieSmartAccessEntity).isCanShowExplanation
    }

    /**
     * Throws ClassCastException unless instance is the entity and value is a non-null Boolean, so
     * a bad call writes nothing.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as GenieSmartAccessEntity).isCanShowExplanation = value as Boolean
    }
}
