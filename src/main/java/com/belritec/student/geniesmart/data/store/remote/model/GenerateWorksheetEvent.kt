package com.belritec.student.geniesmart.data.store.remote.model

//Defines the class GenerateWorksheetEvent
//Used as a way of passing information around the code
//Class has two data items:
//Worksheetid: the id of the worksheet
//Subjectid: the id of the subject
class GenerateWorksheetEvent (
    var worksheetId:String,
    var subjectId:String
)
