/*
 * Mutable property reference for GenieClassAccessEntity.isCanAccess, where get and set cast the
 * untyped receiver and use the property directly.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GenieClassAccessEntityCanAccessField : MutablePropertyReference1Impl(GenieClassAccessEntity::class.java, "isCanAccess", "isCanAccess()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as GenieClassAccessEntity).isCanAccess

    /**
     * A null or non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GenieClassAccessEntity).isCanAccess = value as Boolean
    }
}
