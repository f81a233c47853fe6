/*
 * Passes each emitted list of former-teacher options to loadFormerTeachers on an IO coroutine. The
 * job is stored in jobFlowFormerTeacher, so each new emission cancels the previous one and only
 * the latest list reaches the screen.
 */
package com.belritec.android.fragment

import com.belritec.android.model.microservices.ChatPMOptionsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class FormerTeacherCollector(
    private val fragment: GenieAskFragment,
    private val scope: CoroutineScope,
    ) : FlowCollector<List<ChatPMOptionsView>> {

    override suspend fun emit(list: List<ChatPMOptionsView>) {
        fragment.jobFlowFormerTeacher?.cancel()
        fragment.jobFlowFormerTeacher = scope.launch(Dispatchers.IO) {
            loadFormerTeachers(fragment, list)
        }
    }
}
