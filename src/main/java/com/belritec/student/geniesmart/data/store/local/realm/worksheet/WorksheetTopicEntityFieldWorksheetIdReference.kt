/*
 * Holds a typed reference to WorksheetTopicEntity's worksheetId String property.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

internal val WorksheetTopicEntityFieldWorksheetIdReference: kotlin.reflect.KProperty1<WorksheetTopicEntity, kotlin.String> = WorksheetTopicEntity::worksheetId
