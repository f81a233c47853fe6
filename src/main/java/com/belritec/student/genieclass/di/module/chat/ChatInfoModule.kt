/*
 * Supplies String values built from the Application for chat: the student's display name, a level
 * name, a device id and an alert message. Every provider is unscoped, so each value is computed
 * again every time it is injected.
 */
package com.belritec.student.genieclass.di.module.chat

import android.app.Application
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.util.AppUtil
import com.belritec.student.genieclass.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ChatInfoModule {

    @Provides
    fun provideStudentName(
        application: Application
    ): String {
        val userSession = UserSession(application)
        val name = userSession.firstName + " " + userSession.lastName
        // trim drops the joining space when a name part is empty, e.g. "Ana" and "" give "Ana"
        // rather than "Ana ".
        return name.trim()
    }

    @Provides
    fun provideStudentLevelName(
        application: Application
    ): String {
        val levelId = UserSession(application).levelId
        // A null levelId yields an empty string instead of a level name.
        return levelId?.let {
            AppUtil().getLevelName(it, true)
        } ?: ""
    }

    @Provides
    fun provideDeviceId(
        application: Application
    ): String {
        return AppUtil().getUniqueDeviceId(application)
    }

    @Provides
    fun provideHiddenAlertMessage(
        application: Application
    ): String {
       return application.getString(R.string.gc_hidden_alert_message)
    }
}
