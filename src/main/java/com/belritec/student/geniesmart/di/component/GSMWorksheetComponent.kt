/*
 * Dagger subcomponent, created through the parent component's factory, that injects the worksheet
 * fragment and the mock exam waiting room activity from one graph.
 */
package com.belritec.student.geniesmart.di.component

import com.belritec.student.geniesmart.presentation.mockexam.MockExamWaitingRoomActivity
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment

import dagger.Subcomponent

@Subcomponent
interface GSMWorksheetComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GSMWorksheetComponent
    }

    fun inject(worksheetFragment: WorksheetFragment)
    fun inject(mockExamWaitingRoomActivity: MockExamWaitingRoomActivity)
}
