/*
 * Exposes BadgeLevelEntity.iconUrl as a single reusable mutable property-reference object.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal object BadgeLevelEntityIconUrlField :
    KMutableProperty1<BadgeLevelEntity, String> by BadgeLevelEntity::iconUrl
