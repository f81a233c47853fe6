/*
 * Feeds GenerateTypeAdapter a GenerateModel and checks the row count and row view types it
 * derives, then checks that a null model resets them.
 */
package com.belritec.student.geniesmart.presentation.generate

import com.belritec.student.geniesmart.config.Constant.GenerateType
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateModel
import com.belritec.student.geniesmart.data.store.remote.model.topic.RevisionTopic
import com.belritec.student.geniesmart.presentation.generate.adapter.GenerateTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenerateTypeAdapterTest {

    @Test
    fun rowsFollowTheModelsTypesAndNullClearsThem() {
        // The click callback does nothing; only the rows are checked.
        val adapter = GenerateTypeAdapter {}
        // Revision topics count only with credit; without starters the revision row comes first.
        adapter.setup(GenerateModel(credit = 1, revisionTopics = arrayListOf(RevisionTopic())))
        // One credit and one revision topic give three rows, with the revision row first and the
        // next row reporting -1.
        assertEquals(3, adapter.itemCount)
        assertEquals(GenerateType.REVISION.ordinal, adapter.getItemViewType(0))
        assertEquals(-1, adapter.getItemViewType(1))

        adapter.setup(null)
        // With no model, even the first position reports -1.
        assertEquals(-1, adapter.getItemViewType(0))
    }
}
