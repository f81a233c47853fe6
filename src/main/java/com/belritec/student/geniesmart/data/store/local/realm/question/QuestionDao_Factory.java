/*
 * Supplies QuestionDao objects to Dagger from a provider of an io.realm.kotlin Realm. get() reads
 * the provider each time and builds a new DAO through newInstance, which can also be called
 * directly with a Realm.
 */
package com.belritec.student.geniesmart.data.store.local.realm.question;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDao_Factory implements Factory {
  private final Provider realmProvider;

  public QuestionDao_Factory(Provider realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static QuestionDao_Factory create(Provider realmProvider) {
    return new QuestionDao_Factory(realmProvider);
  }

  public static QuestionDao newInstance(io.realm.kotlin.Realm realm) {
    return new QuestionDao(realm);
  }

  @Override
  public QuestionDao get() {
    return newInstance((io.realm.kotlin.Realm) realmProvider.get());
  }
}
