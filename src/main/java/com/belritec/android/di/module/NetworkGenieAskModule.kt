/*
 * Builds networking pieces for the chat services: an auth-header interceptor, a body-level logging
 * interceptor, an OkHttp client with 30-second timeouts, and Retrofit service proxies. Only
 * methods marked @Provides join the Dagger graph; the helpers without it are plain functions that
 * a caller must invoke and chain itself, passing the logging and auth interceptors into
 * provideOkHttpClient. The service providers take Retrofit instances held by BelritecApplication
 * or CoreApp rather than building one here, so those instances must be set up before any injection
 * asks for a service.
 */
package com.belritec.android.di.module

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import com.belritec.android.api.microservices.ApiInterfaceGenieAskService
import com.belritec.android.api.microservices.ApiInterfaceGenieAskStickerService
import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService
import com.belritec.android.api.microservices.ApiInterfaceLibraryService
import com.belritec.android.api.microservices.AttachmentGenieAskService
import com.belritec.android.api.microservices.CommonService
import com.belritec.android.api.microservices.GAskCoreAPI
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.student.core.config.CoreApp

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.logging.HttpLoggingInterceptor

@Module
object NetworkGenieAskModule {

    /**
     * Returns a converter that uses a default Gson instance to map JSON bodies to and from Kotlin
     * types.
     */
    fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    fun providesOkhttpInterceptor(application: BelritecApplication): Interceptor {
        // The token is read as each request is sent, not when the interceptor is built, so a token
        // refreshed in preferences applies to the next call.
        return Interceptor { chain ->
            val original = chain.request()

            // Request customization: add request headers
            val builder = original.newBuilder()
                .addHeader("Authorization", "Bearer " + KotlinUserPreferencesManager.getAccessToken(application))

            // addHeader appends rather than replaces, so a request that already carries
            // Authorization leaves with two such headers.
            val request = builder.build()
            // proceed hands the rebuilt request to the next interceptor or the network and returns
            // its response unchanged.
            chain.proceed(request)
        }
    }

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies, buffering each body in
        // memory to print it.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    fun provideOkHttpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            interceptor: Interceptor
    ): OkHttpClient {
        // Connect, read and write each wait up to 30 seconds before the call fails with a timeout
        // exception.
        val httpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
        // Application interceptors run in the order added, so the logger sees each request before
        // the auth interceptor adds the Authorization header, and sees the response after it.
        httpClientBuilder.addInterceptor(httpLoggingInterceptor)
        httpClientBuilder.addInterceptor(interceptor)

        // Each call builds a fresh client with its own connection pool and dispatcher.
        return httpClientBuilder.build()
    }

    @Provides
    fun provideTokenServices(application: BelritecApplication): String {
        return KotlinUserPreferencesManager.getAccessToken(application)
    }

    @JvmStatic
    @Provides
    fun provideGAskCoreApiService(coreApp: CoreApp): GAskCoreAPI {
        // Uses the Retrofit instance exposed by the supplied CoreApp, so its base URL and client
        // come from there.
        return coreApp.retrofitGB.create(GAskCoreAPI::class.java)
    }

    @JvmStatic
    @Provides
    fun provideAttachmentService(): AttachmentGenieAskService {
        // It relies on the BelritecApplication singleton already existing. Being unscoped, each
        // injection creates a new service proxy.
        return BelritecApplication.getInstance().getRetrofitAttachmentServices()!!.create(AttachmentGenieAskService::class.java)
    }

    @JvmStatic
    @Provides
    fun provideChatService(): ApiInterfaceGenieAskService {
        // Like the attachment service, the !! throws NullPointerException if this Retrofit
        // instance has not been created yet, and each injection gets a new proxy.
        return BelritecApplication.getInstance().getRetrofitMicroservices()!!.create(ApiInterfaceGenieAskService::class.java)
    }

    @JvmStatic
    @Provides
    fun provideUserService(): ApiInterfaceGenieAskUserService {
        return BelritecApplication.getInstance().getRetrofitUserMicroservices()!!.create(ApiInterfaceGenieAskUserService::class.java)
    }

    @JvmStatic
    @Provides
    fun provideStickerService(): ApiInterfaceGenieAskStickerService {
        return BelritecApplication.getInstance().getRetrofitStickerMicroservices()!!.create(ApiInterfaceGenieAskStickerService::class.java)
    }

    @JvmStatic
    @Provides
    fun provideLibraryService(): ApiInterfaceLibraryService {
        // Same pattern, drawing on the application's library Retrofit instance.
        return BelritecApplication.getInstance().getRetrofitLibraryMicroservices()!!.create(ApiInterfaceLibraryService::class.java)
    }

    @JvmStatic
    @Provides
    fun provideCommonService(): CommonService {
        // Same pattern, drawing on the application's common Retrofit instance.
        return BelritecApplication.getInstance().getRetrofitCommonMicroservices()!!.create(CommonService::class.java)
    }
}
