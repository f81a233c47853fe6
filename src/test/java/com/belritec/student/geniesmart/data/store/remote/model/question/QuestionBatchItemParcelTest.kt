/*
 * Round-trips a QuestionBatchItem with nested topics and an answer detail through an Android
 * Parcel under Robolectric and expects an equal object back.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionBatchItemParcelTest {

    @Test
    fun questionWithTopicsAndAnswerDetailSurvivesParcel() {
        val item = QuestionBatchItem(
            answer = "x = 2",
            topics = arrayListOf(QuestionTopic("t1", "Fractions"), QuestionTopic("t2", "Ratio")),
            answerDetail = QuestionBatchAnswerDetail(marked = "1", correct = "0")
        )
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Rewinds to the start, because after writing, the position sits past the data.
        parcel.setDataPosition(0)
        val read = QuestionBatchItem.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Equality here depends on how QuestionBatchItem compares its nested topics and detail.
        assertEquals(item, read)
    }
}
