/*
 * Turns hint responses into Resource updates for a downstream collector, building up text on one
 * shared Hint object. An error forwards its message and cancels the current job, and an empty
 * response emits nothing.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintResponse
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import com.belritec.student.geniesmart.util.TextUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlin.coroutines.coroutineContext

class HintCollector<in T>(
    private val collector: FlowCollector<Resource<Hint>>,
    private val hintData: Hint
) : FlowCollector<Response<HintResponse>> {
    override suspend fun emit(value: Response<HintResponse>) {
        when (value) {
            is Response.Error -> {
                collector.emit(Resource.Error(value.errorMessage))
                // Stops the collecting coroutine after the error has been delivered.
                coroutineContext.job.cancel()
            }
            is Response.Success -> {
                // Each Success re-emits the same mutated instance, holding all hints so far.
                hintData.result = hintData.result + TextUtil.run { value.data.hints.encodeHints }
                collector.emit(Resource.Success(hintData))
            }
            Response.Empty -> Unit
        }
    }
}
