package com.belritec.student.genieclass.widget.cards

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * Thumbnail of a recorded lesson card: sized by its card, loads the image url after layout.
 */
class ThumbnailRecordedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    enum class RecordedLessonCardType { MainCatalog, ShowMoreCatalog }

    var cardType = RecordedLessonCardType.MainCatalog
        private set

    fun setCardType(type: RecordedLessonCardType) {
        cardType = type
    }

    fun setCatalogCardSize(width: Int, height: Int) {
        layoutParams = layoutParams?.apply {
            this.width = width
            this.height = height
        }
    }

    /** Posts the load, so it runs once the view is laid out. */
    fun loadThumbnail(url: String?) {
        post { onThumbnailPosted(this, url) }
    }

    companion object {
        @JvmStatic
        fun onThumbnailPosted(view: ThumbnailRecordedView, url: String?) {
            Glide.with(view).load(url).centerCrop().into(view)
        }
    }
}
