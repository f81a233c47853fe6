/*
 * Uses HintCollector as the collector of a flow of Response values. Each success appends its hints
 * to the shared Hint's result and emits to the downstream collector. An error is emitted as
 * Resource.Error, and then the collecting coroutine is cancelled.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintResponse
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HintCollectorTest {

    private val emitted = mutableListOf<Resource<Hint>>()
    private val downstream = FlowCollector<Resource<Hint>> { emitted.add(it) }

    @Test
    fun successfulPartsAccumulateWithLineBreaksAsHtml() = runBlocking {
        val hint = Hint(result = "")
        flowOf(Response.Success(HintResponse(hints = "Step 1\n")), Response.Success(HintResponse(hints = "Step 2")))
            .collect(HintCollector<Any>(downstream, hint))

        // The newline ending Step 1 becomes </br>, with one emission per part.
        assertEquals("Step 1</br>Step 2", hint.result)
        assertEquals(2, emitted.size)
    }

    @Test
    fun errorIsPassedOnAndStopsTheCollectingJob() = runBlocking {
        // Collected in a child job, so its cancellation ends that job only and runBlocking goes on
        // to the asserts.
        val job = launch {
            flow<Response<HintResponse>> {
                emit(Response.Error("no hint"))
                emit(Response.Success(HintResponse(hints = "late")))
            }.collect(HintCollector<Any>(downstream, Hint(result = "")))
        }
        job.join()

        assertTrue(job.isCancelled)
        // The later success never reaches downstream.
        assertEquals(listOf("no hint"), emitted.map { (it as Resource.Error).message })
    }
}
