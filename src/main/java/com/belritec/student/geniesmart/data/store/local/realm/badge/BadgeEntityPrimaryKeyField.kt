package com.belritec.student.geniesmart.data.store.local.realm.badge

import kotlin.reflect.KMutableProperty1

// Reference to the primary key property.
internal val BadgeEntityPrimaryKeyField: KMutableProperty1<BadgeEntity, Int> = BadgeEntity::id
