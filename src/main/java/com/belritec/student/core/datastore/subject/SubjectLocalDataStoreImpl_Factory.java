/*
 * Supplies a SubjectLocalDataStoreImpl built from a Realm subject DAO, a ContentSession and a
 * student id string. The factory keeps one provider for each and defers every lookup to get. get
 * resolves them in that order and hands them to newInstance.
 */
package com.belritec.student.core.datastore.subject;

import com.belritec.student.core.database.realm.subject.RealmSubjectDao;
import com.belritec.student.core.database.sharedpreferences.ContentSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectLocalDataStoreImpl_Factory implements Factory<SubjectLocalDataStoreImpl> {
  private final Provider<RealmSubjectDao> subjectDaoProvider;
  private final Provider<ContentSession> contentSessionProvider;
  /**
   * The student id is resolved again on each get, so a store built later gets whatever string the
   * provider returns at that time.
   */
  private final Provider<String> studentIdProvider;
  public SubjectLocalDataStoreImpl_Factory(Provider<RealmSubjectDao> subjectDaoProvider, Provider<ContentSession> contentSessionProvider, Provider<String> studentIdProvider) {
    this.subjectDaoProvider = subjectDaoProvider;
    this.contentSessionProvider = contentSessionProvider;
    this.studentIdProvider = studentIdProvider;
  }

  public static SubjectLocalDataStoreImpl_Factory create(Provider<RealmSubjectDao> subjectDaoProvider, Provider<ContentSession> contentSessionProvider, Provider<String> studentIdProvider) {
    return new SubjectLocalDataStoreImpl_Factory(subjectDaoProvider, contentSessionProvider, studentIdProvider);
  }

  public static SubjectLocalDataStoreImpl newInstance(RealmSubjectDao subjectDao, ContentSession contentSession, String studentId) {
    return new SubjectLocalDataStoreImpl(subjectDao, contentSession, studentId);
  }

  @Override
  public SubjectLocalDataStoreImpl get() {
    // Each call returns a newly constructed store, and a provider exception stops construction.
    SubjectLocalDataStoreImpl instance = newInstance(subjectDaoProvider.get(), contentSessionProvider.get(), studentIdProvider.get());
    return instance;
  }
}
