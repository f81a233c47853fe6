package com.belritec.student.core.database.realm.subscription

import realm.mutable.a
import realm.mutable.i_2
import realm.mutable.k
import com.facebook.imagepipeline.nativecode.b_2
import com.belritec.student.core.database.realm.fixedschedule.RealmFixedSchedule
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.n
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import je.e_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import ob.b2_2
import ob.c2_2
import ob.k2_2
import ob.s1_2
import zb.c_2

public open class RealmSubscription : i_2, b2_2 {
  public override var io_realm_kotlin_objectReference: c2_2? = null

  /**
   * This is the primary key declared in the companion. The initializer calls k2_2() afresh for
   * each new instance.
   */
  public var id: k = k2_2()

  public var subjectId: String = ""

  public var studentId: String = ""

  public var subscriptionId: String = ""

  public var subjectName: String = ""

  public var planId: Int? = null

  public var levelId: String? = null

  public var planDescription: String? = null

  public var masterGenieCredit: Int = 0

  public var premiumPlan: Int? = null

  public var type: String? = null

  public var solutionExplanation: Int? = null

  public var onlineLessonAccess: Int? = null

  public var pastLessonAccess: Int? = null

  public var genieCredit: Int = 0

  public var genieAskState: String? = null

  public var gracePeriod: String? = null

  public var isAutoRenewal: Boolean = false

  public var isHaveGenieSmart: Boolean = false

  public var isHaveGenieClass: Boolean = false

  public var isHaveGenieAsk: Boolean = false

  public var isTrialPlan: Boolean = false

