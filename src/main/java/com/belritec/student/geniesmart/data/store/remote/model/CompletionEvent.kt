package com.belritec.student.geniesmart.data.store.remote.model

//Defines a class called CompletionEvent
//Has 2 fields:
//A string called worksheetId
//and A string called subjectId
class CompletionEvent (
    var worksheetId: String,
    var subjectId: String)
