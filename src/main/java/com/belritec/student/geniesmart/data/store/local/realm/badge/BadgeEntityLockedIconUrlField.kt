/*
 * Holds a mutable reference to BadgeEntity.lockedIconUrl; because of the star projection, get
 * yields Any? and set cannot be called type-safely.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal val BadgeEntityLockedIconUrlField: KMutableProperty1<BadgeEntity, *> = BadgeEntity::lockedIconUrl
