/*
 * Holds a reflection Type, a KClass and an optional KType as one value. Equality requires all
 * three to match, and the hash folds them in with a factor of 31, with a null kotlinType counting
 * as 0.
 */
package typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val reifiedType: Type,
    val type: KClass<*>,
    val kotlinType: KType?
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TypeInfo -> false
        type != other.type -> false
        reifiedType != other.reifiedType -> false
        kotlinType != other.kotlinType -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + reifiedType.hashCode()
        result = 31 * result + (kotlinType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TypeInfo(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
}
