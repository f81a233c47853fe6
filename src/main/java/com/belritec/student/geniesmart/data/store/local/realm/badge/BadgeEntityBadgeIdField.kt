/*
 * Holds an Int-typed mutable reference to BadgeEntity.badgeId for reflective reads and writes.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal val BadgeEntityBadgeIdField: KMutableProperty1<BadgeEntity, Int> = BadgeEntity::badgeId
