/*
 * Dagger factory that assembles a GenieAskRemoteDataStoreImpl from seventeen dependencies: a
 * socket wrapper, the application, several API service interfaces, a coroutine dispatcher, a
 * response printer, a Firebase database handle, four strings and a request creator. Each
 * dependency has its own provider field; get() reads all seventeen providers in one fixed order,
 * casts each result to its parameter type and hands them to newInstance, which calls the store
 * constructor. create() is a static alternative to the constructor with the same argument list.
 */
package com.belritec.android.datastore.genieask;

import javax.inject.Provider;
import com.belritec.android.api.ApiInterfaceSync;
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService;
import com.belritec.android.api.microservices.ApiInterfaceGenieAskStickerService;
import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService;
import com.belritec.android.api.microservices.ApiInterfaceLibraryService;
import com.belritec.android.api.microservices.AttachmentGenieAskService;
import com.belritec.android.api.microservices.CommonService;
import com.belritec.android.config.AppSocket;
import com.belritec.android.config.BelritecApplication;
import com.belritec.android.util.ApiResponsePrinter;
import com.belritec.android.util.RequestCreator;
import com.google.firebase.database.FirebaseDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenieAskRemoteDataStoreImpl_Factory implements dagger.internal.Factory {
  private final Provider appSocketInstanceProvider;

  private final Provider applicationProvider;

  private final Provider apiProvider;

  /**
   * Yields the ApiInterfaceGenieAskService, separate from apiProvider, which yields the
   * ApiInterfaceSync.
   */
  private final Provider apiMicroservicesProvider;

  private final Provider dispatchIOProvider;

  private final Provider userServiceProvider;

  private final Provider commonServiceProvider;

  private final Provider stickerServiceProvider;

  private final Provider attachmentServiceProvider;

  private final Provider libraryServiceProvider;

  private final Provider apiPrinterProvider;

  /**
   * Yields the FirebaseDatabase handle; like every provider here it is queried on each get(), so
   * its scoping decides whether stores share it.
   */
  private final Provider firebaseDatabaseProvider;

  /**
   * This and the next three providers all yield String, so nothing in their types stops two of
   * them being wired in swapped order; position alone matches each to its constructor parameter.
   */
  private final Provider apiKeyProvider;

  private final Provider uidProvider;

  private final Provider userIdProvider;

  private final Provider userNameProvider;

  private final Provider reqCreatorProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so a faulty provider goes
   * unnoticed at construction.
   */
  public GenieAskRemoteDataStoreImpl_Factory(Provider appSocketInstanceProvider,
      Provider applicationProvider, Provider apiProvider,
      Provider apiMicroservicesProvider,
      Provider dispatchIOProvider,
      Provider userServiceProvider,
      Provider commonServiceProvider,
      Provider stickerServiceProvider,
      Provider attachmentServiceProvider,
      Provider libraryServiceProvider,
      Provider apiPrinterProvider,
      Provider firebaseDatabaseProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider userIdProvider,
      Provider userNameProvider, Provider reqCreatorProvider) {
    this.appSocketInstanceProvider = appSocketInstanceProvider;
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.apiMicroservicesProvider = apiMicroservicesProvider;
    this.dispatchIOProvider = dispatchIOProvider;
    this.userServiceProvider = userServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.stickerServiceProvider = stickerServiceProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.libraryServiceProvider = libraryServiceProvider;
    this.apiPrinterProvider = apiPrinterProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.uidProvider = uidProvider;
    this.userIdProvider = userIdProvider;
    this.userNameProvider = userNameProvider;
    this.reqCreatorProvider = reqCreatorProvider;
  }

  @Override
  public GenieAskRemoteDataStoreImpl get() {
    // Argument order must match newInstance exactly: apiKey, uid, userId and userName are passed
    // by position, and mixing up same-typed providers would compile yet deliver the wrong values.
    // A provider returning the wrong type fails here with ClassCastException.
    return newInstance((AppSocket) appSocketInstanceProvider.get(), (BelritecApplication) applicationProvider.get(), (ApiInterfaceSync) apiProvider.get(), (ApiInterfaceGenieAskService) apiMicroservicesProvider.get(), (CoroutineDispatcher) dispatchIOProvider.get(), (ApiInterfaceGenieAskUserService) userServiceProvider.get(), (CommonService) commonServiceProvider.get(), (ApiInterfaceGenieAskStickerService) stickerServiceProvider.get(), (AttachmentGenieAskService) attachmentServiceProvider.get(), (ApiInterfaceLibraryService) libraryServiceProvider.get(), (ApiResponsePrinter) apiPrinterProvider.get(), (FirebaseDatabase) firebaseDatabaseProvider.get(), (String) apiKeyProvider.get(), (String) uidProvider.get(), (String) userIdProvider.get(), (String) userNameProvider.get(), (RequestCreator) reqCreatorProvider.get());
  }

  /**
   * Takes the same seventeen providers in the same order as the constructor and wraps them in a
   * new factory.
   */
  public static GenieAskRemoteDataStoreImpl_Factory create(Provider appSocketInstanceProvider,
      Provider applicationProvider, Provider apiProvider,
      Provider apiMicroservicesProvider,
      Provider dispatchIOProvider,
      Provider userServiceProvider,
      Provider commonServiceProvider,
      Provider stickerServiceProvider,
      Provider attachmentServiceProvider,
      Provider libraryServiceProvider,
      Provider apiPrinterProvider,
      Provider firebaseDatabaseProvider, Provider apiKeyProvider,
      Provider uidProvider, Provider userIdProvider,
      Provider userNameProvider, Provider reqCreatorProvider) {
    return new GenieAskRemoteDataStoreImpl_Factory(appSocketInstanceProvider, applicationProvider, apiProvider, apiMicroservicesProvider, dispatchIOProvider, userServiceProvider, commonServiceProvider, stickerServiceProvider, attachmentServiceProvider, libraryServiceProvider, apiPrinterProvider, firebaseDatabaseProvider, apiKeyProvider, uidProvider, userIdProvider, userNameProvider, reqCreatorProvider);
  }

  /**
   * Builds the store directly from already resolved values, skipping the providers; the parameter
   * order is the constructor order of GenieAskRemoteDataStoreImpl.
   */
  public static GenieAskRemoteDataStoreImpl newInstance(AppSocket appSocketInstance,
      BelritecApplication application, ApiInterfaceSync api,
      ApiInterfaceGenieAskService apiMicroservices, CoroutineDispatcher dispatchIO,
      ApiInterfaceGenieAskUserService userService, CommonService commonService,
      ApiInterfaceGenieAskStickerService stickerService,
      AttachmentGenieAskService attachmentService, ApiInterfaceLibraryService libraryService,
      ApiResponsePrinter apiPrinter, FirebaseDatabase firebaseDatabase, String apiKey, String uid,
      String userId, String userName, RequestCreator reqCreator) {
    return new GenieAskRemoteDataStoreImpl(appSocketInstance, application, api, apiMicroservices, dispatchIO, userService, commonService, stickerService, attachmentService, libraryService, apiPrinter, firebaseDatabase, apiKey, uid, userId, userName, reqCreator);
  }
}
