/*
 * Breaks a message's worksheet detail into separate entity objects: one summary, answer rows,
 * question rows and a header row. Each is stamped with the caller's message id. Null fields become
 * empty strings, false or empty lists, so none of these mappers returns null.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

data class ChatMsgGSmart(
    val worksheet_id: String? = "",
    val question_part_id: String? = "",
    val is_submitted: Boolean? = false,
    var question_header: GSmartQuestionHeader? = null,
    var question_details: ArrayList<GSmartQuestionDetail>? = null,
    var student_answer: GSmartStudentAnswer? = null,
    var worksheet_header: GSmartWorksheetHeader? = null
) {

  /**
   * Builds the single summary row. The worksheet name comes from the nested worksheet header.
   */
  fun toChatMsgGSmartEntity(msgID: String): ChatMsgGSmartEntity {
    val entity = ChatMsgGSmartEntity()
    entity.msgId = msgID
    entity.is_submitted = is_submitted ?: false
    entity.worksheet_id = worksheet_id ?: ""
    entity.worksheet_name = worksheet_header?.name ?: ""
    entity.question_part_id = question_part_id ?: ""
    return entity
  }

  /**
   * Makes one row for non-empty answer text, then one row per image in list order. Each row
   * carries either text or an image, with the other fields blank. For example, text plus two
   * images gives three rows.
   */
  fun toChatMsgGSmartAnswerEntities(msgID: String): ArrayList<ChatMsgGSmartAnswerEntity> {
    val studentAnswer = student_answer ?: return ArrayList()

    val list = ArrayList<ChatMsgGSmartAnswerEntity>()
    if (studentAnswer.answer_text.isNotEmpty()) {
      val answerText = ChatMsgGSmartAnswerEntity()
      answerText.msgId = msgID
      answerText.answer_text = studentAnswer.answer_text
      answerText.image_url = ""
      answerText.image_order = ""
      list.add(answerText)
    }
    studentAnswer.answer_image?.forEach { image ->
      val answerImage = ChatMsgGSmartAnswerEntity()
      answerImage.msgId = msgID
      answerImage.answer_text = ""
      answerImage.image_url = image.image_url
      answerImage.image_order = image.image_order
      list.add(answerImage)
    }

    return list
  }

  /**
   * Makes one row per question, in list order. A null list gives an empty list.
   */
  fun toChatMsgGSmartQuestionEntities(msgID: String): ArrayList<ChatMsgGSmartQuestionEntity> {
    val questions = question_details ?: return ArrayList()

    val list = ArrayList<ChatMsgGSmartQuestionEntity>()
    questions.forEach { question ->
      val entity = ChatMsgGSmartQuestionEntity()
      entity.msgId = msgID
      entity.question_content = question.question_content
      entity.type = question.type
      entity.q_order = question.q_order
      list.add(entity)
    }
    return list
  }

  /**
   * Returns a list of zero or one row. The header's mark_max is stored in the entity's max_marks
   * field.
   */
  fun toChatMsgGSmartHeaderEntity(msgID: String): ArrayList<ChatMsgGSmartHeaderEntity> {
    val header: GSmartQuestionHeader = question_header ?: return ArrayList()

    val entity = ChatMsgGSmartHeaderEntity()
    entity.msgId = msgID
    entity.id = header.id
    entity.topic = header.topic
    entity.mark_awarded = header.mark_awarded
    entity.max_marks = header.mark_max
    return arrayListOf(entity)
  }
}
