/*
 * Exposes BadgeLevelEntity.unlockDate as a single reusable mutable property-reference object.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal object BadgeLevelEntityUnlockDateField :
    KMutableProperty1<BadgeLevelEntity, String> by BadgeLevelEntity::unlockDate
