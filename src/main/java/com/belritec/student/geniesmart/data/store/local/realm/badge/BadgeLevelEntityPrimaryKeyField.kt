/*
 * Delegates to the same id property that BadgeLevelEntityIdField uses.
 */
package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

internal object BadgeLevelEntityPrimaryKeyField :
    KMutableProperty1<BadgeLevelEntity, Int> by BadgeLevelEntity::id
