/*
 * Holds a typed reference to WorksheetTopicEntity's topicName String property.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

internal val WorksheetTopicEntityFieldTopicNameReference: kotlin.reflect.KProperty1<WorksheetTopicEntity, kotlin.String> =
	    WorksheetTopicEntity::topicName
