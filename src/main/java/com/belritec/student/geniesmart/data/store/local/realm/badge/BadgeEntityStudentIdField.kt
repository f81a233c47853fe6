/*
 * Holds a mutable reference to BadgeEntity.studentId; because of the star projection, get yields
 * Any? and set cannot be called type-safely.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal val BadgeEntityStudentIdField: KMutableProperty1<BadgeEntity, *> = BadgeEntity::studentId
