/*
 * Dagger subcomponent created from the GenieSmart component. It injects the topic selection and
 * worksheet type activities and the progress fragment.
 */
package com.belritec.student.geniesmart.di.component

import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.belritec.student.geniesmart.presentation.topic.SelectTopicActivity

import dagger.Subcomponent

@Subcomponent
interface GSMTopicComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GSMTopicComponent
    }

    fun inject(topicActivity: SelectTopicActivity)
    fun inject(typeActivity: SelectWorksheetTypeActivity)
    /**
     * The fragment uses the same graph as the two activities, so all three get the parent's
     * bindings.
     */
    fun inject(progressFragment: ProgressFragment)
}
