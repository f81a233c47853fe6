/*
 * Holds an Int-typed mutable reference to BadgeEntity.id, the same property that
 * BadgeEntityPrimaryKeyField names.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal val BadgeEntityIdField: KMutableProperty1<BadgeEntity, Int> = BadgeEntity::id
