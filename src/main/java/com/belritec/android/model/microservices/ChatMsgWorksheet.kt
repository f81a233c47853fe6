/*
 * Holds a worksheet result attached to a chat message and maps it to a Room row keyed by that
 * message's id.
 */
package com.belritec.android.model.microservices

class ChatMsgWorksheet {
    var student_mark: Int = 0
    var total_mark: Int = 0
    var workbook_id: String = ""
    var worksheet_id: String = ""
    var topic_id: String = ""
    var topic_name: String = ""
    var question_id: String = ""
    var question_content: String = ""
    var student_answer: String = ""


    /**
     * Copies each field one to one from snake_case to camelCase, and the caller supplies msgId.
     * Marks stay raw integers, so 7 out of 10 is stored as studentMark 7 and totalMark 10.
     */
    fun toEntity(msgId: String): ChatMsgWorksheetEntity {
        val entity = ChatMsgWorksheetEntity()
        entity.msgId = msgId
        entity.worksheetId = worksheet_id
        entity.workbookId = workbook_id
        entity.topicId = topic_id
        entity.topicName = topic_name
        entity.questionId = question_id
        entity.questionContent = question_content
        entity.studentAnswer = student_answer
        entity.studentMark = student_mark
        entity.totalMark = total_mark

        return entity
    }
}
