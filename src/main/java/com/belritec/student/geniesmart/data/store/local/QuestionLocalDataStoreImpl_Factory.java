/*
 * Supplies QuestionLocalDataStoreImpl objects to Dagger, pairing a QuestionDao with a SyncSession.
 * The two providers are held from construction. get() reads each one and hands the values to
 * newInstance, which builds a new store on every call. Callers that already hold both dependencies
 * can call newInstance directly.
 */
package com.belritec.student.geniesmart.data.store.local;

import com.belritec.student.core.database.sharedpreferences.SyncSession;
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionLocalDataStoreImpl_Factory implements Factory {
  private final Provider questionDaoProvider;

  private final Provider syncProvider;

  public QuestionLocalDataStoreImpl_Factory(Provider questionDaoProvider,
      Provider syncProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.syncProvider = syncProvider;
  }

  public static QuestionLocalDataStoreImpl_Factory create(Provider questionDaoProvider,
      Provider syncProvider) {
    return new QuestionLocalDataStoreImpl_Factory(questionDaoProvider, syncProvider);
  }

  public static QuestionLocalDataStoreImpl newInstance(QuestionDao questionDao,
      SyncSession sync) {
    return new QuestionLocalDataStoreImpl(questionDao, sync);
  }

  @Override
  public QuestionLocalDataStoreImpl get() {
    // The DAO provider is read first, and a value of the wrong type fails its cast with
    // ClassCastException.
    return newInstance((QuestionDao) questionDaoProvider.get(), (SyncSession) syncProvider.get());
  }
}
