/*
 * After a 500 ms delay, fills the activity's sticker keyboard: each group becomes a header entry,
 * a click listener shows the clicked group's stickers, and the first group is preselected with its
 * stickers shown.
 */
package com.belritec.android.activity

import com.belritec.android.adapter.StickerKeyboardAdapter
import com.belritec.android.model.genieask.GenieAskSticker
import com.belritec.android.model.genieask.VariantStickers
import com.belritec.android.model.genieask.WidthHeightUrl
import com.belritec.android.model.genieask.view.GenieAskStickers
import kotlinx.coroutines.delay

internal suspend fun updateStickersView(
    activity: GenieAskChatNewActivity,
    arrStickerList: ArrayList<GenieAskStickers>,
) {
    delay(500)

    val stickerList = arrayListOf<GenieAskSticker>()

    // Header entries keep the group's id and name, use the first sticker's collection id or else
    // the group id, and give every variant -1 values with the original URL or an empty string.
    arrStickerList.forEach {
        stickerList.add(
            GenieAskSticker(
                it.id,
                it.stickers?.firstOrNull()?.collectionId ?: it.id,
                it.name,
                it.mimeType,
                it.extension,
                it.originalUrl,
                0,
                0,
                VariantStickers(
                    WidthHeightUrl(-1, -1, it.originalUrl ?: ""),
                    WidthHeightUrl(-1, -1, it.originalUrl ?: ""),
                    WidthHeightUrl(-1, -1, it.originalUrl ?: "")
                )
            )
        )
    }

    activity.stickerHeaderAdapter.listener = (object : StickerKeyboardAdapter.OnItemAction {
        override fun onStickerItemClick(code: String, collectionId: String) {
            // Clicks look groups up by name in the view model's live data, not in the argument; no
            // value or no match changes nothing.
            val listSticker =
                activity.chatVM.liveDataStickers.value?.items
                    ?: return
            listSticker.find { it.name == code }?.let {
                activity.stickerHeaderAdapter.updateSelectedCode(code)
                activity.stickerAdapter.submitList(it.stickers)
            } ?: return
        }
    })

    activity.stickerHeaderAdapter.submitList(stickerList)

    if (stickerList.isNotEmpty())
        stickerList.get(0).run {
            activity.stickerHeaderAdapter.updateSelectedCode(code ?: "")
        }

    // A null sticker list leaves the sticker adapter unchanged.
    arrStickerList.firstOrNull()?.let {
        it.stickers?.let { stickers ->
            activity.stickerAdapter.submitList(stickers)
        }
    }
}
