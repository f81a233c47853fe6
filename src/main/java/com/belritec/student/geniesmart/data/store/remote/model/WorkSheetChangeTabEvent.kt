package com.belritec.student.geniesmart.data.store.remote.model

//Defines a custom class for something called WorkSheetChangeTabEvent
//It has one data item, which is a mutable variable: you can assign a new value to it
//The boolean value represents whether the current tab is active or not
class WorkSheetChangeTabEvent(var isActiveTab: Boolean)
