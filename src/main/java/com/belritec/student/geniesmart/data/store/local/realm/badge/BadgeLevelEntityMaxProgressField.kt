/*
 * Exposes BadgeLevelEntity.maxProgress as a single reusable mutable property-reference object.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal object BadgeLevelEntityMaxProgressField :
    KMutableProperty1<BadgeLevelEntity, Int> by BadgeLevelEntity::maxProgress
