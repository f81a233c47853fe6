/*
 * Holds a mutable reference to BadgeEntity.description; because of the star projection, get
 * returns Any? and set cannot be called type-safely.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal val BadgeEntityDescriptionField: KMutableProperty1<BadgeEntity, *> = BadgeEntity::description
