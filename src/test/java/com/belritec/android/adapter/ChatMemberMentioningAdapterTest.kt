/*
 * Submits one teacher and one student to ChatMemberMentioningAdapter and binds each row. The
 * txt_name texts must be the full names, with "Teacher " prefixed only for the teacher.
 */
package com.belritec.android.adapter

import android.widget.TextView
import com.belritec.android.R
import com.belritec.android.model.microservices.ChannelMemberView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatMemberMentioningAdapterTest {

    @Test
    fun rowsShowTheMentionNameWithTheTeacherPrefixForTeachers() {
        val context = RuntimeEnvironment.getApplication()
        // The teacher is marked by the type field and the student by userType. Each name shows as
        // first name then last name.
        val teacher = ChannelMemberView(memberId = "t1", firstName = "Ann", lastName = "Lee", type = "PARTICIPANT_TYPE_FORM_TEACHER")
        val student = ChannelMemberView(memberId = "s1", firstName = "Bo", lastName = "Kim", userType = "USER_TYPE_STUDENT")
        val adapter = ChatMemberMentioningAdapter()
        adapter.submitList(listOf(teacher, student))
        val parent = android.widget.FrameLayout(context)
        val names = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.txt_name).text.toString()
        }
        assertEquals(listOf("Teacher Ann Lee", "Bo Kim"), names)
    }
}
