package com.belritec.student.geniesmart.data.store.remote.model

//Defines a data class called TeacherChatEvent
//Has four data items:
//SubjectID which represents which school subject the chat is going to be about
//WorksheetID which represents what worksheet the chat is going to be about
//PartID shows which part of the particular worksheet the chat is going to be about
//isSubmitted: The boolean value represents whether it is submitted
data class TeacherChatEvent(
    var subjectId: String,
    var worksheetId: String,
    var partId: String,
    var isSubmitted: Boolean
)