  // Read from the managed object when attached to a realm, else from the backing field.
  public var billingFrequency: String? = null
    get() {
      val objectReference: c2_2? = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        val allocator: n = io.realm.kotlin.internal.interop.k.a
        // The name passed here is the same string used as this property's key in the companion
        // field map.
        val propertyKey: Long = objectReference.l("billingFrequency").d
        val pointer: NativePointer = objectReference.G
        val realmValue: realm_value_t = allocator.a()
        // The cast throws ClassCastException if the pointer is any other NativePointer
        // implementation.
        val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        // The result is written into realmValue, so its type can only be inspected after this
        // call.
        realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue)
        // Value type 0 marks a null value.
        if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == 0) {
          null
        } else {
          realmcJNI.realm_value_t_string_get(realmValue.a, realmValue)
        }
      }
    }

  /**
   * Same read path as billingFrequency. The backing field is used while the object is unattached,
   * and the realm value once it is attached.
   */
  public var billingPeriod: String? = null
    get() {
      val objectReference: c2_2? = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        val allocator: n = io.realm.kotlin.internal.interop.k.a
        val propertyKey: Long = objectReference.l("billingPeriod").d
        val pointer: NativePointer = objectReference.G
        val realmValue: realm_value_t = allocator.a()
        val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue)
        if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == 0) {
          null
        } else {
          realmcJNI.realm_value_t_string_get(realmValue.a, realmValue)
        }
      }
    }

  /**
   * Same read path, for a nullable integer property.
   */
  public var color: Int? = null
    get() {
      val objectReference: c2_2? = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        val allocator: n = io.realm.kotlin.internal.interop.k.a
        val propertyKey: Long = objectReference.l("color").d
        val pointer: NativePointer = objectReference.G
        val realmValue: realm_value_t = allocator.a()
        val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue)
        // The stored integer is read as a Long and narrowed with toInt(), which keeps only the low
        // 32 bits. For example, 4294967297 becomes 1. A null value stays null through the safe
        // call.
        val longValue: Long? = if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == 0) {
          null
        } else {
          realmcJNI.realm_value_t_integer_get(realmValue.a, realmValue)
        }
        longValue?.toInt()
      }
    }

  public var delayStartDate: String? = null
    get() {
      val objectReference: c2_2? = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        val allocator: n = io.realm.kotlin.internal.interop.k.a
        val propertyKey: Long = objectReference.l("delayStartDate").d
        val pointer: NativePointer = objectReference.G
        val realmValue: realm_value_t = allocator.a()
        val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue)
        if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == 0) {
          null
        } else {
          realmcJNI.realm_value_t_string_get(realmValue.a, realmValue)
        }
      }
    }

  /**
   * Same read path as billingFrequency, for a nullable string property.
   */
  public var expiryDate: String? = null
    get() {
      val objectReference: c2_2? = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        val allocator: n = io.realm.kotlin.internal.interop.k.a
        val propertyKey: Long = objectReference.l("expiryDate").d
        val pointer: NativePointer = objectReference.G
        val realmValue: realm_value_t = allocator.a()
        val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
        realmcJNI.realm_get_value(objectPointer, propertyKey, realm_value_t.b(realmValue), realmValue)
        if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == 0) {
          null
        } else {
          realmcJNI.realm_value_t_string_get(realmValue.a, realmValue)
        }
      }
    }

  /**
   * This is a link property. An empty link reads as null, and a set link is resolved into a
   * RealmFixedSchedule. The cast at the end throws if the resolved object is of another type.
   */
  public var fixedSchedule: RealmFixedSchedule? = null
    get() {
      val objectReference: c2_2? = io_realm_kotlin_objectReference
      return if (objectReference == null) {
        field
      } else {
        objectReference.d()
        val propertyKey: Long = objectReference.l("fixedSchedule").d
        val pointer: NativePointer = objectReference.G
        val realmValue = realm_value_t()
        val wrapper = pointer as LongPointerWrapper
        realmcJNI.realm_get_value(wrapper.`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue)
        val linkedObject: b2_2? = if (realmcJNI.realm_value_t_type_get(realmValue.a, realmValue) == 0) {
          null
        } else {
          // Read the value again to resolve the link into a RealmFixedSchedule.
          val linkValue = realm_value_t()
          realmcJNI.realm_get_value(wrapper.`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(linkValue), linkValue)
          b_2.g0(t_2.a(linkValue), RealmFixedSchedule::class, objectReference.D, objectReference.B)
        }
        linkedObject as RealmFixedSchedule?
      }
    }

  /**
   * Identity is checked first. An object of a different runtime class never compares equal, so a
   * subclass instance never equals a base instance. Otherwise both e_2 checks must pass and b_2.y
   * must give equal results for both objects. Every other case returns false.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other != null && javaClass == other.javaClass) {
      val otherObject = other as a
      if (e_2.D(otherObject) && e_2.E(this) == e_2.E(otherObject)) {
        return b_2.y(this) == b_2.y(otherObject)
      }
    }
    return false
  }

  public companion object : s1_2 {
    private var io_realm_kotlin_class: KClass<RealmSubscription> = RealmSubscription::class

    /**
     * The class is registered under this literal name, so renaming the Kotlin class does not
     * change it.
     */
    private var io_realm_kotlin_className: String = "RealmSubscription"

    /**
     * Keys are the stored property names and match the strings the getters pass to l. The map
     * keeps its insertion order, which differs from the declaration order of the properties.
     */
    private var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<i_2, Any?>>> = mapOf(
      Pair("id", Pair(k::class, RealmSubscription::id as KMutableProperty1<i_2, Any?>)),
      Pair("subjectId", Pair(String::class, RealmSubscription::subjectId as KMutableProperty1<i_2, Any?>)),
      Pair("studentId", Pair(String::class, RealmSubscription::studentId as KMutableProperty1<i_2, Any?>)),
      Pair("subscriptionId", Pair(String::class, RealmSubscription::subscriptionId as KMutableProperty1<i_2, Any?>)),
      Pair("planId", Pair(Int::class, RealmSubscription::planId as KMutableProperty1<i_2, Any?>)),
      Pair("subjectName", Pair(String::class, RealmSubscription::subjectName as KMutableProperty1<i_2, Any?>)),
      Pair("expiryDate", Pair(String::class, RealmSubscription::expiryDate as KMutableProperty1<i_2, Any?>)),
      Pair("delayStartDate", Pair(String::class, RealmSubscription::delayStartDate as KMutableProperty1<i_2, Any?>)),
      Pair("planDescription", Pair(String::class, RealmSubscription::planDescription as KMutableProperty1<i_2, Any?>)),
      Pair("levelId", Pair(String::class, RealmSubscription::levelId as KMutableProperty1<i_2, Any?>)),
      Pair("color", Pair(Int::class, RealmSubscription::color as KMutableProperty1<i_2, Any?>)),
      Pair("masterGenieCredit", Pair(Int::class, RealmSubscription::masterGenieCredit as KMutableProperty1<i_2, Any?>)),
      Pair("premiumPlan", Pair(Int::class, RealmSubscription::premiumPlan as KMutableProperty1<i_2, Any?>)),
      Pair("type", Pair(String::class, RealmSubscription::type as KMutableProperty1<i_2, Any?>)),
      Pair("solutionExplanation", Pair(Int::class, RealmSubscription::solutionExplanation as KMutableProperty1<i_2, Any?>)),
      Pair("onlineLessonAccess", Pair(Int::class, RealmSubscription::onlineLessonAccess as KMutableProperty1<i_2, Any?>)),
      Pair("pastLessonAccess", Pair(Int::class, RealmSubscription::pastLessonAccess as KMutableProperty1<i_2, Any?>)),
      Pair("genieCredit", Pair(Int::class, RealmSubscription::genieCredit as KMutableProperty1<i_2, Any?>)),
      Pair("genieAskState", Pair(String::class, RealmSubscription::genieAskState as KMutableProperty1<i_2, Any?>)),
      Pair("gracePeriod", Pair(String::class, RealmSubscription::gracePeriod as KMutableProperty1<i_2, Any?>)),
      Pair("isAutoRenewal", Pair(Boolean::class, RealmSubscription::isAutoRenewal as KMutableProperty1<i_2, Any?>)),
      Pair("isHaveGenieSmart", Pair(Boolean::class, RealmSubscription::isHaveGenieSmart as KMutableProperty1<i_2, Any?>)),
      Pair("isHaveGenieClass", Pair(Boolean::class, RealmSubscription::isHaveGenieClass as KMutableProperty1<i_2, Any?>)),
      Pair("isHaveGenieAsk", Pair(Boolean::class, RealmSubscription::isHaveGenieAsk as KMutableProperty1<i_2, Any?>)),
      Pair("isTrialPlan", Pair(Boolean::class, RealmSubscription::isTrialPlan as KMutableProperty1<i_2, Any?>)),
      Pair("billingFrequency", Pair(String::class, RealmSubscription::billingFrequency as KMutableProperty1<i_2, Any?>)),
      Pair("billingPeriod", Pair(String::class, RealmSubscription::billingPeriod as KMutableProperty1<i_2, Any?>)),
      Pair("fixedSchedule", Pair(RealmFixedSchedule::class, RealmSubscription::fixedSchedule as KMutableProperty1<i_2, Any?>))
    )

    /**
     * id is the primary key, matching the "id" entry in the field map.
     */
    private var io_realm_kotlin_primaryKey: KMutableProperty1<RealmSubscription, Any?> =
      RealmSubscription::id as KMutableProperty1<RealmSubscription, Any?>

    private var io_realm_kotlin_classKind: c_2 = c_2.STANDARD
  }
}
