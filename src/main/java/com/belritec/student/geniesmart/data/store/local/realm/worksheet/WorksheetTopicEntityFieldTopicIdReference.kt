/*
 * Exposes WorksheetTopicEntity's topicId String property as a typed property reference.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

internal val WorksheetTopicEntityFieldTopicIdReference: kotlin.reflect.KProperty1<WorksheetTopicEntity, kotlin.String> = WorksheetTopicEntity::topicId
