/*
 * Creates an audio page and a video page from ChatGalleryAdapter and checks that each layout
 * contains the iv_artwork_audio view.
 */
package com.belritec.android.adapter

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.belritec.android.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The media gallery: audio and video pages hold the player whose controls show the audio artwork. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatGalleryAdapterTest {

    @Test
    fun audioAndVideoPagesFindTheArtworkInThePlayersControls() {
        // Inflation runs under R.style.AppTheme rather than the bare Application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val parent = FrameLayout(context)
        // An empty list is enough, because only onCreateViewHolder is called and nothing is bound.
        val adapter = ChatGalleryAdapter(arrayListOf())

        for (type in listOf(ChatGalleryAdapter.ViewType.AUDIO, ChatGalleryAdapter.ViewType.VIDEO)) {
            // The int view type passed is the ViewType enum's ordinal.
            val page = adapter.onCreateViewHolder(parent, type.ordinal).itemView
            // The message is the type's name, so a failure says whether AUDIO or VIDEO lacked the
            // view.
            assertNotNull(type.name, page.findViewById(R.id.iv_artwork_audio))
        }
    }
}
