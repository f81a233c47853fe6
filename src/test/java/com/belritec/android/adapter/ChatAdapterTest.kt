/*
 * Seeds what the chat adapter reads to identify the user: UserSession.userId and an is_login flag
 * in a named SharedPreferences file. It then builds and binds a real view holder for each of two
 * messages and compares their tv_sender labels.
 */
package com.belritec.android.adapter

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.model.ChatMessage
import com.belritec.student.core.account.UserSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The class chat marks the signed-in student's own messages as theirs (the user the core login keeps). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatAdapterTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theSignedInStudentsMessageIsFromMeAndATeachersIsToMe() {
        // What the core login keeps: the session (AccountLocalDataStoreImpl.saveUserProfile) and the login flag (setStatusLogin)
        UserSession(app).userId = "1001"
        // commit() writes synchronously, so the flag is stored before any binding reads it.
        app.getSharedPreferences("com.belritec.android.preferences_user_data_key", Context.MODE_PRIVATE).edit().putBoolean("is_login", true).commit()
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        val adapter = ChatAdapter()
        // The first sender "1001" equals the userId seeded above; the second, "7", does not.
        adapter.mListChat = arrayListOf(ChatMessage().apply { sender = "1001"; contentType = "text" },
            ChatMessage().apply { sender = "7"; senderName = "Ms Tan"; contentType = "text" })

        // The view type is requested per position, so each message gets the holder kind the
        // adapter chooses for it before being bound.
        val labels = (0..1).map { position ->
            val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tv_sender).text.toString()
        }

        // The second label is label_chat_to_me with the sender's name filled in by format, which
        // gives "Ms Tan" here.
        assertEquals(listOf(app.getString(R.string.label_chat_from_me), app.getString(R.string.label_chat_to_me).format("Ms Tan")), labels)
    }
}
