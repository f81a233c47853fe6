/*
 * Holds a mutable reference to BadgeEntity.levels; because of the star projection, get yields Any?
 * and set cannot be called type-safely.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal val BadgeEntityLevelsField: KMutableProperty1<BadgeEntity, *> = BadgeEntity::levels
