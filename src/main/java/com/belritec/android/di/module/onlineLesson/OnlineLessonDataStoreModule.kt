/*
 * Supplies the online lesson data store bindings, mapping each interface to its implementation so
 * repositories can inject the interfaces. Chat gets a remote and a cache store, and GC feedback
 * gets a remote and a local store. In-class quiz and GC log attendance get only a remote store in
 * this module.
 */
package com.belritec.android.di.module.onlineLesson

import com.belritec.android.datastore.onlineLesson.ChatOlCacheDataStore
import com.belritec.android.datastore.onlineLesson.ChatOlCacheDataStoreImpl
import com.belritec.android.datastore.onlineLesson.ChatOlRemoteDataStore
import com.belritec.android.datastore.onlineLesson.ChatOlRemoteDataStoreImpl
import com.belritec.android.datastore.onlineLesson.GCFeedbackLocalDataStore
import com.belritec.android.datastore.onlineLesson.GCFeedbackLocalDataStoreImpl
import com.belritec.android.datastore.onlineLesson.GCFeedbackRemoteDataStore
import com.belritec.android.datastore.onlineLesson.GCFeedbackRemoteDataStoreImpl
import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStore
import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStoreImpl
import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStore
import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface OnlineLessonDataStoreModule {

    @Binds
    fun bindsChatOlRemoteDataStore(remoteStore: ChatOlRemoteDataStoreImpl): ChatOlRemoteDataStore

    /**
     * The cache store is a separate interface from the remote one, so each can be injected on its
     * own.
     */
    @Binds
    fun bindsChatOlCacheDataStore(cacheStore: ChatOlCacheDataStoreImpl): ChatOlCacheDataStore

    /**
     * The GC feedback stores come in a remote and local pair, bound like the main data stores.
     */
    @Binds
    fun bindsGCFeedbackRemoteStore(remoteDataStore: GCFeedbackRemoteDataStoreImpl): GCFeedbackRemoteDataStore

    @Binds
    fun bindsGCFeedbackLocalStore(localDataStore: GCFeedbackLocalDataStoreImpl): GCFeedbackLocalDataStore

    @Binds
    fun bindsInClassQuizRemote(remoteStore: InClassQuizRemoteDataStoreImpl): InClassQuizRemoteDataStore

    /**
     * Each binding maps exactly one interface; a second binding of the same interface in this
     * component fails at compile time.
     */
    @Binds
    fun bindsGCLogAttendanceRemote(remoteStore: GCLogAttendanceRemoteDataStoreImpl): GCLogAttendanceRemoteDataStore
}
