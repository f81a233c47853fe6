/*
 * Feeds StickerServiceFlow a one-emission flow that holds three sticker groups: one with a
 * sticker, one with an empty list, and one with a null list. It checks that the single response
 * keeps only the group that has stickers.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.genieask.GenieAskSticker
import com.belritec.android.model.genieask.view.GenieAskStickers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sticker keyboard's feed: each emission keeps only the groups that hold stickers. */
class StickerServiceFlowTest {

    /**
     * Builds a group whose first two arguments are both the id; only the id and the last argument,
     * the sticker list, vary between groups.
     */
    private fun group(id: String, stickers: ArrayList<GenieAskSticker>?) =
        GenieAskStickers(id, id, null, "json", "application/json", null, true, stickers)

    @Test
    fun groupsWithoutStickersAreDropped() = runBlocking {
        val sticker = GenieAskSticker("s1", "g1", "smile", "application/json", "json", "url", 0, 0, null)
        // The source is typed Flow<Any>, and its single item is the raw list of groups.
        val source = flowOf<Any>(arrayListOf(group("g1", arrayListOf(sticker)), group("g2", arrayListOf()), group("g3", null)))

        val responses = StickerServiceFlow(source).toList()

        // One emission in gives one response out; filtering drops groups, not emissions.
        assertEquals(1, responses.size)
        assertEquals(listOf("g1"), responses[0].items?.map { it.id })
    }
}
