// What the Realm compiler plugin generates into each model, for the models kept as plain classes:
// accessors that go to the stored row while the object is managed, and the companion describing it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.belritec.student.core.database.realm

import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.TypedRealmObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.createInstance
import kotlin.reflect.typeOf

// A persisted property: the stored row's value while the object is managed, else its own.
class Persisted<T>(private var value: T, private val type: KType) : ReadWriteProperty<RealmObjectInternal, T> {
    override fun getValue(thisRef: RealmObjectInternal, property: KProperty<*>): T =
        thisRef.storedValue(property.name, value, type)

    override fun setValue(thisRef: RealmObjectInternal, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.store(property.name, value, type)
    }
}

inline fun <reified T> persisted(initial: T) = Persisted(initial, typeOf<T>())

// A link to another model: the stored row's link while managed, else its own.
class PersistedLink<T : BaseRealmObject>(
    private var value: T?,
    private val read: (RealmObjectReference<out BaseRealmObject>, String) -> T?,
) : ReadWriteProperty<RealmObjectInternal, T?> {
    override fun getValue(thisRef: RealmObjectInternal, property: KProperty<*>): T? =
        thisRef.io_realm_kotlin_objectReference?.let { read(it, property.name) } ?: value.takeIf { thisRef.io_realm_kotlin_objectReference == null }

    override fun setValue(thisRef: RealmObjectInternal, property: KProperty<*>, value: T?) {
        this.value = value
        thisRef.io_realm_kotlin_objectReference?.let { RealmObjectHelper.setObject(it, property.name, value) }
    }
}

@Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE", "NON_PUBLIC_INLINE_CALL_FROM_PUBLIC_INLINE")
inline fun <reified T : BaseRealmObject> persistedLink(initial: T? = null) =
    PersistedLink(initial) { ref, name -> RealmObjectHelper.getObject<T, Any>(ref, name) as T? }

fun <T> RealmObjectInternal.storedValue(name: String, field: T, type: KType): T {
    val ref = io_realm_kotlin_objectReference ?: return field
    return when (val cls = type.classifier) {
        String::class -> RealmObjectHelper.getString(ref, name)
        Int::class -> RealmObjectHelper.getLong(ref, name)?.toInt()
        Long::class -> RealmObjectHelper.getLong(ref, name)
        Boolean::class -> RealmObjectHelper.getBoolean(ref, name)
        RealmUUID::class -> RealmObjectHelper.getUUID(ref, name)
        RealmList::class -> RealmObjectHelper.getListByKey(
            ref, ref.propertyInfoOrThrow(name), type.arguments[0].type!!.classifier as KClass<Any>,
            enumValueOf<CollectionOperatorType>(if (TYPES_OF_VALUES.containsKey(type.arguments[0].type!!.classifier)) "PRIMITIVE" else "REALM_OBJECT"),
        )
        else -> throw IllegalStateException("No stored form for $cls")
    } as T
}

// Writes the property to the stored row while managed; a list's items replace the stored list's.
fun RealmObjectInternal.store(name: String, value: Any?, type: KType) {
    val ref = io_realm_kotlin_objectReference ?: return
    when (value) {
        is RealmList<*> -> (storedValue(name, value, type) as RealmList<Any?>).let { stored ->
            val items = value.toList()
            stored.clear()
            stored.addAll(items)
        }
        is Int -> RealmObjectHelper.setValue(ref, name, value.toLong())
        else -> RealmObjectHelper.setValue(ref, name, value)
    }
}

// The companion of a model: its class, primary key and persisted properties, and the schema they give.
abstract class RealmModelCompanion(
    override val io_realm_kotlin_class: KClass<out TypedRealmObject>,
    override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>,
    private val properties: List<KMutableProperty1<*, *>>,
) : RealmObjectCompanion {
    override val io_realm_kotlin_className: String = io_realm_kotlin_class.simpleName!!
    override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD
    override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KProperty1<BaseRealmObject, Any?>>> =
        properties.associate { it.name to Pair(elementClass(it), it as KProperty1<BaseRealmObject, Any?>) }

    private fun elementClass(property: KProperty1<*, *>): KClass<*> =
        (property.returnType.arguments.firstOrNull()?.type ?: property.returnType).classifier as KClass<*>

    override fun io_realm_kotlin_schema(): RealmClassImpl = RealmClassImpl(
        ClassInfo.create(io_realm_kotlin_className, io_realm_kotlin_primaryKey.name, properties.size.toLong(), false),
        properties.map { property ->
            val isList = property.returnType.classifier == RealmList::class
            val element = elementClass(property)
            val isLink = !TYPES.containsKey(element)
            val isKey = property.name == io_realm_kotlin_primaryKey.name
            PropertyInfo.create(
                property.name, "",
                TYPES[element] ?: PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                if (isList) CollectionType.RLM_COLLECTION_TYPE_LIST else CollectionType.RLM_COLLECTION_TYPE_NONE,
                if (isLink) element.simpleName!! else "", "",
                property.returnType.isMarkedNullable || (isLink && !isList), isKey, isKey, false,
            )
        },
    )

    override fun io_realm_kotlin_newInstance(): Any = io_realm_kotlin_class.createInstance()

    private companion object {
        val TYPES = TYPES_OF_VALUES
    }
}

// The stored type of each value class a model property can hold.
val TYPES_OF_VALUES = mapOf(
    String::class to PropertyType.RLM_PROPERTY_TYPE_STRING,
    Int::class to PropertyType.RLM_PROPERTY_TYPE_INT,
    Long::class to PropertyType.RLM_PROPERTY_TYPE_INT,
    Boolean::class to PropertyType.RLM_PROPERTY_TYPE_BOOL,
    RealmUUID::class to PropertyType.RLM_PROPERTY_TYPE_UUID,
)
