/*
 * Refers to WorksheetTopicEntity's id property, the same property
 * WorksheetTopicEntityFieldIdReference refers to.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import io.realm.kotlin.types.RealmUUID

internal val WorksheetTopicEntityPrimaryKeyReference: kotlin.reflect.KProperty1<WorksheetTopicEntity, RealmUUID> =
	    WorksheetTopicEntity::id
