package com.belritec.student.genieclass.retrofit.model.chat

/**
 * Lists the chat message directions; index is matched against messageType, and value is a text
 * name.
 */
enum class ChatMessageType(val index: Int, val value: String) {
    AdminToEveryone(1, "ADMIN_TO_EVERYONE"),
    StudentToAdmin(2, "STUDENT_TO_ADMIN"),
    AdminToStudent(3, "ADMIN_TO_STUDENT")
}
