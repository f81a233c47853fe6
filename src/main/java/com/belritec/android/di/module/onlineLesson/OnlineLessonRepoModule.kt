/*
 * Maps the four online lesson repository interfaces (chat, GC feedback, in-class quiz and GC log
 * attendance) to their implementations. These are the repository counterparts of the data store
 * bindings for the same features.
 */
package com.belritec.android.di.module.onlineLesson

import com.belritec.android.repository.onlineLesson.ChatOlRepository
import com.belritec.android.repository.onlineLesson.ChatOlRepositoryImpl
import com.belritec.android.repository.onlineLesson.GCFeedbackRepository
import com.belritec.android.repository.onlineLesson.GCFeedbackRepositoryImpl
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepository
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepositoryImpl
import com.belritec.android.repository.onlineLesson.InClassQuizRepository
import com.belritec.android.repository.onlineLesson.InClassQuizRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface OnlineLessonRepoModule {
    /**
     * Dagger resolves the implementation's own dependencies when it constructs it for this
     * binding.
     */
    @Binds
    fun bindsChatOlRepository(repo: ChatOlRepositoryImpl): ChatOlRepository

    @Binds
    fun bindsGCFeedbackRepo(repo: GCFeedbackRepositoryImpl): GCFeedbackRepository

    @Binds
    fun bindsInClassQuizRepo(repo: InClassQuizRepositoryImpl): InClassQuizRepository

    @Binds
    fun bindsGCLogAttendanceRepo(repo: GCLogAttendanceRepositoryImpl): GCLogAttendanceRepository
}
