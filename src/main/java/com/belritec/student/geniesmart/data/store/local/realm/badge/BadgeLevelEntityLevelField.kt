/*
 * Exposes BadgeLevelEntity.level as a single reusable mutable property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal object BadgeLevelEntityLevelField :
    KMutableProperty1<BadgeLevelEntity, Int> by BadgeLevelEntity::level
