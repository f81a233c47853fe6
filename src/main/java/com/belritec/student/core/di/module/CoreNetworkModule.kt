/*
 * Dagger module that supplies app-wide singletons: the CoreApp holder and the RetrofitGB clients
 * it exposes, the API interfaces built from those clients, storage handles, and user-session
 * values as strings. The strings differ only by their @Named qualifier, so a consumer must ask for
 * the matching name. Nullable session or profile fields become empty strings instead of null.
 */
package com.belritec.student.core.di.module

import android.app.Application
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.network.RetrofitGB
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.api.CoreUserAPI
import com.belritec.student.core.retrofit.api.SubscriptionAPI
import com.belritec.student.core.tracker.GoogleAnalyticUtil
import com.belritec.student.core.util.ApiKeyUtil
import com.belritec.student.core.util.AppType
import com.belritec.student.core.util.ConnectionUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import io.realm.kotlin.Realm

@Module
object CoreNetworkModule {

    @Provides
    @Singleton
    fun providesCoreApp(application: Application): CoreApp {
        // CoreApp is built once here, and the named RetrofitGB providers below read their clients
        // from this same instance.
        return CoreApp(application)
    }

    @Provides
    @Named("type")
    @Singleton
    fun providesAppType(): AppType {
        return CoreApp.type
    }

    @Provides
    @Singleton
    fun providesContentSession(application: Application): ContentSession {
        return ContentSession(application.applicationContext)
    }

    @Provides
    @Singleton
    fun providesCoreRealm(): Realm {
        return CoreRealmDB.getRealmDB()
    }

    @Provides
    @Named("subject_id")
    @Singleton
    fun provideSubjectId(contentSession: ContentSession): String {
        // As a @Singleton, this binding reads the subject once, when it is first injected, and
        // reuses that string for the life of the component. A later change to ContentSession does
        // not reach this binding.
        return contentSession.subjectId?:""
    }

    @Provides
    @Singleton
    fun providesGoogleAnalytic(application: Application): GoogleAnalyticUtil {
        return GoogleAnalyticUtil(application)
    }

    @Provides
    @Singleton
    fun provideTimeManager(application: Application): TimeManager {
        return TimeManager.create(application)
    }

    @Provides
    @Named("level_id")
    @Singleton
    fun provideLevelId(userSession: UserSession): String {
        return userSession.levelId ?: ""
    }

    @Provides
    @Named("token")
    @Singleton
    fun provideToken(userSession: UserSession): String {
        // The same read-once rule applies to every session-derived string in this module: the
        // token is captured when first requested, not on each injection.
        return userSession.mcsToken ?: ""
    }

    @Provides
    @Named("user_id")
    @Singleton
    fun provideUserId(userSession: UserSession): String {
        return userSession.userId ?: ""
    }

    @Provides
    @Named("mcs_user_id")
    @Singleton
    fun provideMcsUserId(userSession: UserSession): String {
        return userSession.mcsUserId ?: ""
    }

    @Provides
    @Singleton
    fun provideConnectionUtil(application: Application): ConnectionUtil {
        return ConnectionUtil(application)
    }

    @Provides
    @Singleton
    fun provideApiKey(): String {
        // This binding has no @Named qualifier, so it is the one Dagger uses wherever a plain
        // String is injected in this component.
        return ApiKeyUtil.getGbApiKey()
    }

    @Provides
    @Named("bearer_token")
    @Singleton
    fun provideBearerToken(userSession: UserSession): String {
        // Example: an mcsToken of "abc" yields "Bearer abc". A null token yields only the prefix
        // with its trailing space.
        return "Bearer " + (userSession.mcsToken ?: "")
    }

    @Provides
    @Named("email")
    @Singleton
    fun provideEmail(accountDao: RealmAccountDao): String {
        // The safe call covers both a missing profile and a null email, and either case provides
        // an empty string.
        return accountDao.getUserProfile()?.email ?: ""
    }

    @Provides
    @Named("user_name")
    @Singleton
    fun provideUserName(userSession: UserSession): String {
        return userSession.firstName ?: ""

    }

    @Provides
    @Named("phone_code")
    @Singleton
    fun providePhoneNumber(accountDao: RealmAccountDao): String {
        return accountDao.getUserProfile()?.countryCode ?: ""
    }

    @Provides
    @Singleton
    fun providesCoreAPI(
        @Named("main") retrofitGB: RetrofitGB
    ): CoreAPI {
        // Each API interface comes from the client with the matching qualifier: CoreAPI from main,
        // CoreUserAPI from user and SubscriptionAPI from subscription.
        return retrofitGB.create(CoreAPI::class.java)
    }

    @Provides
    @Singleton
    fun providesCoreUserAPI(
        @Named("user") retrofitGB: RetrofitGB
    ): CoreUserAPI {
        return retrofitGB.create(CoreUserAPI::class.java)
    }

    @Provides
    @Singleton
    fun providesSubscriptionAPI(
        @Named("subscription") retrofitGB: RetrofitGB
    ): SubscriptionAPI {
        return retrofitGB.create(SubscriptionAPI::class.java)
    }

    @Provides
    @Singleton
    @Named("user")
    fun providesUsersRetrofitGB(coreApp: CoreApp): RetrofitGB {
        // These qualifier strings must match those requested by the API providers above. A
        // mismatched name leaves a binding unsatisfied, and Dagger then fails at compile time.
        return coreApp.usersRetrofitGB
    }

    @Provides
    @Singleton
    @Named("main")
    fun providesMainRetrofitGB(coreApp: CoreApp): RetrofitGB {
        return coreApp.retrofitGB
    }

    @Provides
    @Singleton
    @Named("stream")
    fun providesStreamRetrofitGB(coreApp: CoreApp): RetrofitGB {
        return coreApp.streamRetrofitGB
    }

    @Provides
    @Singleton
    @Named("subscription")
    fun provideSubscriptionRetrofitGB(coreApp: CoreApp): RetrofitGB {
        return coreApp.subscriptionRetrofitGB
    }

    @Provides
    @Singleton
    @Named("referral")
    fun providesReferralRetrofitGB(coreApp: CoreApp): RetrofitGB {
        return coreApp.referralRetrofitGB
    }

    @Provides
    @Singleton
    @Named("uid")
    fun provideUid(userSession: UserSession): String {
        return userSession.uid ?: ""
    }
}
