package com.belritec.student.geniesmart.data.store.remote.model

//This is a data class which is like a small box for moving around small pieces of data.
//What actually happen with the data items is defined elsewhere
//This data class called GAUnreadMessageEvent has two data items:
//The subject to which it is associated and the number of unread message in that subject
data class GAUnreadMessageEvent(
    var subjectId: String,
    var unread: Int
)
