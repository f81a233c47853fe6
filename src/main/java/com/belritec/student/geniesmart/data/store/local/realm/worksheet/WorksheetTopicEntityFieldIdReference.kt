/*
 * Exposes WorksheetTopicEntity's id property as a typed property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.types.RealmUUID

internal val WorksheetTopicEntityFieldIdReference: kotlin.reflect.KProperty1<WorksheetTopicEntity, RealmUUID> = WorksheetTopicEntity::id
